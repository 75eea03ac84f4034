/*
 * Both info calls answer with this; AesUtils.decrypt turns data back into JSON text.
 */
package watchface;

import com.torsazo.mwf.account.data.model.CommonNewResponse;

/**
 * A watch face's download info; data is the AES-encrypted JSON of WatchFaceZipData.
 */
public class WatchFaceResponse extends CommonNewResponse {
    public String data;
}
