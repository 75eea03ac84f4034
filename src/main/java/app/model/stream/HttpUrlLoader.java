package app.model.stream;

import java.io.InputStream;

import r4.j_2;

import x4.g_2;
import x4.m_2;
import x4.n_2;
import x4.o_2;
import x4.r_2;

public class HttpUrlLoader implements n_2<g_2, InputStream> {
    public final m_2<g_2, g_2> modelCache;
    public static final q4.c_2<Integer> TIMEOUT =
            q4.c_2.f("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public HttpUrlLoader(m_2<g_2, g_2>
            modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public n_2.a_2<InputStream> a(g_2 model, int width, int height, q4.d_2 options) {
        // With no cache the model is used as given. The cache is keyed by model alone, so width
        // and height are always passed as 0.
        if (this.modelCache != null) {
            g_2 cached = this.modelCache.a(model, 0, 0);
            if (cached == null) {
                // The first time a model is seen it is stored as its own value, so later equal
                // models reuse this instance.
                this.modelCache.b(model, 0, 0, model);
            } else {
                model = cached;
            }
        }
        // The timeout is read from the options under TIMEOUT, which is declared with 2500.
        int intValue = options.c(TIMEOUT).intValue();
        return new n_2.a_2<>(model, new j_2(model, intValue));
    }

    @Override
    public boolean b(g_2 model) {
        return true;
    }

    public static class Factory implements o_2<g_2, InputStream> {
        /**
         * Each factory has one cache, shared by every loader it builds.
         */
        public final m_2<g_2, g_2> modelCache = new m_2<>(500L);

        @Override
        public n_2<g_2, InputStream> b(r_2 multiFactory) {
            return new HttpUrlLoader(modelCache);
        }
    }
}
