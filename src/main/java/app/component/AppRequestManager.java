/*
 * Makes Glide hand out AppRequestBuilder and AppRequestOptions for this app. Every builder is
 * created in as, and asDrawable goes through it. The casts on asBitmap, asGif and the load
 * overloads depend on the superclass also building its builders through as. Options given to
 * setRequestOptions are always stored as AppRequestOptions, and plain RequestOptions are wrapped
 * first.
 */
package app.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String model) {
        return (AppRequestBuilder) super.load(model);
    }

    /**
     * An options object that is already AppRequestOptions is stored as it is. Any other is copied
     * into a new AppRequestOptions through applyOptions, so the manager's default options always
     * have the app type.
     */
    @Override
    protected final void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions((AppRequestOptions) options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }
}
