package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public EditImageHomeFragment L$0;
    public Object result;
    public int label;
    public final EditImageHomeFragment this$0;

    public ResumeContinuation(EditImageHomeFragment editImageHomeFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = editImageHomeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's top bit, then re-enters loadPreviewBitmap with this continuation and
        // the stored result.
        this.label |= 0x80000000;
        return EditImageHomeFragment.loadPreviewBitmap(this.this$0, null, this);
    }
}
