/*
 * Component contract for injecting a PickWatchFaceFragment; BaseHiltFragment casts its generated
 * component to it.
 */
package app.watchface.ui;

import com.torsazo.mwf.account.ui.pickwatchface.PickWatchFaceFragment;

public interface PickWatchFaceInjector {
    void injectPickWatchFaceFragment(PickWatchFaceFragment fragment);
}
