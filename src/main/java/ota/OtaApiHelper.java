/*
 * Builds a Retrofit OtaService over a fresh OkHttpClient and forwards update checks to it. If
 * AppLogger is enabled when the helper is constructed, the client logs HTTP traffic through
 * AppLogger under the "OtaApiHelper" tag. Enabling logging later does not change an existing
 * helper.
 */
package ota;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import api.RetrofitClient;
import logging.AppLogger;
import rx.Observable;
import update.UpdateInfo;

public class OtaApiHelper {

    public final OtaService api;

    public OtaApiHelper() {
        // Built once per helper, and each helper builds its own OkHttpClient. The update server's
        // address is the ota_base_url setting.
        api = RetrofitClient.create(RetrofitClient.getOtaBaseUrl(), OtaService.class, createClient());
    }


    public final void addLoggingInterceptor(OkHttpClient.Builder builder) {
        if (!AppLogger.isEnabled()) {
            return;
        }

        // BODY level records the headers and bodies of each request and response, including the
        // query values passed to fetchLatestVersion.
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            log(message);
        });
        loggingInterceptor.setLevel(logLevel);
        builder.addInterceptor(loggingInterceptor);
    }

    public OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        addLoggingInterceptor(builder);
        return builder.build();
    }

    public static void log(String msg) {
        AppLogger.log("OtaApiHelper", msg);
    }

    ///////////////////////////////////////////////////////////////////////////
    // apis
    ///////////////////////////////////////////////////////////////////////////

    public Observable<UpdateInfo> fetchLatestVersion(String app, String channel,
                                                           String curVersion, String model, String uid) {
        // Returns the service's Observable unchanged; with Retrofit's Rx adapter the request is
        // sent on subscription.
        return api
                .fetchLatestVersion(app, channel, curVersion, model, uid);
    }

}
