/*
 * Registration request bean: the agree and needCaptcha booleans default to false, alongside
 * credential, sign, captcha, captcha type and region strings.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

/**
 * The model of registration request.
 */
public class RegistrationRequest implements JsonBean {
    public boolean agree;
    public String email;
    public String password;
    public String phone;

    public boolean needCaptcha;
    public String sign;
    public String captcha;
    public String captchaType;

    public String region;
}
