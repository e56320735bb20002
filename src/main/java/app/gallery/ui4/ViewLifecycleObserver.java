/*
 * Copies whether the host activity is started into a BooleanRef shared with its creator: true from
 * onStart until onStop. On destroy it unregisters itself from the host's lifecycle.
 */
package app.gallery.ui4;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    public final BooleanRef started;
    public final MediaBaseActivity host;

    public ViewLifecycleObserver(BooleanRef booleanRef, MediaBaseActivity mediaViewModel) {
        this.started = booleanRef;
        this.host = mediaViewModel;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Removing itself here drops the host lifecycle's reference to this observer once the
        // activity is gone.
        this.host.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.started.element = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.started.element = false;
    }
}
