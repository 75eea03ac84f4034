/*
 * Exposes one style id from R under this package.
 */
package app.resources;

import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Style ids. Styles are not pinned, so the values come from R.
 */
public final class StyleResources {
    public static final int MAlertDialog = R.style.MAlertDialog;
}
