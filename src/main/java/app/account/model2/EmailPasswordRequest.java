package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

/**
 * The raw data request of email & password.
 */
public class EmailPasswordRequest implements JsonBean {
    /**
     * These start null, and nothing in this class checks or fills them.
     */
    public String email;
    public String password;
    public String captcha;
}
