package app.edit;

import app.media.scan.FlowCollectorLambda;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;

/**
 * Started when the adjustment screen's full image is ready: waits until the screen's enter
 * transitions have finished (contextReady turns true), then fades the full image in over the
 * preview and ends by cancelling its own scope (FlowCollectorLambda kind 1).
 */
public final class CollectFlowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public Object L$0;
    public final AdjustmentViewModel fragment;
    public final FragmentEditImgAdjustmentBinding binding;

    public CollectFlowCoroutine(AdjustmentViewModel fragment, FragmentEditImgAdjustmentBinding binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CollectFlowCoroutine collectFlowCoroutine = new CollectFlowCoroutine(this.fragment, this.binding, continuation);
        collectFlowCoroutine.L$0 = obj;
        return collectFlowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectFlowCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                this.label = 1;
                // A state flow never completes; the collector cancels this scope once it sees true.
                Object collected = ((ImageFragmentBinder) this.fragment).contextReady.collect(new FlowCollectorLambda(this.binding, 1, scope), this);
                if (collected == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
