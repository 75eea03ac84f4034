package app.captcha;

import androidx.appcompat.app.b_2;

import dagger.Lazy;

import com.torsazo.mwf.account.ui.captcha.CaptchaFragment;

public final class CaptchaFragmentMembersInjector {

    /**
     * Stores the provider in the fragment's fragmentProvider field during members injection.
     */
    public static void injectFragmentProvider(CaptchaFragment instance,
            Lazy<b_2> fragmentProvider) {
        instance.fragmentProvider = fragmentProvider;
    }
}
