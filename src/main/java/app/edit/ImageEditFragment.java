/*
 * Image-editing fragment hooked into Hilt. It wraps its context and layout inflater with the
 * fragment component's wrappers, creates that component lazily under a lock, and triggers the
 * injection step once on attach. Its view setup runs two binding actions, the second given a File
 * for the edit activity's current path. It reports imageBoxFrame as the view id for the image.
 */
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
import app.utils.CursorUtils;

import java.io.File;

public final class ImageEditFragment extends BaseImageFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentContext and then kept. getContext returns this wrapper rather
     * than the plain host context.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Set from a Hilt flag read from the host context. When true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public Bitmap bitmap;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final int imageBoxFrameId = R.id.imageBoxFrame;

    public ImageEditFragment() {
        super(new BindingInflater(3));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // Reattaching to a different activity from the one the existing wrapper belongs to fails
        // checkState with IllegalStateException. A first attach, with no wrapper yet, always
        // passes.
        if (componentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag makes the component lookup run only on the first attach, whichever
        // onAttach overload comes first.
        if (!this.injected) {
            this.injected = true;
            ((editor.CropEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((editor.CropEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater R = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the Hilt wrapper as their context.
        return R.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(R, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Both actions go through withBinding in this order. The file is taken from the activity's
        // current path at the moment the view is created.
        withBinding(new DispatchLambda(21, this));
        File file = new File(CursorUtils.requireEditActivity(this).getCurrentFilePath());
        withBinding(new LambdaDispatcher(file, 27, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one. The volatile
        // field makes a manager published inside the lock visible fully built.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final int getImageViewId() {
        return this.imageBoxFrameId;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
