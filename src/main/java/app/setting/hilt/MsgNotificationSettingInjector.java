/*
 * Declares the single method that injects members into a MsgNotificationSettingFragment.
 */
package app.setting.hilt;

import com.torsazo.mwf.setting.MsgNotificationSettingFragment;

public interface MsgNotificationSettingInjector {
    void injectMsgNotificationSettingFragment(MsgNotificationSettingFragment fragment);
}
