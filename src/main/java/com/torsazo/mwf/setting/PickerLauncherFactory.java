/*
 * Supplies the picker launcher for the watch settings screen. Each call builds a new
 * PickerDispatcher around the given activity, picker view model and view-change listener, and
 * returns it as a PickerLauncher.
 */
package com.torsazo.mwf.setting;

import androidx.fragment.app.FragmentActivity;

import app.picker.PickerDispatcher;
import app.picker.PickerLauncher;
import app.picker.PickerViewModel;
import settings.SettingModule;

public final class PickerLauncherFactory {
    public static PickerLauncher provide(SettingModule module, FragmentActivity activity,
            PickerViewModel model, WatchSettingFragment.ViewChangeListener listener) {
        return new PickerDispatcher(activity, model, listener);
    }
}
