/*
 * Runs one suspending call as a two-state coroutine. invoke starts a fresh copy made by create,
 * and invokeSuspend steps through label. In state 0 it starts SubmitFolderNameAction.execute for
 * dialog and name. If that suspends, the resume arrives in state 1, which only rethrows a failure
 * before finishing with Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The new-folder dialog's OK coroutine (NameDialogClickListener 0): runs SubmitFolderNameAction
 * for the entered name, which checks it, then either returns it to the caller and closes the
 * dialog or makes the dialog ready for another try.
 */
public final class NewFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final NewFolderDialog dialog;
    public final String name;

    public NewFolderCoroutine(NewFolderDialog dialog, String name, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NewFolderCoroutine(this.dialog, this.name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a new instance from create, so its label always starts at 0.
        return ((NewFolderCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is moved to 1 before the call because execute may suspend. The resume
                // re-enters invokeSuspend, which must then skip the call instead of starting it
                // again.
                this.label = 1;
                if (new SubmitFolderNameAction(this.dialog, this.name).execute(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
