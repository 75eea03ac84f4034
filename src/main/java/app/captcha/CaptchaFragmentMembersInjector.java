package app.captcha;

import androidx.appcompat.app.AlertDialog;

import dagger.Lazy;

import com.torsazo.mwf.account.ui.captcha.CaptchaFragment;

public final class CaptchaFragmentMembersInjector {

    /**
     * Stores the provider in the fragment's tipsDialog field during members injection.
     */
    public static void injectDialog(CaptchaFragment instance,
            Lazy<AlertDialog> tipsDialog) {
        instance.tipsDialog = tipsDialog::get;
    }
}
