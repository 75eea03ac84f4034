/*
 * Request bean with email, phone, password and a source string.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

public class RegisterRequest implements JsonBean {
    public String email;
    public String phone;
    public String password;
    public String source;
}
