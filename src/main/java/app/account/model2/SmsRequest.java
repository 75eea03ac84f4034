/*
 * Request bean for a phone with type, captcha, source and sign strings.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

public class SmsRequest implements JsonBean {
    public String phone;
    public String type;
    public String captcha;
    public String source;

    public String sign;
}
