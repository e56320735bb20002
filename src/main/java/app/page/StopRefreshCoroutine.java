/*
 * Coroutine body that turns off the swipe-refresh spinner of a collection page binding. The
 * binding is captured when the object is built and passed to each copy that create makes, so it
 * always acts on that particular view instance.
 */
package app.page;

import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StopRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PageCollectionFragmentBinding binding;

    public StopRefreshCoroutine(Continuation continuation, PageCollectionFragmentBinding pageCollectionFragmentBinding) {
        super(2, continuation);
        this.binding = pageCollectionFragmentBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopRefreshCoroutine stopRefreshCoroutine = new StopRefreshCoroutine(continuation, binding);
        stopRefreshCoroutine.scope = obj;
        return stopRefreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopRefreshCoroutine stopRefreshCoroutine = (StopRefreshCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit; the body has no suspension point, so there is
        // never a suspended state to report.
        stopRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        binding.swipeRefreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
