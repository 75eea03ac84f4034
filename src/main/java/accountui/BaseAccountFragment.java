/*
 * Runs member injection once per fragment instance through the generated component, choosing the
 * injector method by the fragment's runtime type.
 */
package accountui;

import com.torsazo.mwf.account.ui.account.InputAccountFragment;
import com.torsazo.mwf.account.ui.oldcaptcha.OldCaptchaFragment;

import app.account.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of the input-account and old-captcha screens: HiltFragmentBase's component and context handling,
 * with the injection of these two screens.
 */
public abstract class BaseAccountFragment extends HiltFragmentBase {
    /**
     * layoutId is passed up to HiltFragmentBase unchanged.
     */
    public BaseAccountFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so any later call returns at once, even if this
        // injection throws.
        if (!injected) {
            injected = true;
            // If the component does not implement AccountFragmentInjector, this cast throws
            // ClassCastException.
            AccountFragmentInjector injector = (AccountFragmentInjector) generatedComponent();
            // Every subclass that is not an OldCaptchaFragment goes to the input-account injector.
            if (this instanceof OldCaptchaFragment) {
                injector.injectOldCaptchaFragment((OldCaptchaFragment) UnsafeCasts.unsafeCast(this));
            } else {
                injector.injectInputAccountFragment((InputAccountFragment) UnsafeCasts.unsafeCast(this));
            }
        }
    }
}
