/*
 * Gives the account screens' dialogs two style ids as static constants to read in place of
 * R.style.
 */
package account2;

/**
 * Style ids of the account screens' dialogs. Styles are not pinned, so the values come from R.
 */
public final class DialogStyles {
    public static final int Dialog = R.style.Dialog;
    public static final int MAlertDialog = R.style.MAlertDialog;
}
