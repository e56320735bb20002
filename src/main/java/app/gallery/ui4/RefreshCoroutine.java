/*
 * Coroutine body that calls Refresher.refresh once on the scope it is launched in and returns
 * Unit. create stores the scope and copies the refresher into a new instance, and invoke runs that
 * instance at once, so every invoke performs one refresh.
 */
package app.gallery.ui4;

import app.refresh.Refresher;

public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final Refresher $refresher;

    /**
     * Arity 2 matches the scope and continuation that invoke takes.
     */
    public RefreshCoroutine(kotlin.coroutines.Continuation continuation, Refresher refresher) {
        super(2, continuation);
        this.$refresher = refresher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(continuation, this.$refresher);
        refreshCoroutine.scope = obj;
        return refreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Runs synchronously inside the body; any exception it throws ends the coroutine with that
        // failure.
        this.$refresher.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
