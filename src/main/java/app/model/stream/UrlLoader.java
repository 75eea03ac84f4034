package app.model.stream;

import java.io.InputStream;
import java.net.URL;

import x4.g_2;
import x4.n_2;
import x4.o_2;
import x4.r_2;

public class UrlLoader implements n_2<URL, InputStream> {
    public final n_2<g_2, InputStream> urlLoader;

    public static class Factory implements o_2<URL, InputStream> {
        @Override
        public n_2<URL, InputStream> b(r_2 multiFactory) {
            return new UrlLoader(multiFactory.d(g_2.class, InputStream.class));
        }
    }

    public UrlLoader(n_2<g_2, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public n_2.a_2<InputStream> a(URL url, int width, int height, q4.d_2 options) {
        // The URL is wrapped in a g_2, and everything else is forwarded unchanged.
        return this.urlLoader.a(new g_2(url), width, height, options);
    }

    @Override
    public boolean b(URL url) {
        // Every URL is accepted; the delegate decides what actually loads.
        return true;
    }
}
