/*
 * Coroutine body that asks MediaReloader to reload ClusterPageFragment's cluster view model, the
 * same reload that the hide toggle in ClusterMenuAction requests, but run from a coroutine scope.
 */
package app.page;

import app.folders.MediaReloader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClusterPageFragment owner;

    public UpdateCacheCoroutine(ClusterPageFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept because the body never uses it; only the owner is carried
        // over to the new instance.
        return new UpdateCacheCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCacheCoroutine coroutine = (UpdateCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body completes without suspending, so invoke returns Unit directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        BindingInflater conflictPolicy = ClusterPageFragment.companion;
        MediaReloader.reload(owner.getClusterViewModel());
        return Unit.INSTANCE;
    }
}
