/*
 * Narrows Glide's RequestOptions so that chained calls return AppRequestOptions. Each override
 * forwards to the superclass and casts the result. The cast holds while the superclass returns
 * this object or a clone of it. AppRequestManager relies on applyOptions to turn any plain
 * RequestOptions into this type before it stores them.
 */
package app.component;

import android.content.res.Resources;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    public final AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * With auto-clone on, a locked options object copies itself on each change instead of
     * rejecting the change.
     */
    @Override
    public final AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * The copy keeps this runtime class through Object.clone, which is why the cast holds.
     */
    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public final AppRequestOptions encodeQuality(int value) {
        return (AppRequestOptions) super.encodeQuality(value);
    }

    @Override
    public final AppRequestOptions error(int value) {
        return (AppRequestOptions) super.error(value);
    }

    @Override
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    public final AppRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @Override
    public final AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public final AppRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public final AppRequestOptions skipMemoryCache(boolean enabled) {
        return (AppRequestOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public final AppRequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    /**
     * Accepts only a Bitmap transformation, which is narrower than the raw Transformation the
     * builder's transform takes.
     */
    @Override
    public final AppRequestOptions transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public final AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    /**
     * Once locked, these options reject further changes unless autoClone was set, so shared
     * defaults should be locked only after they are fully configured.
     */
    @Override
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    public final AppRequestOptions onlyRetrieveFromCache(boolean enabled) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(enabled);
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    /**
     * The transformation is optional: a resource type it does not apply to is left untransformed.
     */
    @Override
    public final AppRequestOptions optionalTransform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * Goes through this class's two-argument override, so one size becomes a square target; e.g.
     * override(128) requests 128 by 128.
     */
    @Override
    public final AppRequestOptions override(int size) {
        return (AppRequestOptions) override(size, size);
    }

    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public final AppRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * Not an override: it takes RequestOptions rather than BaseRequestOptions and merges every
     * option set on the argument into this object through the superclass apply. AppRequestManager
     * calls it on a fresh instance to convert plain options.
     */
    public final AppRequestOptions applyOptions(com.bumptech.glide.request.RequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * Stores the strategy under DownsampleStrategy.OPTION through this class's set instead of
     * calling super.downsample, so the returned object is already narrowed.
     */
    @Override
    public final AppRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestOptions) set(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.OPTION, strategy);
    }
}
