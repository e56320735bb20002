/*
 * Transition listener that resumes a waiting coroutine when the transition ends, at most once,
 * guarded by a shared flag.
 */
package app.edit;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;

public final class TransitionEndResumer extends TransitionListenerAdapter {
    public final Transition $this_await;
    public final AtomicBoolean $ended;
    public final CancellableContinuation $this_apply;

    public TransitionEndResumer(Transition transition, AtomicBoolean atomicBoolean, CancellableContinuation continuation) {
        this.$this_await = transition;
        this.$ended = atomicBoolean;
        this.$this_apply = continuation;
    }

    @Override // android.transition.TransitionListenerAdapter, android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        // Removed first, so later end events from the same transition do not reach this listener
        // again.
        this.$this_await.removeListener(this);
        // If another holder of the flag set it first, the continuation is left alone; resuming a
        // CancellableContinuation twice throws IllegalStateException.
        if (this.$ended.compareAndSet(false, true)) {
            this.$this_apply.resumeWith(Unit.INSTANCE);
        }
    }
}
