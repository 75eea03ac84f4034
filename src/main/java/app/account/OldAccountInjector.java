package app.account;

import com.torsazo.mwf.account.ui.oldaccount.OldAccountFragment;

/**
 * Injects the dependencies of an {@link OldAccountFragment}.
 */
public interface OldAccountInjector {
  /**
   * HiltFragmentBase calls this at most once per fragment instance.
   */
  void injectOldAccountFragment(OldAccountFragment fragment);
}
