/*
 * Two entry points, one per sheet; neither returns the pick directly.
 */
package app.picker;

/**
 * Opens the watch-setting bottom sheets; the pick comes back through the PickerListener.
 */
public interface PickerLauncher {
    void showUnitPicker();

    void showTimeFormatPicker();
}
