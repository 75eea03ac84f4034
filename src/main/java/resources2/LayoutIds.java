/*
 * Java inlines these int constants into calling classes at compile time, so callers must be
 * rebuilt if the values change.
 */
package resources2;

/**
 * Layout ids of the payment dialogs; the same values as app.resources2.LayoutIds.
 */
public final class LayoutIds {
    public static final int dialog_pay_bonus_points = 2131624012;
    public static final int dialog_progress_view = 2131624017;
}
