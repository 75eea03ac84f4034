/*
 * Three dialog style ids read from this package's R, so callers reference them through StyleIds.
 */
package app.resources2;

/**
 * Style ids of the app's dialog themes. Styles are not pinned, so the values come from R.
 */
public final class StyleIds {
    public static final int ActionSheetDialogStyle = R.style.ActionSheetDialogStyle;
    public static final int Dialog = R.style.Dialog;
    public static final int MAlertDialog = R.style.MAlertDialog;
}
