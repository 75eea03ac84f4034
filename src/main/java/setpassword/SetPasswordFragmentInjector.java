/*
 * Cast target for the generated component that injects a SetPasswordFragment.
 */
package setpassword;

import com.torsazo.mwf.account.ui.password.SetPasswordFragment;

public interface SetPasswordFragmentInjector {
  void injectSetPasswordFragment(SetPasswordFragment fragment);
}
