/*
 * Each call returns a new PickerViewModel built on the activity's application rather than on the
 * activity.
 */
package settings;

import androidx.fragment.app.FragmentActivity;

import app.picker.PickerViewModel;

public final class SettingProvider {
    /**
     * The model shared by the watch-setting fragment and its pickers.
     */
    public static PickerViewModel provide(SettingModule module, FragmentActivity activity) {
        return new PickerViewModel(activity.getApplication());
    }
}
