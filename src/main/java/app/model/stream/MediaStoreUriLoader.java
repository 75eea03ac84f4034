/*
 * Glide model loader for MediaStore video Uris: handles accepts only video Uris, and buildLoadData
 * yields a ThumbFetcher video fetcher keyed by the Uri only when the size passes isThumbnailSize
 * and isOriginalRequested finds the target frame set to -1. In every other case it returns null,
 * so this loader takes no part in that request.
 */
package app.model.stream;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public Factory(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreUriLoader(this.appContext);
        }

        @Override
        public void teardown() {
        }
    }

    public MediaStoreUriLoader(Context appContext) {
        // Stores the application context of the argument, not the argument itself.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // The method returns null unless isThumbnailSize accepts the size and the options ask for the
        // original.
        if (MediaStoreUtil.isThumbnailSize(width, height) && isOriginalRequested(options)) {
            // The key is ObjectKey(uri), so it does not vary with width, height or the frame
            // option.
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.appContext, uri));
        }
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    /**
     * This is true only when the option VideoDecoder.TARGET_FRAME is present and exactly -1. If the option is absent,
     * the result is false.
     */
    public final boolean isOriginalRequested(Options options) {
        Long frameTimeMicros = options.get(VideoDecoder.TARGET_FRAME);
        // The null check guards the unboxing; a frame of 1000000 gives false and buildLoadData
        // then returns null, while -1 gives true.
        return frameTimeMicros != null && frameTimeMicros.longValue() == -1;
    }
}
