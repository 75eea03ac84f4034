/*
 * Sent as the body of WatchFaceApi.submitFeedback; the caller fills the list and the text directly
 * as public fields.
 */
package watchface;

import java.util.List;

import app.account.model2.Category;
import com.torsazo.mwf.common.json.JsonBean;

/**
 * The styles a user picked (each category with its chosen tags) and their suggestion.
 */
public class FeedbackRequest implements JsonBean {
    public List<Category> categoryList;
    public String suggestion;
}
