/*
 * The list answer for the exchange and pick screens: the common response fields, plus the faces in
 * data.
 */
package watchface;

import java.util.List;

import app.account.model2.WatchFaceData;
import com.torsazo.mwf.account.data.model.CommonNewResponse;

public class WatchFaceListResponse extends CommonNewResponse {
    public List<WatchFaceData> data;
}
