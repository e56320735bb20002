package app.gallery2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation for the state machine of FolderSelectionFragment2.applyIncludeSelection.
 */
public final class SuspendStateContinuation extends ContinuationImpl {

    public FolderSelectionFragment2 owner;
    public int labelBits;
    public Object result;
    public final FolderSelectionFragment2 target;

    /**
     * target is the fragment that is re-entered on every resume.
     */
    public SuspendStateContinuation(FolderSelectionFragment2 fragment, ContinuationImpl continuation) {
        super(continuation);
        this.target = fragment;
    }

    /**
     * Resumes the state machine with the given result.
     *
     * @param result result of the suspended call
     */
    @Override
    public final Object invokeSuspend(Object result) {

        Object applied;

        this.result = result;
        // The top bit of labelBits marks a resume. The lower bits keep the state to continue from.
        this.labelBits |= Integer.MIN_VALUE;
        applied = FolderSelectionHelpersKt.applyIncludeSelection(this.target, this);

        return applied;
    }
}
