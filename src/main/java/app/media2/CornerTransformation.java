/*
 * Rounds thumbnail corners as a Glide bitmap transformation; equals, hashCode and the disk cache
 * key all depend on the radius, so Glide caches each radius separately.
 */
package app.media2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The thumbnails' corners (Thumbnails.loadThumbnail): rounded by radius pixels; a radius of 0 (square
 * corners, as the editor's screens ask) leaves the bitmap as it is.
 */
public final class CornerTransformation extends BitmapTransformation {
    /**
     * The class name as bytes, which keeps this transformation's disk cache keys apart from other
     * transformations'.
     */
    private static final byte[] ID = "app.media2.CornerTransformation".getBytes(CHARSET);
    private final int radius;

    public CornerTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A radius of 0 or below returns the input bitmap itself.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformation && ((CornerTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // ID.length is a constant, so two instances hash alike exactly when their radii match,
        // which agrees with equals.
        return ID.length * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius as four big-endian bytes, e.g. 8 gives 00 00 00 08.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
