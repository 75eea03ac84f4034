/*
 * Declares the single method that injects members into a WatchSettingFragment.
 */
package app.setting.hilt;

import com.torsazo.mwf.setting.WatchSettingFragment;

public interface WatchSettingInjector {
    void injectWatchSettingFragment(WatchSettingFragment fragment);
}
