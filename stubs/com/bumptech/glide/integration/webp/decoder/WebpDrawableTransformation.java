/*
 * Stand-in for com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation from
 * GlideWebpDecoder (com.github.zjupure:webpdecoder), whose decoder is a native library that can't
 * load on the JVM. The viewer passes it to Glide's optionalTransform for WebpDrawable with a bitmap
 * transformation (FitCenter): it applies that transformation to the drawable's frame and gives a
 * new WebpDrawable. Its cache key is the wrapped transformation's.
 */
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class WebpDrawableTransformation implements Transformation<WebpDrawable> {
    private final Transformation<Bitmap> wrapped;

    public WebpDrawableTransformation(Transformation<Bitmap> wrapped) {
        if (wrapped == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.wrapped = wrapped;
    }

    @Override
    public Resource<WebpDrawable> transform(Context context, Resource<WebpDrawable> resource, int outWidth, int outHeight) {
        Bitmap frame = resource.get().getFirstFrame();
        Resource<Bitmap> frameResource = new BitmapResource(frame, Glide.get(context).getBitmapPool());
        Resource<Bitmap> transformed = wrapped.transform(context, frameResource, outWidth, outHeight);
        if (transformed.equals(frameResource)) {
            return resource;
        }
        final WebpDrawable drawable = new WebpDrawable(transformed.get());
        final Resource<Bitmap> frameHolder = transformed;
        return new Resource<WebpDrawable>() {
            @Override
            public Class<WebpDrawable> getResourceClass() {
                return WebpDrawable.class;
            }

            @Override
            public WebpDrawable get() {
                return drawable;
            }

            @Override
            public int getSize() {
                return frameHolder.getSize();
            }

            @Override
            public void recycle() {
                drawable.stop();
                frameHolder.recycle();
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebpDrawableTransformation
                && wrapped.equals(((WebpDrawableTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }
}
