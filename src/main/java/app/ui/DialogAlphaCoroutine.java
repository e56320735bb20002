package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import continuations.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import suspend.SuspendLambda;

/**
 * One-shot coroutine body that hides the host's dialog. It takes a scope plus a continuation and
 * never suspends.
 */
public final class DialogAlphaCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object coroutineScope;
    public final SaveMediaDialogFragment host;

    public DialogAlphaCoroutine(Continuation continuation, SaveMediaDialogFragment saveMediaDialogFragment) {
        super(2, continuation);
        this.host = saveMediaDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialogAlphaCoroutine coroutine = new DialogAlphaCoroutine(continuation, this.host);
        coroutine.coroutineScope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create, runs its body directly, and always
        // returns Unit.
        DialogAlphaCoroutine coroutine = (DialogAlphaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope2 = (CoroutineScope) this.coroutineScope;
        // Makes the dialog window fully transparent.
        Dialog dialog = this.host.A0;
        // A missing dialog, window, or decor view is skipped silently. Alpha 0 only hides the
        // window: it stays shown and can still receive touches.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setAlpha(0.0f);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
