/*
 * A two-argument suspend lambda that, once run in a coroutine scope, starts a separate child job
 * to refresh a file row's size label and then finishes at once. create() copies the captured
 * binding, deferred state, fragment and path into a fresh instance and records the scope. invoke()
 * does create() then invokeSuspend(), and invokeSuspend() launches
 * FileSizeLabelJobKt.refreshFileSizeLabel in that scope without waiting for it.
 */
package app.gallery2;

import com.easy.apps.easygallerypro.databinding.FileScanItemBinding;

/**
 * File scan coroutine.
 */
public final class BindFileScanCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The CoroutineScope handed to create(); invokeSuspend() casts it and launches in it, so it
     * must be set before invokeSuspend() runs.
     */
    public Object scope;
    public final FileScanItemBinding binding;
    public final kotlinx.coroutines.Deferred state;
    public final FolderSelectionFragment fragment;
    public final String path;

    public BindFileScanCoroutine(FileScanItemBinding binding, kotlinx.coroutines.Deferred state, FolderSelectionFragment fragment, kotlin.coroutines.Continuation continuation, String path) {
        super(2, continuation);
        this.binding = binding;
        this.state = state;
        this.fragment = fragment;
        this.path = path;
    }

    /**
     * Create coroutine.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {

        BindFileScanCoroutine coroutine = new BindFileScanCoroutine(binding, state, fragment, continuation, path);
        coroutine.scope = scope;

        return ((kotlin.coroutines.Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        BindFileScanCoroutine coroutine = (BindFileScanCoroutine) create(((kotlinx.coroutines.CoroutineScope) object), ((kotlin.coroutines.Continuation) object2));

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value invokeSuspend() returns is dropped, and invoke() always returns Unit.
        coroutine.invokeSuspend(unit);

        return unit;
    }

    /**
     * Launches the job that fills in the file size label.
     */
    @Override
    public final Object invokeSuspend(Object object) {

        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> job;

        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed resume never launches
        // the job.
        kotlin.ResultKt.throwOnFailure(object);

        kotlinx.coroutines.CoroutineScope scope = ((kotlinx.coroutines.CoroutineScope) this.scope);
        job = (coroutineScope, completion) -> FileSizeLabelJobKt.refreshFileSizeLabel(fragment, binding, state, path, completion);

        // launch() only schedules the child job, and nothing here suspends, so the label may still
        // be unset when this returns Unit.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);

        return kotlin.Unit.INSTANCE;
    }
}
