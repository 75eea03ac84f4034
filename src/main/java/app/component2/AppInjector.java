/*
 * Declares the one call that injects members into MagicPhoneCnApp.
 */
package app.component2;

import com.torsazo.mwf.MagicPhoneCnApp;

public interface AppInjector {
    void inject(MagicPhoneCnApp magicPhoneCnApp);
}
