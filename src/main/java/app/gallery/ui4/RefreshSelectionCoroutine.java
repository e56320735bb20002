/*
 * Coroutine body that calls refresh once on the given Refresher and finishes with Unit. create
 * copies the refresher into a new instance bound to the supplied scope. invoke runs that instance
 * at once, so the refresh happens on the dispatcher the coroutine was launched with.
 */
package app.gallery.ui4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import app.refresh.Refresher;

/**
 * Coroutine that triggers the given refresher
 */
public final class RefreshSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Scope handed to create; it is read back in invokeSuspend.
     */
    public Object L$0;

    public final Refresher refresher;

    public RefreshSelectionCoroutine(Continuation continuation, Refresher refresher) {
        super(2, continuation);
        this.refresher = refresher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps the scope slot separate between launches while sharing
        // the same refresher.
        RefreshSelectionCoroutine refreshSelection = new RefreshSelectionCoroutine(continuation, this.refresher);
        refreshSelection.L$0 = obj;
        return refreshSelection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before the refresher is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Runs synchronously inside the body; any exception from refresh escapes the coroutine.
        this.refresher.refresh();
        return Unit.INSTANCE;
    }
}
