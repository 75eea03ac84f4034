/*
 * Static setters that copy injected objects into WatchSettingFragment's fields, whose names differ
 * from the parameters: the picker view model lands in settingsPresenter and the launcher in
 * settingChangePresenter. Each setter only assigns, so a second call replaces the earlier object.
 */
package com.torsazo.mwf.setting;

import app.picker.PickerLauncher;
import app.picker.PickerViewModel;
import dialog.ConnectDialog;

public final class WatchSettingMembersInjector {
    public static void injectPickerBuilder(WatchSettingFragment instance, PickerViewModel model) {
        instance.settingsPresenter = model;
    }

    public static void injectViewChangeListener(WatchSettingFragment instance,
            WatchSettingFragment.ViewChangeListener listener) {
        instance.viewChangeListener = listener;
    }

    public static void injectPickerLauncher(WatchSettingFragment instance, PickerLauncher launcher) {
        instance.settingChangePresenter = launcher;
    }

    public static void injectConnectDialog(WatchSettingFragment instance, ConnectDialog connectDialog) {
        instance.connectDialog = connectDialog;
    }
}
