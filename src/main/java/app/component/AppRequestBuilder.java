/*
 * Narrows Glide's RequestBuilder so that each chained option call returns AppRequestBuilder
 * instead of the base type. Every override forwards to the superclass and casts the result back.
 * The cast holds only while the superclass returns this builder or a clone of it, because
 * Object.clone keeps the runtime class; any other result would throw ClassCastException.
 * AppRequestManager creates these builders, so a chain started from that manager keeps this type.
 * Two methods go beyond plain forwarding: the one-size override reuses the two-argument form, and
 * downsample stores its strategy through set.
 */
package app.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The raw RequestBuilder type means Java does not check the transcode class, so the resource type
 * comes only from the constructor argument.
 */
public final class AppRequestBuilder extends RequestBuilder {
    /**
     * AppRequestManager.as passes itself as the manager and the requested resource class as
     * transcodeClass.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final AppRequestBuilder decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final AppRequestBuilder diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestBuilder dontAnimate() {
        return (AppRequestBuilder) super.dontAnimate();
    }

    @Override
    public final AppRequestBuilder encodeQuality(int value) {
        return (AppRequestBuilder) super.encodeQuality(value);
    }

    @Override
    public final AppRequestBuilder error(int value) {
        return (AppRequestBuilder) super.error(value);
    }

    @Override
    public final AppRequestBuilder optionalCircleCrop() {
        return (AppRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final AppRequestBuilder set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final AppRequestBuilder signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public final AppRequestBuilder skipMemoryCache(boolean enabled) {
        return (AppRequestBuilder) super.skipMemoryCache(enabled);
    }

    @Override
    public final AppRequestBuilder theme(Resources.Theme theme) {
        return (AppRequestBuilder) super.theme(theme);
    }

    @Override
    public final AppRequestBuilder transform(com.bumptech.glide.load.Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

    @Override
    public final AppRequestBuilder centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    /**
     * After lock, Glide rejects further option changes on this builder unless auto-clone is on, so
     * clone it first to derive variants.
     */
    @Override
    public final AppRequestBuilder lock() {
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public final AppRequestBuilder onlyRetrieveFromCache(boolean enabled) {
        return (AppRequestBuilder) super.onlyRetrieveFromCache(enabled);
    }

    @Override
    public final AppRequestBuilder optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestBuilder optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    /**
     * The transformation is optional: a resource type it does not apply to is left untransformed.
     */
    @Override
    public final AppRequestBuilder optionalTransform(com.bumptech.glide.load.Transformation transformation) {
        return (AppRequestBuilder) super.optionalTransform(transformation);
    }

    /**
     * Delegates to this class's own two-argument override rather than super, so the square case
     * gets the same narrowing; e.g. override(300) asks for a 300 by 300 target.
     */
    @Override
    public final AppRequestBuilder override(int size) {
        return (AppRequestBuilder) override(size, size);
    }

    @Override
    public final AppRequestBuilder override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final AppRequestBuilder circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    @Override
    public final AppRequestBuilder priority(com.bumptech.glide.Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    /**
     * addListener keeps the listeners already set and adds this one, unlike listener below, which
     * replaces them all.
     */
    @Override
    public final AppRequestBuilder addListener(com.bumptech.glide.request.RequestListener listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public final AppRequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    /**
     * Object.clone keeps the runtime class, so the copy is an AppRequestBuilder and the cast
     * succeeds.
     */
    @Override
    public final AppRequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final AppRequestBuilder listener(com.bumptech.glide.request.RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    /**
     * Each load overload reaches Glide's overload for the same parameter type; load(Object)
     * accepts any model and leaves it to Glide's registered loaders to handle.
     */
    @Override
    public final AppRequestBuilder load(Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public final AppRequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public final AppRequestBuilder load(Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Override
    public final AppRequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final AppRequestBuilder load(String model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final AppRequestBuilder transition(com.bumptech.glide.TransitionOptions transitionOptions) {
        return (AppRequestBuilder) super.transition(transitionOptions);
    }

    /**
     * Does not call super.downsample: it stores the strategy directly under
     * DownsampleStrategy.OPTION through this class's set, which already returns the narrowed type.
     */
    @Override
    public final AppRequestBuilder downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestBuilder) set(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.OPTION, strategy);
    }
}
