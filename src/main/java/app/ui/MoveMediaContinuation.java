/*
 * A coroutine body kept as a two-state machine: create copies the captured fragments into a fresh
 * instance bound to the given continuation, invoke builds that instance and starts it, and
 * invokeSuspend moves on by label.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by SaveMediaDialogFragment when its dialog is built: once owner is resumed, the window
 * behind the dialog is dimmed (dimWhenResumed, DialogTask 0).
 */
public final class MoveMediaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the dim call, 1 after dimWhenResumed has suspended and resumed this
     * lambda.
     */
    public int label;
    public final SaveMediaDialogFragment owner;
    public final SaveMediaDialogFragment dialog;

    public MoveMediaContinuation(SaveMediaDialogFragment owner, Continuation continuation, SaveMediaDialogFragment dialog) {
        super(2, continuation);
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MoveMediaContinuation(this.owner, continuation, this.dialog);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MoveMediaContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resumption after suspending lands in case 1 instead of
                // calling dimWhenResumed again.
                this.label = 1;
                if (SaveDialogDimKt.dimWhenResumed(this.owner, this.dialog, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result carries dimWhenResumed's outcome, and a failure is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means this lambda was resumed without being started through
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
