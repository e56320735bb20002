package app.gallery.picker;

import com.easy.apps.easygallerypro.R;

import lang.Unit;

import coroutines.CoroutineScope;

import results.ResultKt;

import continuations.Continuation;

import messages.ComparisonUtils;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

/**
 * Coroutine body that shows the R.string.error message through the owner's activity, then
 * completes with Unit.
 */
public final class ShowErrorContinuation
extends SuspendLambda
implements SuspendFunction2 {
    public Object value;
    public final MediaPicker owner;


    public ShowErrorContinuation(Continuation continuation, MediaPicker mediaPicker) {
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
        // Each invoke builds a fresh instance, so value holds only that call's scope.
        return ((ShowErrorContinuation)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.value;
        ComparisonUtils.makeText(this.owner.activity, R.string.error, 0).show();
        return Unit.INSTANCE;
    }
}
