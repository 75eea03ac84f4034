/*
 * Glide model loader from GlideUrl to InputStream: buildLoadData swaps each model for an equal
 * instance already held in the shared ModelCache, then hands it to an HttpUrlFetcher with a
 * timeout read from the options. Every loader built by one Factory shares that factory's cache.
 */
package app.model.stream;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public final ModelCache<GlideUrl, GlideUrl> modelCache;
    /**
     * Read from Options in buildLoadData; when unset, options.get yields the 2500 default, which
     * HttpUrlFetcher takes as milliseconds.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public HttpUrlLoader(ModelCache<GlideUrl, GlideUrl>
            modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // With a null cache each request keeps its own model. Width and height are fixed at 0 so
        // one entry serves every size: the first model seen is stored, and later equal models are
        // replaced by it.
        if (this.modelCache != null) {
            GlideUrl cached = this.modelCache.get(model, 0, 0);
            if (cached == null) {
                this.modelCache.put(model, 0, 0, model);
            } else {
                model = cached;
            }
        }
        int intValue = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(model, new HttpUrlFetcher(model, intValue));
    }

    @Override
    public boolean handles(GlideUrl model) {
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
        }
    }
}
