package app.gallery2;

import android.widget.ProgressBar;

import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fills one folder scan row with its final counts. Both counts are fixed at construction and
 * copied into every instance made by create.
 */
public final class FolderScanItemUpdater extends jh.i implements sh.p_2 {
    public Object scope;
    public final int folderCount;
    public final FolderScanItemBinding binding;
    public final int mediaCount;

    public FolderScanItemUpdater(hh.c_2 continuation, FolderScanItemBinding folderScanItemBinding, int folderCount, int mediaCount) {
        super(2, continuation);
        this.binding = folderScanItemBinding;
        this.folderCount = folderCount;
        this.mediaCount = mediaCount;
    }

    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        int folderCount = this.folderCount;
        int mediaCount = this.mediaCount;
        FolderScanItemUpdater folderScanItemUpdater = new FolderScanItemUpdater(continuation, this.binding, folderCount, mediaCount);
        folderScanItemUpdater.scope = obj;
        return folderScanItemUpdater;
    }

    /**
     * Runs the body at once and returns unit regardless of what the body returns.
     */
    public final Object invoke(Object obj, Object obj2) {
        FolderScanItemUpdater folderScanItemUpdater = (FolderScanItemUpdater) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        folderScanItemUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        FolderScanItemBinding itemBinding = this.binding;
        MaterialTextView materialTextView = itemBinding.size;
        th.l_2.e(materialTextView, "size");
        com.bumptech.glide.d_2.c(materialTextView);
        ProgressBar progressBar = itemBinding.progress;
        th.l_2.e(progressBar, "progress");
        com.bumptech.glide.d_2.e(progressBar);
        // Counts are written as plain decimal text with no grouping, e.g. 1234 shows as "1234".
        itemBinding.folderCount.setText(String.valueOf(this.folderCount));
        itemBinding.mediaCount.setText(String.valueOf(this.mediaCount));
        return dh.v_2.a;
    }

}
