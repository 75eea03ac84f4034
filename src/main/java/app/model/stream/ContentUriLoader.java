/*
 * Glide model loader that turns MediaStore image Uris into thumbnail InputStreams: Glide asks
 * handles first, then buildLoadData, which pairs an ObjectKey on the Uri with a ThumbFetcher for
 * images. Factory builds a new loader on each build call from the context it was given.
 */
package app.model.stream;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public Factory(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ContentUriLoader(this.appContext);
        }

        @Override
        public void teardown() {
        }
    }

    public ContentUriLoader(Context appContext) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // on to a shorter-lived context; a null argument throws here.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // There is no load data, and the method returns null, unless isThumbnailSize accepts this width
        // and height.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The ObjectKey depends only on the Uri, not on width or height.
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.appContext, uri));
        }
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        // Which Uris are handled is decided entirely by isMediaStoreImageUri.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }
}
