package app.model.stream;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import x4.g_2;
import x4.n_2;
import x4.o_2;
import x4.r_2;

public class UriLoader implements n_2<Uri, InputStream> {
    /**
     * Only the exact lowercase schemes match. A null scheme never matches.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    public final n_2<g_2, InputStream> urlLoader;

    public static class Factory implements o_2<Uri, InputStream> {
        @Override
        public n_2<Uri, InputStream> b(r_2 multiFactory) {
            // The actual loading is delegated to whatever loader multiFactory returns for g_2 to
            // InputStream.
            return new UriLoader(multiFactory.d(g_2.class, InputStream.class));
        }
    }

    public UriLoader(n_2<g_2, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public n_2.a_2<InputStream> a(Uri uri, int width, int height, q4.d_2 options) {
        // The Uri's text is wrapped in a g_2, and width, height and options are passed on
        // unchanged.
        return this.urlLoader.a(new g_2(uri.toString()), width, height, options);
    }

    @Override
    public boolean b(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }
}
