/*
 * Extends CommonNewResponse with one string payload.
 */
package app.account.model2;

import com.torsazo.mwf.account.data.model.CommonNewResponse;

public class StringDataResponse extends CommonNewResponse {
    /**
     * SerializedName maps the JSON key data onto the field named result.
     */
    @com.google.gson.annotations.SerializedName("data")
    public String result;
}
