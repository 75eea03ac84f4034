/*
 * Checks a remote endpoint for a newer build, asks the user in a dialog, downloads the APK through
 * the system DownloadManager and opens the package installer when the download completes.
 * checkUpdate fetches on an IO thread and hands the result to handleUpdateInfo or onCheckError on
 * the main thread. A newer version is kept in latestUpdate and shown by showUpdateDialog, whose
 * update button calls startDownload; that method enqueues the file and registers a receiver that
 * installs it on completion. All state is static: checkTask blocks overlapping checks from the
 * fetch until the dialog goes away, and downloadId ties status queries and the completion
 * broadcast to the current download.
 */
package app.ota;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.util.NetworkUtils;

import common.AppContext;
import common.SharedPrefs;

import ota.OtaApiHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import update.UpdateInfo;

import lifecycle.ActivityTracker;

import app.resources.StringResources;
import app.resources.StyleResources;

public class OtaUpdateManager
{
    public static final OtaApiHelper otaApi = new OtaApiHelper();
    /**
     * registerDownloadReceiver sets this on first use and returns early whenever it is already
     * non-null.
     */
    public static BroadcastReceiver downloadReceiver;
    /**
     * A value of -1 means no download is tracked; otherwise it is the DownloadManager id that
     * checkUpdate, startDownload and the completion receiver consult.
     */
    public static long downloadId = -1;
    /**
     * Non-null from the moment a check starts until the check fails, finds no update, cannot show
     * its dialog, or its dialog is dismissed; while it is non-null, checkUpdate returns without
     * starting another check.
     */
    public static Subscription checkTask;
    /**
     * Set by handleUpdateInfo only when a newer version is found, and read by showUpdateDialog and
     * startDownload.
     */
    public static UpdateInfo latestUpdate;

    public static long getDownloadId()
    {
        return downloadId;
    }

    /**
     * The completion receiver calls this method, which only forwards to openInstaller.
     */
    public static void installApk(Context context, Uri uri)
    {
        openInstaller(context, uri);
    }

