/*
 * Coroutine body that shows a short error toast on the owning MediaPicker's activity and completes
 * with Unit. create makes a fresh instance bound to the same picker and keeps the scope in value;
 * invoke calls create and runs the body at once.
 */
package app.gallery.picker;

import com.easy.apps.easygallerypro.R;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowErrorContinuation
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object value;
    public final MediaPicker owner;


    public ShowErrorContinuation(Continuation continuation, MediaPicker mediaPicker) {
        // Arity 2: the lambda takes a scope and a continuation.
        super(2, continuation);
        this.owner = mediaPicker;    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ShowErrorContinuation showErrorContinuation = new ShowErrorContinuation(continuation, this.owner);
        showErrorContinuation.value = object;
        return showErrorContinuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowErrorContinuation)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure, in which case no toast is shown.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.value;
        // Toast.makeText needs a thread with a Looper, so this body must run on the main
        // dispatcher or another Looper thread.
        Toast.makeText(this.owner.activity, R.string.error, 0).show();
        return Unit.INSTANCE;
    }
}
