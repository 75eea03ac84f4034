/*
 * Gives an OldCaptchaFragment its Lazy tips dialog, which is built on first get() rather than at
 * injection.
 */
package oldcaptcha;

import androidx.appcompat.app.AlertDialog;

import com.torsazo.mwf.account.ui.oldcaptcha.OldCaptchaFragment;

import dagger.Lazy;

public final class OldCaptchaInjector {
    public static void injectDialog(OldCaptchaFragment instance, Lazy<AlertDialog> tipsDialog) {
        instance.tipsDialog = tipsDialog;
    }
}
