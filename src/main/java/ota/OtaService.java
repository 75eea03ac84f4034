/*
 * Declares the update-check endpoint: a GET to api/latest.json, resolved against the Retrofit base
 * URL, with app, channel, curversion, model and uid as query parameters.
 */
package ota;

import rx.Observable;
import update.UpdateInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OtaService {

    String LATEST_VERSION_URL = "api/latest.json";

    /**
     * Latest version
     */
    @GET(LATEST_VERSION_URL)
    Observable<UpdateInfo> fetchLatestVersion(
            @Query("app") String app,
            @Query("channel") String channel,
            @Query("curversion") String curVersion,
            @Query("model") String model,
            @Query("uid") String uid);

}
