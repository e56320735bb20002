package app.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, i9.g_2 lifecycle, i9.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * This is the only place builders are created. Every cast below depends on the parent building
     * through this method.
     */
    @Override
    public final RequestBuilder l(Class resourceClass) {
        return new AppRequestBuilder(r, this, resourceClass, s);
    }

    @Override
    public final RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    /**
     * Calls l directly, so the result is always an AppRequestBuilder for Drawable.
     */
    @Override
    public final RequestBuilder n() {
        return (AppRequestBuilder) l(Drawable.class);
    }

    @Override
    public final RequestBuilder o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final RequestBuilder r(Uri uri) {
        return (AppRequestBuilder) super.r(uri);
    }

    @Override
    public final RequestBuilder s(Integer resourceId) {
        return (AppRequestBuilder) super.s(resourceId);
    }

    @Override
    public final RequestBuilder t(String model) {
        return (AppRequestBuilder) super.t(model);
    }

    /**
     * The parent always receives AppRequestOptions. Foreign options are copied into a new instance
     * through applyOptions.
     */
    @Override
    public final void w(l9.f options) {
        if (options instanceof AppRequestOptions) {
            super.w((AppRequestOptions) options);
        } else {
            super.w(new AppRequestOptions().applyOptions(options));
        }
    }
}
