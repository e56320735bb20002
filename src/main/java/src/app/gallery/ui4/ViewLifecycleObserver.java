package app.gallery.ui4;

import androidx.lifecycle.f;
import androidx.lifecycle.y_2;

import app.collections.BooleanRef;

/**
 * Sets the shared flag to true in a and to false in k. onDestroy passes this observer to host.u.f.
 */
public final class ViewLifecycleObserver implements f {
    public final BooleanRef started;
    public final MediaViewModel host;

    public ViewLifecycleObserver(BooleanRef booleanRef, MediaViewModel mediaViewModel) {
        this.started = booleanRef;
        this.host = mediaViewModel;
    }

    @Override
    public final void onDestroy(y_2 owner) {
        this.host.u.f(this);
    }

    @Override
    public final void a(y_2 owner) {
        this.started.element = true;
    }

    @Override
    public final void k(y_2 owner) {
        this.started.element = false;
    }
}
