/*
 * Glide model loader that adapts java.net.URL to the GlideUrl pipeline: Factory fetches the
 * registered GlideUrl-to-InputStream loader from multiFactory, and buildLoadData wraps each URL in
 * a GlideUrl and delegates to it.
 */
package app.model.stream;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UrlLoader implements ModelLoader<URL, InputStream> {
    /**
     * Set once from Factory; all work in buildLoadData goes through this loader.
     */
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL url, int width, int height, Options options) {
        // The URL is wrapped in a GlideUrl, and everything else is forwarded unchanged.
        return this.urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        // Every URL is accepted here; whether it can actually be fetched is left to the delegated
        // GlideUrl loader.
        return true;
    }
}
