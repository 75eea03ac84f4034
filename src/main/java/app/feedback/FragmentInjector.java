/*
 * Declares the one call that injects a PickWatchFaceStyleFragment.
 */
package app.feedback;

import com.torsazo.mwf.account.ui.pickwatchfacestyle.PickWatchFaceStyleFragment;

public interface FragmentInjector {
    void injectPickWatchFaceStyleFragment(PickWatchFaceStyleFragment fragment);
}
