/*
 * Hilt entry point through which the captcha fragment receives members injection.
 */
package app.captcha;

import com.torsazo.mwf.account.ui.captcha.CaptchaFragment;

public interface CaptchaFragmentEntryPoint {
    void injectCaptchaFragment(CaptchaFragment fragment);
}
