/*
 * Both paths start the share screen by class name within this app's package. shareLink passes the
 * url, title, description and an image resource as extras. shareImage first writes the decoded
 * image to the temp file and sends no extras.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import storage.TempFileUtil
import java.io.FileOutputStream

/**
 * Opens the share sheet (ShareActivity) with a web link, or with an image from the app's resources.
 */
object ShareUtils {
    const val SHARE_SHEET = "com.torsazo.mwf.account.share.ShareActivity"

    fun shareLink(activity: Activity?, url: String?, title: String?, description: String?, @DrawableRes imageRes: Int) {
        // A null activity is ignored without any feedback.
        activity ?: return
        val intent = Intent().setClassName(activity, SHARE_SHEET)
        intent.putExtra("extra_url", url)
        intent.putExtra("extra_title", title)
        intent.putExtra("extra_description", description)
        intent.putExtra("extra_image_res", imageRes)
        activity.startActivity(intent)
    }

    // The sheet shares the temp file when it gets no url, so the image is written there first.
    fun shareImage(activity: Activity, @DrawableRes imageRes: Int) {
        // decodeResource returns null for resources that are not bitmaps, and then nothing is
        // shared.
        val bitmap = BitmapFactory.decodeResource(activity.resources, imageRes) ?: return
        FileOutputStream(TempFileUtil.getTempFile(activity)).use {
            // JPEG at quality 100; use closes the stream even if compress throws.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, it)
        }
        activity.startActivity(Intent().setClassName(activity, SHARE_SHEET))
    }
}
