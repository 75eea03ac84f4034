/*
 * The component that BaseLoginFragment injects through is cast to this type.
 */
package app.account.ui;

import com.torsazo.mwf.account.ui.login.LoginFragment;

public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment fragment);
}
