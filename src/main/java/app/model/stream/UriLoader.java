/*
 * Glide model loader that accepts http and https Uris and forwards them as GlideUrls: Factory asks
 * multiFactory for the GlideUrl-to-InputStream loader, and buildLoadData delegates every request
 * to it, so fetching, caching and timeouts are decided there.
 */
package app.model.stream;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UriLoader implements ModelLoader<Uri, InputStream> {
    /**
     * Immutable, so the accepted schemes cannot be changed at run time.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The actual loading is delegated to whatever loader multiFactory returns for GlideUrl to
            // InputStream.
            return new UriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public UriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // The Uri's text is wrapped in a GlideUrl, and width, height and options are passed on
        // unchanged.
        return this.urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        // Matching is exact and case-sensitive: a scheme of https is accepted, while HTTPS, file
        // or content is not, and a Uri without a scheme gives null, which the set does not
        // contain.
        return SCHEMES.contains(uri.getScheme());
    }
}
