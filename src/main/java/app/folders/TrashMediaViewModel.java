/*
 * View model for trashed media, built on MediaGrouper. The constructor launches a RefreshJob on
 * the default dispatcher. setSelection does nothing until folderSource is set. After that it
 * cancels the previous filterJob and launches a ReloadJob with the source and that previous job.
 */
package app.folders;

import app.media.scan.FolderMediaSource;
import app.media.scan.FolderMediaSource2;
import app.media.scan.MediaCache;
import app.media2.ItemSorter;

import java.util.HashSet;

public final class TrashMediaViewModel extends MediaGrouper {

    public final FolderMediaSource trashSource;
    public MediaCache folderSource;

    public TrashMediaViewModel(FolderMediaSource2 storeMediaSource, ItemSorter sortingHelper, FolderMediaSource trashMediaSource) {
        super(storeMediaSource, sortingHelper);
        this.trashSource = trashMediaSource;


        // The job is not stored, so this refresh can only be stopped through the view model scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new RefreshJob(this).invokeSuspend(completion));
    }

    @Override
    public final void setSelection(HashSet types) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(types, "types");
        MediaCache folderSource = this.folderSource;
        // Before a source is set, a type change is ignored rather than queued.
        if (folderSource == null) return;

        kotlinx.coroutines.Job job = this.filterJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        this.filterJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ReloadJob(this, folderSource, job).invokeSuspend(completion));
    }
}
