/*
 * Assigns a supplied ConnectDialog to a SettingFragment's connectDialog field, with no checks.
 */
package app.setting.hilt;

import com.torsazo.mwf.setting.SettingFragment;

import dialog.ConnectDialog;

public final class SettingFragmentMembersInjector {
    public static void injectConnectDialog(
            SettingFragment instance,
            ConnectDialog connectDialog) {
        instance.connectDialog = connectDialog;
    }
}
