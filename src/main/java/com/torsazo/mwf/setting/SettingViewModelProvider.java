/*
 * Supplies the watch settings fragment's ViewChangeListener. Each call constructs a fresh one,
 * which has no binding until the fragment gives it one.
 */
package com.torsazo.mwf.setting;

import settings.SettingModule;

public final class SettingViewModelProvider {
    /**
     * One listener per fragment component; the fragment gives it its binding in initViews.
     */
    public static WatchSettingFragment.ViewChangeListener provide(SettingModule module) {
        return new WatchSettingFragment.ViewChangeListener();
    }
}
