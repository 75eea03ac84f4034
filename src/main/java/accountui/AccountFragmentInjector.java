/*
 * Declares one injection entry point per account screen. BaseAccountFragment calls exactly one of
 * them, picked by the fragment's runtime class.
 */
package accountui;

import com.torsazo.mwf.account.ui.account.InputAccountFragment;
import com.torsazo.mwf.account.ui.oldcaptcha.OldCaptchaFragment;

/**
 * The fragment component implements this; BaseAccountFragment casts its component to it to inject its screens.
 */
public interface AccountFragmentInjector {
    void injectInputAccountFragment(InputAccountFragment fragment);

    void injectOldCaptchaFragment(OldCaptchaFragment fragment);
}
