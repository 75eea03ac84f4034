/*
 * Exposes two theme attribute ids as constants, so code outside the app's R class can name them.
 */
package ui.resources;

import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Theme attribute ids from the appcompat and material libraries, as merged into the app's R.
 */
public final class AttrResources {
    public static final int materialThemeOverlay = R.attr.materialThemeOverlay;
    public static final int theme = R.attr.theme;
}
