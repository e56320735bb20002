package app.gallery.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps loadTree's state across suspension. label is the resume point, and result is the value
 * passed in on resume.
 */
public final class FolderTargetContinuation extends ContinuationImpl {
    public FolderTargetDialog2 savedFragment;
    public Object result;
    public int label;
    public final FolderTargetDialog2 fragment;

    public FolderTargetContinuation(FolderTargetDialog2 fragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed
        label |= 0x80000000;
        // loadTree is the dialog's tree setup (FolderTargetSetup.run), which the dialog runs in onViewCreated.
        return new FolderTargetSetup(fragment, fragment.binding).run(this);
    }
}
