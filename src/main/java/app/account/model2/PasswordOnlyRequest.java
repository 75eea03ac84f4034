package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

/**
 * Only contains a password field string.
 */
public class PasswordOnlyRequest implements JsonBean {
    /**
     * This starts null, and nothing here checks that it is non-empty.
     */
    public String password;
}
