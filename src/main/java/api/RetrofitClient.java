/*
 * Every create() call builds a new OkHttpClient and Retrofit, and reads the base URL at that
 * moment. Calls made through the client pass through TokenInterceptor and, when AppLogger is
 * enabled, a body logger added after it.
 */
package api;

import android.text.TextUtils;

import com.torsazo.mwf.magicfaces.cn.R;

import java.io.IOException;

import app.net.gson.GsonConverterFactory;
import common.AppContext;
import logging.AppLogger;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import settings.AccountSettings;

/**
 * Builds the app's Retrofit services. The server address is the string resource server_base_url
 * and the update server's is ota_base_url; a system property of the same name overrides either.
 * Requests carry the signed-in account's token in the "token" header.
 */
public class RetrofitClient {
    public static final String SERVER_BASE_URL = "server_base_url";
    public static final String OTA_BASE_URL = "ota_base_url";

    public static String getServerBaseUrl() {
        return setting(SERVER_BASE_URL, R.string.server_base_url);
    }

    public static String getOtaBaseUrl() {
        return setting(OTA_BASE_URL, R.string.ota_base_url);
    }

    /**
     * An unset or empty system property falls back to the string resource.
     */
    private static String setting(String name, int defaultRes) {
        String value = System.getProperty(name);
        return TextUtils.isEmpty(value) ? AppContext.get().getString(defaultRes) : value;
    }

    public static <T> T create(Class<T> service) {
        return create(getServerBaseUrl(), service, createClient());
    }

    /**
     * Retrofit picks the call adapter that matches a method's return type: rx.Observable goes to
     * the RxJava 1 adapter, io.reactivex.Observable to the RxJava 2 one.
     */
    public static <T> T create(String baseUrl, Class<T> service, OkHttpClient client) {
        // The base URL must end with '/' or Retrofit rejects it; relative paths resolve under it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor());
        // Body-level logging writes whole requests and replies, headers included, so it is added
        // only when AppLogger is enabled.
        if (AppLogger.isEnabled()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> AppLogger.log("RetrofitClient", message));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Interceptors run in the order they are added, so the logged request already carries
            // the token header.
            builder.addInterceptor(logging);
        }
        return builder.build();
    }

    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The token is read on every request, so one saved after the client was built is still
            // sent.
            String token = AccountSettings.getToken();
            Request request = chain.request();
            // With a null or empty token, the request goes on unchanged.
            if (!TextUtils.isEmpty(token)) {
                // header() replaces any token header the caller already set rather than adding a
                // second one.
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
