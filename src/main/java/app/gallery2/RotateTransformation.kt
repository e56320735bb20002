/*
 * A Glide bitmap transformation that rotates by a fixed angle; the angle also feeds the disk cache
 * key, equals and hashCode, so Glide caches each angle separately.
 */
package app.gallery2

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.Key
import java.security.MessageDigest

/** Turns a bitmap by degrees (clockwise); 0 leaves it as it is. */
class RotateTransformation(private val degrees: Int) : BitmapTransformation() {
    /**
     * A multiple of 360, including a negative one such as -360, returns the input bitmap itself.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        if (degrees % 360 == 0) toTransform else TransformationUtils.rotateImage(toTransform, degrees)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The degrees are appended to the class name, so 90 and 270 give different cache keys.
        messageDigest.update("app.gallery2.RotateTransformation$degrees".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is RotateTransformation && other.degrees == degrees

    /**
     * Agrees with equals: equal degrees give equal hashes.
     */
    override fun hashCode(): Int = "app.gallery2.RotateTransformation".hashCode() * 31 + degrees
}
