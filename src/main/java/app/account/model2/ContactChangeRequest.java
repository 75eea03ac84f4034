/*
 * Request bean with an email, a phone, and two captchas named before and after.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

public class ContactChangeRequest implements JsonBean {
    public String email;
    public String phone;

    public String beforeCaptcha;
    public String afterCaptcha;
}
