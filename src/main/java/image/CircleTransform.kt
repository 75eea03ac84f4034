/*
 * A Glide transformation that crops a bitmap to a circle fitting the requested size, drawing into
 * bitmaps taken from Glide's pool.
 */
package image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops an image to a circle (the round avatar). */
class CircleTransform : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    /**
     * The fixed class name is the only input to Glide's disk cache key, so it must stay in step
     * with equals and hashCode, and changing it stops old cached crops from matching.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("image.CircleTransform".toByteArray())
    }

    /**
     * The transform has no settings, so all instances are equal and Glide's caches treat any two
     * as the same transformation.
     */
    override fun equals(other: Any?): Boolean = other is CircleTransform

    override fun hashCode(): Int = "image.CircleTransform".hashCode()
}
