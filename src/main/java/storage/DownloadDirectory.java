/*
 * Finds the download folder and creates it once per instance; every getInstance call builds a new
 * instance and repeats that work.
 */
package storage;

import android.content.Context;

import java.io.File;

/**
 * Where watch-face zips are downloaded: "watchface" under the app's external files, or its
 * internal files when there is no external storage.
 */
public final class DownloadDirectory {
    private final File directory;

    private DownloadDirectory(Context context) {
        // Null when there is no external storage, hence the fallback, which gives files/watchface.
        File base = context.getExternalFilesDir(null);
        directory = new File(base != null ? base : context.getFilesDir(), "watchface");
        // mkdirs does nothing when the folder already exists.
        directory.mkdirs();
    }

    public static DownloadDirectory getInstance(Context context) {
        // The application context keeps no activity alive.
        return new DownloadDirectory(context.getApplicationContext());
    }

    public File getDirectory() {
        return directory;
    }
}
