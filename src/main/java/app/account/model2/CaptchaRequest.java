/*
 * Request bean carrying an email or phone, a captcha, an integer type and a captcha type.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

public class CaptchaRequest implements JsonBean {
    public String email;
    public String phone;
    public String captcha;
    public int type;

    public String captchaType;
}
