/*
 * The component that BaseLoginCnFragment injects through is cast to this type.
 */
package app.account.ui;

import com.torsazo.mwf.account.ui.login.LoginCnFragment;

public interface LoginCnFragmentInjector {
    void injectLoginCnFragment(LoginCnFragment fragment);
}
