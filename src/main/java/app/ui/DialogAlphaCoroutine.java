/*
 * Coroutine body that hides a save dialog by setting its window's decor view to zero alpha. create
 * copies the body for each launch and stores the scope it receives. invoke builds such a copy and
 * runs it at once. invokeSuspend never suspends, so the whole change happens in one step on the
 * launching dispatcher.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DialogAlphaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the coroutine is launched in; invokeSuspend reads it but does not
     * use it.
     */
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
        // invoke expects a CoroutineScope and a Continuation; other argument types fail the casts.
        DialogAlphaCoroutine coroutine = (DialogAlphaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any UI work happens.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope2 = (CoroutineScope) this.coroutineScope;
        // Makes the dialog window fully transparent.
        Dialog dialog = this.host.getDialog();
        // Every link may be missing while the dialog is not shown or has no window yet; the first
        // missing one ends the body without changing anything.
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
