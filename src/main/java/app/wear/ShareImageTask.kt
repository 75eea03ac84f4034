/*
 * Runs as an AsyncTask. doInBackground compresses only the first bitmap passed to execute into the
 * temp file, as JPEG at quality 100. onPostExecute opens the share screen only if compress
 * reported success. FLAG_ACTIVITY_NEW_TASK is added because starting an activity from a context
 * that is not an activity requires it.
 */
package app.wear

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import app.share.ShareUtils
import storage.TempFileUtil
import java.io.FileOutputStream

/**
 * Writes the share poster into the share temp file off the main thread, then opens the share sheet,
 * which shares that file.
 */
class ShareImageTask(private val context: Context) : AsyncTask<Bitmap, Void, Boolean>() {
    override fun doInBackground(vararg params: Bitmap): Boolean {
        return FileOutputStream(TempFileUtil.getTempFile(context)).use {
            params[0].compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    override fun onPostExecute(saved: Boolean) {
        if (saved) {
            context.startActivity(Intent().setClassName(context, ShareUtils.SHARE_SHEET).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
