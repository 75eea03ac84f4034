/*
 * Extends CommonNewResponse with data read as one plain string.
 */
package app.account.model2;

import com.torsazo.mwf.account.data.model.CommonNewResponse;

public class RawDataResponse extends CommonNewResponse {
    public String data;
}
