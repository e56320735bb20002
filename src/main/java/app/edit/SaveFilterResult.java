package app.edit;

import android.graphics.Bitmap;

import kotlinx.coroutines.Deferred;

/**
 * The filter screen's save: waits for the full-size image that deferred decodes, then renders it
 * through the selected filter on targetImageFilter with pendingCapture set, so that the target's
 * listener (DelegatingHolder kind 7) hands the rendered image to the activity to save.
 */
public final class SaveFilterResult extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Deferred deferred;
    public final FilterFragment fragment;
    public int label;

    public SaveFilterResult(Deferred deferred, kotlin.coroutines.Continuation continuation, FilterFragment fragment) {
        super(2, continuation);
        this.deferred = deferred;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveFilterResult(this.deferred, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.deferred.await(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Bitmap bitmap = (Bitmap) result;
        this.fragment.pendingCapture = true;
        this.fragment.getTargetImageFilter().applyFilter(bitmap, this.fragment.getSelectedFilter());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFilterResult) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
