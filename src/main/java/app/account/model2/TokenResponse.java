/*
 * Extends CommonNewResponse with data holding a token, an isRegister flag and a sign string in a
 * nested TokenData bean.
 */
package app.account.model2;

import com.torsazo.mwf.account.data.model.CommonNewResponse;
import com.torsazo.mwf.common.json.JsonBean;

public class TokenResponse extends CommonNewResponse {

    public TokenData data;

    public static class TokenData implements JsonBean {
        public String token;
        public boolean isRegister;
        public String sign;
    }
}
