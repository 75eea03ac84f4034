/*
 * Request bean pairing a type string with a code string.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

public class CodeTypeRequest implements JsonBean {
    public String type;
    public String code;
}
