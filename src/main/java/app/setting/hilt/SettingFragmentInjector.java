/*
 * Declares the single method that injects members into a SettingFragment.
 */
package app.setting.hilt;

import com.torsazo.mwf.setting.SettingFragment;

public interface SettingFragmentInjector {
    void injectSettingFragment(SettingFragment fragment);
}
