package app.folders;

import app.media.scan.FolderMediaSource;
import app.media.scan.FolderMediaSource2;
import app.media.scan.MediaCache;
import app.media2.ItemSorter;

import java.util.HashSet;

public final class TrashMediaViewModel extends MediaOwner {

    public final FolderMediaSource trashSource;
    public MediaCache folderSource;

    public TrashMediaViewModel(FolderMediaSource2 storeMediaSource, ItemSorter sortingHelper, FolderMediaSource trashMediaSource) {
        super(storeMediaSource, sortingHelper);
        this.trashSource = trashMediaSource;


        // The started job is not kept in a field.
        fi.c0_2.t(androidx.lifecycle.y0_2.h(this), fi.l0_2.a, null, new PlaybackJob(this, null), 2);
    }

    @Override
    public final void setSelection(HashSet types) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(types, "types");
        MediaCache folderSource = this.folderSource;
        // Returns silently while folderSource is unset.
        if (folderSource == null) return;

        fi.j1_2 job = this.filterJob;
        // The previous filter job gets f(null) before it is replaced. filterJob is null on the
        // first call.
        if (job != null) {
            job.f(null);
        }

        this.filterJob = fi.c0_2.t(androidx.lifecycle.y0_2.h(this), fi.l0_2.a, null, new ReloadJob(this, folderSource, null), 2);
    }
}
