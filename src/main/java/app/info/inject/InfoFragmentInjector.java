/*
 * Injects an InfoFragment's members; InjectableFragment.injectOnce calls this once through its
 * generated component.
 */
package app.info.inject;

import com.torsazo.mwf.account.ui.info.InfoFragment;

public interface InfoFragmentInjector {
  void injectInfoFragment(InfoFragment root);
}
