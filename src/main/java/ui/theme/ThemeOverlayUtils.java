/*
 * Resolves theme references from a view's XML attributes and, when a material theme overlay is
 * set, wraps the context in it. wrapWithThemeOverlay reads the overlay id and skips wrapping when
 * there is none or the context already uses it. Otherwise it layers the theme found by
 * getThemeResourceId on top of the overlay.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import ui.resources.AttrResources;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, AttrResources.theme};
    public static final int[] materialOverlayAttrs = new int[]{AttrResources.materialThemeOverlay};

    public static int getThemeResourceId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        // Index 0 is android:theme and index 1 is the app theme attribute, matching the themeAttrs
        // order. 0 means unset, so android:theme wins when both are set.
        int themeResourceId = a.getResourceId(0, 0);
        int explicitThemeResourceId = a.getResourceId(1, 0);
        // Both ids are read before recycle, because the array must not be used after it is
        // returned.
        a.recycle();
        return themeResourceId == 0 ? explicitThemeResourceId : themeResourceId;
    }

    public static int getMaterialThemeOverlayId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The default style attribute and resource are passed through, so the overlay can also
        // come from a style, not only from the XML tag.
        TypedArray a = context.obtainStyledAttributes(attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();
        return themeOverlayId;
    }

    public static Context wrapWithThemeOverlay(
            @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId = getMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
        // Wrap only when an overlay is set and the context does not already carry it.
        boolean shouldWrap = themeOverlayId != 0 && !(context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId);
        if (shouldWrap) {
            ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, themeOverlayId);
            int themeResourceId = getThemeResourceId(context, attrs);
            if (themeResourceId != 0) {
                // force is true, so the view's own theme overrides the overlay wherever both
                // define a value.
                contextWrapper.getTheme().applyStyle(themeResourceId, true);
            }
            return contextWrapper;
        }
        return context;
    }
}
