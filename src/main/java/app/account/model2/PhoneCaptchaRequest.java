/*
 * Request bean pairing a phone number and captcha with a source string.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

public class PhoneCaptchaRequest implements JsonBean {
    public String phone;
    public String captcha;
    public String source;
}
