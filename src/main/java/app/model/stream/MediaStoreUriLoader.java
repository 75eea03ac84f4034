package app.model.stream;

import a5.w_2;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import x4.n_2;
import x4.o_2;
import x4.r_2;

public class MediaStoreUriLoader implements n_2<Uri, InputStream> {
    public final Context appContext;

    public static class Factory implements o_2<Uri, InputStream> {
        public final Context appContext;

        public Factory(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new MediaStoreUriLoader(this.appContext);
        }
    }

    public MediaStoreUriLoader(Context appContext) {
        // This holds the application context rather than the context that was passed in.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public n_2.a_2<InputStream> a(Uri uri, int width, int height, q4.d_2 options) {
        // The method returns null unless s4.b_2.d accepts the size and the options ask for the
        // original.
        if (s4.b_2.d(width, height) && isOriginalRequested(options)) {
            return new n_2.a_2<>(new m5.d_2(uri), s4.c_2.g(this.appContext, uri));
        }
        return null;
    }

    @Override
    public boolean b(Uri uri) {
        return s4.b_2.c(uri);
    }

    /**
     * This is true only when the option w_2.d is present and exactly -1. If the option is absent,
     * the result is false.
     */
    public final boolean isOriginalRequested(q4.d_2 options) {
        Long frameTimeMicros = options.c(w_2.d);
        return frameTimeMicros != null && frameTimeMicros.longValue() == -1;
    }
}
