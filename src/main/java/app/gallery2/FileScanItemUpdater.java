/*
 * Coroutine body that puts finished scan counts onto a file scan list item. The caller builds a
 * template with the binding and two counts. create copies those values into a fresh instance for
 * each start and keeps the coroutine scope. invoke runs the body once and returns Unit.
 * invokeSuspend hands the size view and the progress bar to two helper calls, then writes both
 * counts as text. The body never suspends, so every view write happens in one step on the thread
 * that starts it.
 */
package app.gallery2;

import android.widget.ProgressBar;

import com.easy.apps.easygallerypro.databinding.FileScanItemBinding;
import com.google.android.material.textview.MaterialTextView;

public final class FileScanItemUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final int fileCount;
    public final FileScanItemBinding binding;
    public final int mediaCount;

    public FileScanItemUpdater(kotlin.coroutines.Continuation continuation, FileScanItemBinding fileScanItemBinding, int fileCount, int mediaCount) {
        super(2, continuation);
        this.binding = fileScanItemBinding;
        this.fileCount = fileCount;
        this.mediaCount = mediaCount;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int fileCount = this.fileCount;
        int mediaCount = this.mediaCount;
        FileScanItemUpdater fileScanItemUpdater = new FileScanItemUpdater(continuation, this.binding, fileCount, mediaCount);
        // Each start gets its own instance, so the scope is stored per instance while the binding
        // and counts are copied from this one.
        fileScanItemUpdater.scope = obj;
        return fileScanItemUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        FileScanItemUpdater fileScanItemUpdater = (FileScanItemUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        fileScanItemUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        FileScanItemBinding itemBinding = this.binding;
        MaterialTextView materialTextView = itemBinding.size;
        // A null size view or progress bar fails this check with a NullPointerException that names
        // the field, before any count text is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialTextView, "size");
        com.bumptech.glide.d_2.c(materialTextView);
        ProgressBar progressBar = itemBinding.progress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        com.bumptech.glide.d_2.e(progressBar);
        // fileCount is written into the view named folderCount; for example counts 12 and 340 show
        // as "12" and "340", with no grouping separators.
        itemBinding.folderCount.setText(String.valueOf(this.fileCount));
        itemBinding.mediaCount.setText(String.valueOf(this.mediaCount));
        return kotlin.Unit.INSTANCE;
    }

}
