package app.gallery.ui4;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;

/**
 * One-shot listener: it loads the viewer's media when the transition ends, then detaches so later
 * runs of the same transition do not refresh again.
 */
public final class TransitionEndListener extends TransitionListenerAdapter {
    public final MediaActivity host;
    public final Transition transition;

    public TransitionEndListener(MediaActivity folderDataSource, Transition transition) {
        this.host = folderDataSource;
        this.transition = transition;
    }

    @Override // android.transition.TransitionListenerAdapter, android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        this.host.getViewModel().loadMedias();
        this.transition.removeListener(this);
    }
}
