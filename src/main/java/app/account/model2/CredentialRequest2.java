/*
 * Request bean with email, phone, password and captcha, all plain strings.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

public class CredentialRequest2 implements JsonBean {
    public String email;
    public String phone;
    public String password;

    public String captcha;
}
