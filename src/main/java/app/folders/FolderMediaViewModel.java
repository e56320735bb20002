/*
 * View model for the media of one folder, built on MediaGrouper. setFolderPath records the path
 * and replaces loadJob with a FolderLoadJob on the default dispatcher, cancelling the previous
 * load first. setSelection starts a TypeFilterJob for the chosen types once folderSource and
 * folderPath are both set, and cancels the previous filterJob. refreshItems keeps only the items
 * of folderPath, sorts them and rebuilds the grouped items.
 */
package app.folders;

import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.start_cache.PrefAllMediaCache;

import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media.scan.MediaCache;
import app.media2.ItemSorter;

import java.util.HashSet;

public final class FolderMediaViewModel extends MediaGrouper {
    public final PrefAllMediaCache prefAllMediaCache;
    public final PrefTypes prefTypes;
    public final HiddenMediaSource hiddenSource;
    public MediaCache folderSource;
    /**
     * Starts as the InitLaunchCoroutine job launched in the constructor, so setFolderPath always
     * has a job to cancel.
     */
    public kotlinx.coroutines.Job loadJob;
    public String folderPath;


    public FolderMediaViewModel(FolderMediaSource2 storeMediaSource,
                                ItemSorter sortingHelper,
                                PrefTypes prefTypes,
                                HiddenMediaSource hiddenMediaSource,
                                PrefAllMediaCache prefAllMediaCache) {
        super(storeMediaSource, sortingHelper);
        this.prefTypes = prefTypes;
        this.hiddenSource = hiddenMediaSource;
        this.prefAllMediaCache = prefAllMediaCache;

        loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitLaunchCoroutine(2, null));
    }

    public final FolderMediaSource2 getDefaultSource() {
        return getStoreMediaSource();
    }

    public final void setFolderPath(String folderPath) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        this.folderPath = folderPath;
        // Cancelling first stops a load for the previous folder from running on alongside the new
        // one.
        loadJob.cancel((java.util.concurrent.CancellationException) null);
        loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new FolderLoadJob(this).invokeSuspend(completion));
    }

    @Override
    public final void setSelection(HashSet types) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(types, "types");
        MediaCache folderSource = this.folderSource;
        // Before a folder source is set, a type change is ignored rather than queued.
        if (folderSource == null) return;

        String path = this.folderPath;
        // A folder source without a folder path is treated as a usage error.
        if (path == null) throw new IllegalArgumentException("need to set folder");

        // Only one filter runs at a time: the previous job is cancelled before the next one is
        // launched on the default dispatcher.
        kotlinx.coroutines.Job job = this.filterJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        this.filterJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new TypeFilterJob(this, folderSource, types, path).invokeSuspend(completion));
    }

    @Override
    public final Object refreshItems(kotlin.coroutines.Continuation continuation) {
        // Narrows items2 to the entries of the current folder before sorting.
        this.items2 = FolderItemsFilter.inFolder(this.folderPath, this.items2);
        // ...and sorted as set for this folder, or as the media are sorted everywhere.
        this.items2 = getSortingHelper().sortMedia(this.folderPath, this.items2);
        Object buildGroupedItems = buildGroupedItems((kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons token = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes the suspension marker up if grouping suspended; otherwise reports completion with
        // Unit.
        return buildGroupedItems == token ? buildGroupedItems : kotlin.Unit.INSTANCE;
    }
}