    /**
     * The gates run in order: with no network a toast is shown and nothing else happens; a tracked
     * download that is still pending or running stops the check, with a toast only when prompt is
     * true; a check already in flight stops it silently. prompt controls only the progress toasts,
     * not the result toast shown by handleUpdateInfo.
     */
    public static void checkUpdate(Context context, boolean prompt)
    {
        if (!NetworkUtils.isNetworkAvailable(context))
        {
            Toast.makeText(context, StringResources.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (downloadId != -1)
        {
            // getDownloadStatus returns -1 for an unknown id, so removed or missing downloads fall
            // through to a fresh check, as do successful, failed or paused ones.
            int status = getDownloadStatus((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE), downloadId);
            switch (status) {
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    if (prompt) {
                        Toast.makeText(context, StringResources.ota_downloading, Toast.LENGTH_SHORT).show();
                    }
                    return;
            }
        }
        if (checkTask != null)
        {
            return;
        }
        if (prompt)
        {
            Toast.makeText(context, StringResources.ota_checking, Toast.LENGTH_SHORT).show();
        }
        // The installed version code is read once and passed to handleUpdateInfo, so the
        // comparison uses the same value that was sent in the request.
        int versionCode = AppContext.getVersionCode();
        // The Subscription is stored so the checkTask guard above holds while the request runs;
        // fetching runs on the IO scheduler and both callbacks run on the main thread, where they
        // change static state and show UI.
        checkTask = otaApi.fetchLatestVersion("Apps", "TimeShowCN",
                String.valueOf(versionCode), null, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(update -> handleUpdateInfo(versionCode, context, update), error -> onCheckError(error));
    }

    /**
     * Registers ActivityTracker, which showUpdateDialog later asks for the foreground context,
     * plus a callback that runs the automatic check. Each call adds both registrations again.
     */
    public static void registerLaunchCheck() {
        final Application application = AppContext.getApplication();
        application.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Set when an activity carrying the launcher category is created; the check itself
            // runs when the next activity is created, and that run clears the flag.
            public boolean launchPending = false;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (launchPending) {
                    long lastCheck = SharedPrefs.getLong(application, "account_ota_sp", "check_upgrade_time", 0L);
                    // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, so there is at most one automatic
                    // check per seven days; with no stored time, the default of 0 makes the first
                    // launch qualify.
                    if (System.currentTimeMillis() - lastCheck >= 1000L * 60L * 60L * 24L * 7L) {
                        if (NetworkUtils.isNetworkAvailable(application)) {
                            // prompt is false, so only the result toast appears; the timestamp is
                            // saved only when the network was available, so a launch while offline
                            // retries next time.
                            checkUpdate(application, false);
                            SharedPrefs.putLong(application, "account_ota_sp", "check_upgrade_time", System.currentTimeMillis());
                        }
                    }
                    launchPending = false;
                }

                // Tested after the pending check, so creating the launcher activity itself only
                // arms the flag; getCategories returns null for intents without categories, and
                // those are skipped.
                Intent intent = activity.getIntent();
                Set<String> categories = intent.getCategories();
                if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                    launchPending = true;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Reads latestUpdate, so it must run after handleUpdateInfo has found an update. The last path
     * segment of the update URL names the local file: a URL ending in /app-release.apk is saved as
     * app-release.apk in the app's external Downloads directory.
     */
    public static void startDownload() {
        Context context = AppContext.getApplication();
        Uri uri = Uri.parse(latestUpdate.url);
        String filename = uri.getLastPathSegment();
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // A previous download is reused only if it succeeded, its local URI contains the current
        // file name, and the file still exists. Anything else, including a finished download of
        // another version, is removed from DownloadManager and a new download is enqueued.
        if (downloadId != -1) {
            long downloadId = OtaUpdateManager.downloadId;
            int status = OtaUpdateManager.getDownloadStatus(downloadManager, downloadId);
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                String downloadPath = getLocalUri(downloadManager, downloadId);
                if (downloadPath.contains(filename)) {
                    Uri storePath = Uri.parse(downloadPath);
                    File downloadedFile = new File(storePath.getPath());
                    if (downloadedFile.exists()) {
                        // Opens the installer on the file already on disk and returns without
                        // enqueuing anything or registering the receiver.
                        openInstaller(context, downloadManager.getUriForDownloadedFile(downloadId));
                        return;
                    }
                }
            }
            downloadManager.remove(downloadId);
            OtaUpdateManager.downloadId = -1;
        }
        Toast.makeText(context, StringResources.ota_downloading, Toast.LENGTH_SHORT).show();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename)
                .setTitle(AppContext.getAppName(context))
                .setDescription(AppContext.getApplication().getString(StringResources.ota_downloading))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType("application/vnd.android.package-archive");
        // The new id replaces downloadId before the receiver is registered, so the receiver
        // matches only this download's completion broadcast.
        downloadId = downloadManager.enqueue(request);
        registerDownloadReceiver();
    }

    /**
     * Scales by powers of 1024 and prints two decimals. For example, 1536 is below 1024 * 1024, so
     * it becomes 1536 / 1024 = 1.5 and prints as 1.50KB, while 500 prints as 500.00B. Zero is
     * special-cased to 0B, and negative sizes fall into the byte branch.
     */
    public static String formatSize(long size) {
        long divider = 1024;
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (size == 0) {
            fileSizeString = "0B";
        } else if (size < divider) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < divider * divider) {
            fileSizeString = df.format((double) size / divider) + "KB";
        } else if (size < divider * divider * divider) {
            fileSizeString = df.format((double) size / (divider * divider)) + "MB";
        } else {
            fileSizeString = df.format((double) size / (divider * divider * divider)) + "GB";
        }

        return fileSizeString;
    }

    /**
     * Queries DownloadManager for the single row with this id and returns its COLUMN_STATUS, or -1
     * when the cursor is null or has no row; the cursor is closed in every case.
     */
    public static int getDownloadStatus(DownloadManager downloadManager, long downloadId) {
        Cursor cursor = downloadManager
                .query(new DownloadManager.Query().setFilterById(downloadId));
        int result = -1;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    public static UpdateInfo getLatestUpdate() {
        return latestUpdate;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because callers pass an application or receiver context
     * rather than an activity. FLAG_GRANT_READ_URI_PERMISSION lets the installer read the
     * DownloadManager content URI. When no activity resolves the intent, nothing happens and no
     * error is shown.
     */
    public static void openInstaller(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * A newer version needs both a higher build number and a non-empty version name. With
     * versionCode 105, an update numbered 106 and named 1.0.6 opens the dialog, while number 105
     * or an empty name shows the up-to-date toast. On the update path, checkTask stays set until
     * the dialog closes or fails to show.
     */
    public static void handleUpdateInfo(int versionCode, Context context, UpdateInfo update) {
        boolean hasNewVersion = update.number > versionCode
                && !TextUtils.isEmpty(update.version);

        if (hasNewVersion) {
            OtaUpdateManager.latestUpdate = update;
            showUpdateDialog();
        } else {
            Toast.makeText(context, StringResources.ota_is_latest_version, Toast.LENGTH_SHORT).show();
            checkTask = null;
        }
    }

    /**
     * Clears the guard so a later call can retry; the error is not shown to the user.
     */
    public static void onCheckError(Throwable error) {
        checkTask = null;
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Dismissing the dialog leads to onDismiss, which clears checkTask; startDownload still finds
     * latestUpdate, which stays set.
     */
    public static void onUpdateNowClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        startDownload();
    }

    /**
     * Runs for both buttons, since the dialog is not cancelable, and ends the checkTask guard.
     */
    public static void onDismiss(DialogInterface dialog) {
        checkTask = null;
    }

    /**
     * Runs the same single-row query as getDownloadStatus but reads COLUMN_LOCAL_URI; it returns
     * an empty string when the cursor is null or has no row.
     */
    public static String getLocalUri(DownloadManager downloadManager, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        String result = "";
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Registers one application-level receiver for ACTION_DOWNLOAD_COMPLETE on first use; later
     * calls return early, so one receiver serves every download.
     */
    public static void registerDownloadReceiver() {
        if (downloadReceiver != null) {
            return;
        }
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (!TextUtils.equals(action, DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    return;
                }
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completion broadcasts for other downloads, including earlier ids that
                // startDownload removed, are ignored because only the currently tracked downloadId
                // is installed.
                if (downloadId == OtaUpdateManager.getDownloadId()) {
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // getUriForDownloadedFile supplies the content URI to which openInstaller
                    // grants read access.
                    Uri uri = downloadManager.getUriForDownloadedFile(OtaUpdateManager.getDownloadId());
                    OtaUpdateManager.installApk(context, uri);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        AppContext.getApplication().registerReceiver(downloadReceiver, filter);
    }

    /**
     * A dialog needs a visible activity, so the foreground context from ActivityTracker is used.
     * When the app is in the background or no activity is tracked, the guard is cleared and
     * nothing is shown, while latestUpdate stays set.
     */
    public static void showUpdateDialog() {
        Context context = ActivityTracker.getInstance().getCurrentContext();
        if (!ActivityTracker.getInstance().isForeground() || context == null) {
            checkTask = null;
            return;
        }
        String sizeString = formatSize(latestUpdate.size);
        // The ota_message string receives the version, the formatted size, the creation time and
        // the changelog in that order, and the result is rendered as legacy-mode HTML.
        String changeLogs = context.getString(StringResources.ota_message, latestUpdate.version,
                sizeString, latestUpdate.createdAt, latestUpdate.changelog);
        // Not cancelable, so the dialog closes only through its buttons, and both paths end in
        // onDismiss.
        new MaterialAlertDialogBuilder(context, StyleResources.MAlertDialog)
                .setTitle(String.format("%s%s", AppContext.getAppName(context), latestUpdate.version))
                .setMessage(HtmlCompat.fromHtml(changeLogs, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setCancelable(false)
                .setNegativeButton(StringResources.common_cancel, (dialog, which) -> onCancelClick(dialog, which))
                .setPositiveButton(StringResources.ota_update_now, (dialog, which) -> onUpdateNowClick(dialog, which))
                .setOnDismissListener(dialog -> onDismiss(dialog))
                .show();
    }
}
