/*
 * Registers an auth proxy API. API ties the name "Auth.PROXY_API" to CLIENT_BUILDER and
 * CLIENT_KEY. The builder turns AuthOptions and the connection callbacks into a ProxyClient, so
 * the key and the builder must stay these shared constants.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.a_2.g_2;
import com.google.android.gms.common.api.b_2.b_3;
import com.google.android.gms.common.api.b_2.c_2;

import client.ClientSettings;

import app.api.connection.ProxyClient;

/**
 * <br> Auth proxy API configured with {@link AuthOptions}.
 * <br> Retrieve a {@link ProxyClient} via {@link AuthApi#CLIENT_KEY}.
 */
public final class AuthApi {

    public static final g_2<ProxyClient> CLIENT_KEY = new g_2<>();

    public static final b_2<ProxyClient, AuthOptions> CLIENT_BUILDER = new b_2<ProxyClient, AuthOptions>() {

        @Override
        public ProxyClient c(Context context, Looper looper, ClientSettings clientSettings, AuthOptions options, b_3 connectionCallbacks, c_2 connectionFailedListener) {
            // Each call yields a new ProxyClient, with every argument passed through unchanged.
            return new ProxyClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
        }
    };

    public static final a_2<AuthOptions> API = new a_2<>("Auth.PROXY_API", CLIENT_BUILDER, CLIENT_KEY);

}
