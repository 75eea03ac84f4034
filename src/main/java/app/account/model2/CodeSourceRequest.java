/*
 * Request bean with three string fields: type, source and code.
 */
package app.account.model2;

import com.torsazo.mwf.common.json.JsonBean;

public class CodeSourceRequest implements JsonBean {
    public String type;

    public String source;

    public String code;
}
