/*
 * Coroutine body that puts finished scan counts onto a folder scan list item. The caller builds a
 * template with the binding, the folder count and the media count. create copies them into a fresh
 * instance for each start and records the scope. invoke runs the body once and always returns
 * Unit. invokeSuspend passes the size view and the progress bar to two helper calls and then shows
 * both counts. No step suspends, so the views change together in a single run.
 */
package app.gallery2;

import android.widget.ProgressBar;

import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding;
import com.google.android.material.textview.MaterialTextView;

public final class FolderScanItemUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final int folderCount;
    public final FolderScanItemBinding binding;
    public final int mediaCount;

    public FolderScanItemUpdater(kotlin.coroutines.Continuation continuation, FolderScanItemBinding folderScanItemBinding, int folderCount, int mediaCount) {
        super(2, continuation);
        this.binding = folderScanItemBinding;
        this.folderCount = folderCount;
        this.mediaCount = mediaCount;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int folderCount = this.folderCount;
        int mediaCount = this.mediaCount;
        FolderScanItemUpdater folderScanItemUpdater = new FolderScanItemUpdater(continuation, this.binding, folderCount, mediaCount);
        // The scope belongs to this start only; the binding and counts are the same values the
        // template was built with.
        folderScanItemUpdater.scope = obj;
        return folderScanItemUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        FolderScanItemUpdater folderScanItemUpdater = (FolderScanItemUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        folderScanItemUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        FolderScanItemBinding itemBinding = this.binding;
        MaterialTextView materialTextView = itemBinding.size;
        // Both views are null-checked before their helper calls; a missing one throws a
        // NullPointerException carrying the field name, and neither count is then shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialTextView, "size");
        com.bumptech.glide.d_2.c(materialTextView);
        ProgressBar progressBar = itemBinding.progress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        com.bumptech.glide.d_2.e(progressBar);
        // String.valueOf writes plain decimals, so 0 shows as "0" and -1 as "-1"; no range check
        // is made on the counts.
        itemBinding.folderCount.setText(String.valueOf(this.folderCount));
        itemBinding.mediaCount.setText(String.valueOf(this.mediaCount));
        return kotlin.Unit.INSTANCE;
    }

}
