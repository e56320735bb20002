/*
 * Finishes a folder rename for RenameFolderDialog once the outcome is known. On success it posts a
 * "folder_renamed" result carrying the new path to the activity's fragment manager; on failure it
 * shows an error toast. In both cases it then calls GalleryUtils.applyMediaOrientation and
 * dismisses the dialog. create copies the captured values into a fresh instance, and invoke builds
 * that instance and runs its body directly.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.easy.apps.easygallerypro.R;
import androidx.core.os.BundleKt;

import app.gallery.AppContext;
import app.media2.GalleryUtils;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenameFolderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean renamed;

    @NotNull
    public final RenameFolderDialog fragment;

    public final String newPath;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows the exception if the coroutine resumed with a failure.
        ResultKt.throwOnFailure($result);
        Context context;
        if (this.renamed) {
            // The result goes to the activity's fragment manager, so only listeners registered
            // there for "folder_renamed" receive the "new_path" string.
            this.fragment
                    .requireActivity()
                    .getSupportFragmentManager()
                    .setFragmentResult(
                            "folder_renamed",
                            BundleKt.bundleOf(new Pair<>("new_path", this.newPath)));
        } else {
            context =
                    this.fragment.getContext();

            // getContext returns null once the fragment is detached; AppContext.get() then
            // supplies the context so that the toast can still be shown.
            if (context == null) {
                context = AppContext.get();
            }

            Toast
                    .makeText(
                            context,
                            R.string.rename_folder_error,
                            Toast.LENGTH_SHORT)
                    .show();
        }

        // requireActivity throws IllegalStateException if the fragment has no activity by this
        // point.
        GalleryUtils.applyMediaOrientation(
                this.fragment.requireActivity());

        this.fragment.
                dismiss();
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation completion) {
        // A new instance per call keeps each run's coroutine state separate while it shares
        // renamed, fragment and newPath.
        completion = new RenameFolderContinuation(
                renamed, this.fragment, this.newPath, completion);
        return (Continuation<Unit>) completion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RenameFolderContinuation continuation = (RenameFolderContinuation) (Continuation) create((CoroutineScope) p1, (Continuation) p2);

        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public RenameFolderContinuation(boolean renamed, @NotNull RenameFolderDialog fragment, String newPath, @Nullable Continuation completion) {
        super(2, completion);
        this.renamed = renamed;
        this.fragment = fragment;
        this.newPath = newPath;
    }

}
