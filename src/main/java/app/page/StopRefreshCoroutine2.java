/*
 * Runs as a two-argument coroutine lambda that holds a page binding. create copies the binding
 * into a fresh instance and stores the scope. invoke builds that instance and runs invokeSuspend
 * with Unit. The body never suspends and returns Unit once the spinner is cleared.
 */
package app.page;

import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;

// Coroutine body that stops the folder list's refresh indicator.
public final class StopRefreshCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create; invokeSuspend reads it but does not use it.
     */
    public Object scope;

    public final PageFolderFragmentBinding binding;

    /**
     * The arity 2 passed to SuspendLambda matches the scope-and-continuation shape of invoke.
     */
    public StopRefreshCoroutine2(kotlin.coroutines.Continuation completion, PageFolderFragmentBinding pageFragmentBinding) {
        super(2, completion);
        this.binding = pageFragmentBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance so a scope is never stored on a shared object; the
        // binding reference is reused.
        StopRefreshCoroutine2 coroutine = new StopRefreshCoroutine2(continuation, this.binding);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts the arguments and starts the body immediately with Unit as the resume value.
        return ((StopRefreshCoroutine2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Stops the refresh indicator; nothing here checks which thread this runs on.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        return kotlin.Unit.INSTANCE;
    }
}
