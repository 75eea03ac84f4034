package storage;

import android.content.Context;

import java.io.File;

/**
 * Where watch-face zips are downloaded: "watchface" under the app's external files, or its
 * internal files when there is no external storage.
 */
public final class DownloadDirectory {
    private static DownloadDirectory instance;

    private final File directory;

    private DownloadDirectory(Context context) {
        File base = context.getExternalFilesDir(null);
        directory = new File(base != null ? base : context.getFilesDir(), "watchface");
        directory.mkdirs();
    }

    public static synchronized DownloadDirectory getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadDirectory(context.getApplicationContext());
        }
        return instance;
    }

    public File getDirectory() {
        return directory;
    }
}
