/*
 * Declares the single method that injects members into a SettingActivity.
 */
package app.setting.hilt;

import com.torsazo.mwf.setting.SettingActivity;

public interface SettingActivityInjector {
    void injectSettingActivity(SettingActivity activity);
}
