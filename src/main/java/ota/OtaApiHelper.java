package ota;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import http.HttpClient;

import app.net.gson.GsonConverterFactory;
import logging.AppLogger;
import reactive.Observable;

public class OtaApiHelper {

    public final OtaService api;

    public OtaApiHelper() {
        // The base URL must end with '/' or Retrofit rejects it; relative paths resolve under it.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl("https://updates.example/")
                .client(createClient())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // Built once per helper, and each helper builds its own HttpClient.
        api = retrofit.create(OtaService.class);
    }


    public final void addLoggingInterceptor(HttpClient.Builder builder) {
        // With logging disabled no interceptor is added at all.
        if (!AppLogger.isEnabled()) {
            return;
        }

        // BODY logs request and response lines, headers and full bodies through AppLogger.
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            log(message);
        });
        loggingInterceptor.e(logLevel);
        builder.addInterceptor(loggingInterceptor);
    }

    public HttpClient createClient() {
        HttpClient.Builder builder = new HttpClient.Builder();
        addLoggingInterceptor(builder);
        return builder.build();
    }

    public static void log(String msg) {
        AppLogger.log("OtaApiHelper", msg);
    }

    ///////////////////////////////////////////////////////////////////////////
    // apis
    ///////////////////////////////////////////////////////////////////////////

    public Observable<model.VersionResponse> fetchLatestVersion(String app, String channel,
                                                           String curVersion, String model, String uid) {
        // The adapter factory was created without a scheduler, so the request runs on the
        // subscribing thread.
        return api
                .fetchLatestVersion(app, channel, curVersion, model, uid);
    }

}
