/*
 * Every call returns the same cache path, so each share writes over the previous image; nothing is
 * created here.
 */
package storage;

import android.content.Context;

import java.io.File;

/**
 * The one image file a share passes to the share sheet: the poster or picture to share is written
 * here, and the sheet reads it when it gets no url.
 */
public final class TempFileUtil {

    public static File getTempFile(Context context) {
        return new File(context.getCacheDir(), "share_image.jpg");
    }
}
