/*
 * Performs one-time cleanup after a reenter. When the shared element exit transition ends or is
 * cancelled, it unregisters itself and clears the activity's exit callback, so the rotation state
 * set in onActivityReenter does not carry over to later transitions. Start, pause and resume do
 * nothing.
 */
package app.gallery.ui4;

import android.transition.Transition;

public final class SharedElementTransitionListener implements Transition.TransitionListener {

    public final SharedElementReenterActivity activity;


    public SharedElementTransitionListener(SharedElementReenterActivity sharedElementReenterActivity) {
        this.activity = sharedElementReenterActivity;
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
        // Removing itself first keeps the listener from firing again on later runs of the same
        // transition.
        this.activity.getWindow().getSharedElementExitTransition().removeListener(this);
        this.activity.setExitSharedElementCallback((android.app.SharedElementCallback) null);
    }


    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        this.activity.getWindow().getSharedElementExitTransition().removeListener(this);
        this.activity.setExitSharedElementCallback((android.app.SharedElementCallback) null);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
