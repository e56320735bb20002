/*
 * Continuation used by SelectionMenuPresenter.updateFavoriteIcon. On resume it stores the incoming
 * result, flags its state and calls that method again with null and itself, so the method
 * continues from the point where it suspended instead of starting over.
 */
package app.media.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FragmentSuspendContinuation extends ContinuationImpl {
    public int state;
    public SelectionMenuPresenter snapshot;
    public SelectionMenuPresenter target;
    public Object result;
    public final SelectionMenuPresenter fragment;

    public FragmentSuspendContinuation(SelectionMenuPresenter fragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resume of the suspended state machine
        this.state |= Integer.MIN_VALUE;
        return this.fragment.updateFavoriteIcon(null, this);
    }
}
