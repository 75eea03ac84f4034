/*
 * Both getStyleCategories and submitFeedback return this, so data carries the categories in one
 * case and the gift flag in the other.
 */
package watchface;

import app.account.model2.WatchFaceStyleData;
import com.torsazo.mwf.account.data.model.CommonNewResponse;

/**
 * The style categories to pick from; after feedback, whether a gift (a free exchange) awaits.
 */
public class WatchFaceStyleResponse extends CommonNewResponse {
    public WatchFaceStyleData data;
}
