package app.model.stream;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import x4.n_2;
import x4.o_2;
import x4.r_2;

public class ContentUriLoader implements n_2<Uri, InputStream> {
    public final Context appContext;

    public static class Factory implements o_2<Uri, InputStream> {
        public final Context appContext;

        public Factory(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new ContentUriLoader(this.appContext);
        }
    }

    public ContentUriLoader(Context appContext) {
        // This holds the application context rather than the context that was passed in.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public n_2.a_2<InputStream> a(Uri uri, int width, int height, q4.d_2 options) {
        // There is no load data, and the method returns null, unless s4.b_2.d accepts this width
        // and height.
        if (s4.b_2.d(width, height)) {
            return new n_2.a_2<>(new m5.d_2(uri), s4.c_2.e(this.appContext, uri));
        }
        return null;
    }

    @Override
    public boolean b(Uri uri) {
        // Which Uris are handled is decided entirely by s4.b_2.a.
        return s4.b_2.a(uri);
    }
}
