/*
 * Coroutine body that writes a folder count and a media count into a folder-scan list item. It
 * calls `com.bumptech.glide.d_2.c` on the size text and `d_2.e` on the progress bar first. It
 * finishes in one pass with no suspension point, returning `Unit`.
 */
package app.gallery.ui3;

import android.widget.ProgressBar;

import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FolderCountBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderScanItemBinding binding;
    public final int folderCount;
    public final int mediaCount;
    /**
     * Set by `create` to the `CoroutineScope` the body runs in.
     */
    public Object scope;

    public FolderCountBinder(Continuation completion, FolderScanItemBinding binding, int folderCount, int mediaCount) {
        super(2, completion);
        this.binding = binding;
        this.folderCount = folderCount;
        this.mediaCount = mediaCount;
    }

    /**
     * The coroutine machinery calls this to get a fresh instance per run, carrying the same
     * binding and counts. The scope argument is stored so `invokeSuspend` can read it.
     */
    public final Continuation create(Object value, Continuation continuation) {
        int folderCount = this.folderCount;
        int mediaCount = this.mediaCount;
        FolderCountBinder spec = new FolderCountBinder(continuation, binding, folderCount, mediaCount);

        spec.scope = value;
        return spec;
    }

    @Override
    public final Object invoke(final Object obj_1, final Object obj_2) {
        // Builds a new instance for this scope and runs its body directly with `Unit` as the
        // resume value.
        return ((FolderCountBinder)this.create((CoroutineScope)obj_1, (Continuation)obj_2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);

        final CoroutineScope scope = (CoroutineScope) this.scope;

        MaterialTextView size = binding.size;
        Intrinsics.checkNotNullExpressionValue(size, "size");
        com.bumptech.glide.d_2.c(size);
        ProgressBar progress = binding.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        com.bumptech.glide.d_2.e(progress);
        // Counts are shown as plain decimal text; for example, 12 folders and 340 media items show
        // as "12" and "340".
        binding.folderCount.setText(String.valueOf(folderCount));
        binding.mediaCount.setText(String.valueOf(mediaCount));

        return Unit.INSTANCE;
    }
}
