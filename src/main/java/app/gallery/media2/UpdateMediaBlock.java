/*
 * Runs one replacement of the stored media as a resumable coroutine: invoke builds a fresh
 * instance bound to the caller's continuation, and invokeSuspend moves a two-state label through
 * one suspending ReplaceMediaTransaction call.
 */
package app.gallery.media2;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of BaseMediaViewModel.getMediaRepository: replaces the stored media with
 * mediaList under the view model's lock (ReplaceMediaTransaction).
 */
public final class UpdateMediaBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseMediaViewModel viewModel;
    public final Collection mediaList;
    public int label;

    public UpdateMediaBlock(BaseMediaViewModel viewModel, Collection mediaList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.mediaList = mediaList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each started coroutine needs its own instance and label, so both captured fields are
        // carried over.
        return new UpdateMediaBlock(this.viewModel, this.mediaList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateMediaBlock) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call, so a resumption after suspension enters case 1
                // instead of running the transaction again.
                this.label = 1;
                // The list is copied here, so the transaction writes a snapshot of mediaList.
                Object result = new ReplaceMediaTransaction(this.viewModel, new java.util.ArrayList(this.mediaList)).invoke(this);
                if (result == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // On resumption obj holds the transaction's outcome, and a failure is rethrown
                // here.
                ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
