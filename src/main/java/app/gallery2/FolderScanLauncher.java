/*
 * Coroutine body that starts the folder size update as a child job and returns at once. create
 * copies the binding, the Deferred, the fragment and the path into a fresh instance and records
 * the scope. invokeSuspend launches FolderSizeUpdaterKt.folderSizeUpdater in that scope with an
 * empty context and default start, so the child takes the scope's dispatcher and job. invoke
 * returns Unit without waiting for the child to finish.
 */
package app.gallery2;

import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding;

public final class FolderScanLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final String folderPath;
    public final FolderScanItemBinding binding;
    public final kotlinx.coroutines.Deferred dispatcher;
    public final FolderSelectionFragment2 viewModel;

    /**
     * The path comes in as the last argument, after the continuation, and is kept as folderPath.
     */
    public FolderScanLauncher(FolderScanItemBinding binding, kotlinx.coroutines.Deferred dispatcher, FolderSelectionFragment2 viewModel, kotlin.coroutines.Continuation continuation, String str) {
        super(2, continuation);
        this.binding = binding;
        this.dispatcher = dispatcher;
        this.viewModel = viewModel;
        this.folderPath = str;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FolderSelectionFragment2 viewModel = this.viewModel;
        String str = this.folderPath;
        FolderScanLauncher folderScanLauncher = new FolderScanLauncher(this.binding, this.dispatcher, viewModel, continuation, str);
        folderScanLauncher.scope = obj;
        return folderScanLauncher;
    }

    public final Object invoke(Object obj, Object obj2) {
        FolderScanLauncher folderScanLauncher = (FolderScanLauncher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        folderScanLauncher.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // launch only schedules the child and returns, so a failure inside folderSizeUpdater
        // reaches the scope's job rather than this body's return value.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> FolderSizeUpdaterKt.folderSizeUpdater(this.binding, this.dispatcher, this.viewModel, this.folderPath, completion));
        return kotlin.Unit.INSTANCE;
    }

}
