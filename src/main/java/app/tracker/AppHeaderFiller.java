/*
 * Fills a JSON request header with fixed SDK version fields, the channel, and app identifiers from
 * the config, then adds optional values kept in the preference store. Each of the Google
 * advertising ID, language and region uses the app info value and falls back to another source
 * when that value is empty. The stored app_track and custom-info strings are parsed as JSON
 * objects, and a parse failure is logged and that field left out instead of failing the whole
 * header.
 */
package app.tracker;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHeaderFiller extends HeaderFiller {

    public final Context context;
    public final AppConfig config;

    public AppHeaderFiller(Context context, AppConfig config) {
        super(false, false);
        this.context = context;
        this.config = config;
    }

    @Override
    public boolean fillHeader(JSONObject header) throws JSONException {
        header.put("sdk_version", 6100190);
        header.put("sdk_version_code", Logger.versionCode);
        header.put("sdk_version_name", "6.10.1");
        header.put("channel", config.getChannel());
        header.put("not_request_sender", config.appInfo.isNotRequestSender() ? 1 : 0);

        JsonUtils.putString(header, "aid", config.appInfo.getAid());
        JsonUtils.putString(header, "release_build", config.appInfo.isReleaseBuild());
        JsonUtils.putString(header, "user_agent", config.settings.getString("user_agent", null));
        JsonUtils.putString(header, "ab_sdk_version", config.prefStore.getString("ab_sdk_version", ""));
        String googleAid = config.appInfo.getGoogleAid();
        // An empty configured ID triggers GoogleAidProvider.fetch on every call for as long as the
        // app info value stays empty.
        JsonUtils.putString(header, "google_aid", TextUtils.isEmpty(googleAid) ? GoogleAidProvider.fetch(context, config) : googleAid);
        String language = config.appInfo.getLanguage();
        JsonUtils.putString(header, "app_language", TextUtils.isEmpty(language) ? config.settings.getString("app_language", null) : language);
        String region = config.appInfo.getRegion();
        JsonUtils.putString(header, "app_region", TextUtils.isEmpty(region) ? config.settings.getString("app_region", null) : region);

        String appTrackString = config.prefStore.getString("app_track", null);
        // A non-empty string that is not a valid JSON object, such as "abc", is logged and
        // app_track is simply omitted.
        if (!TextUtils.isEmpty(appTrackString)) {
            try {
                header.put("app_track", new JSONObject(appTrackString));
            } catch (Throwable t) {
                Logger.error("U SHALL NOT PASS!", t);
            }
        }
        String customInfo = config.prefStore.getString("header_custom_info", null);
        if (customInfo != null && customInfo.length() > 0) {
            try {
                JSONObject obj = new JSONObject(customInfo);
                // The _debug_flag key is dropped from the parsed custom info before it is attached
                // under "custom".
                obj.remove("_debug_flag");
                header.put("custom", obj);
            } catch (Throwable t) {
                Logger.error("U SHALL NOT PASS!", t);
            }
        }
        String userUniqueId = config.prefStore.getString("user_unique_id", null);
        // An empty or missing id writes no user_unique_id key at all.
        if (!TextUtils.isEmpty(userUniqueId)) {
            JsonUtils.putString(header, "user_unique_id", userUniqueId);
        }
        return true;
    }
}
