package app.edit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.playback.DispatchLambda;
import app.ui.LambdaDispatcher;
import com.easy.apps.easygallerypro.R;
import tint.TintUtils;

import java.io.File;

/**
 * Hilt-managed edit fragment. Its context wrapper and component manager are each created once and
 * then reused.
 */
public final class ImageEditFragment extends BaseImageFragment implements yg.b_2 {
    public lj.c_2 componentContext;
    public boolean contextReady;
    public volatile wg.f componentManager;
    public Bitmap bitmap;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final int imageBoxFrameId = R.id.imageBoxFrame;

    public ImageEditFragment() {
        super(new TimeFormat(3));
    }

    @Override
    public final void K(Activity activity) {
        boolean z = true;
        this.W = true;
        lj.c_2 componentContextWrapper = this.componentContext;
        // z stays true on the first attach, when there is no wrapper yet. A later attach to a
        // different activity than the wrapped one fails the check.
        if (componentContextWrapper != null && wg.f.b(componentContextWrapper) != activity) {
            z = false;
        }
        com.bumptech.glide.d_2.i(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // K and L both reach this point, and the flag makes the injection step run only once. The
        // cast and getClass() throw if d() returns another type or null.
        if (!this.injected) {
            this.injected = true;
            ((GeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater R = super.R(bundle);
        // Clones the inflater with the wrapper context, so views inflated here see the wrapped
        // context.
        return R.cloneInContext(new lj.c_2(R, this));
    }

    @Override
    public final void Y(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        withBinding(new DispatchLambda(21, this));
        File file = new File(TintUtils.requireEditActivity(this).getCurrentFilePath());
        withBinding(new LambdaDispatcher(file, 27, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field: the manager is created at most once, even
        // when called from several threads.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new wg.f(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    @Override
    public final int getImageViewId() {
        return this.imageBoxFrameId;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once, and contextReady is captured at that same moment.
            this.componentContext = new lj.c_2(super.w(), this);
            this.contextReady = u4.d0_2.g(super.w());
        }
    }

    @Override
    public final Context w() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.w() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
