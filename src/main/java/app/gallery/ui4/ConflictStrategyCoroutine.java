/*
 * Coroutine body that hands the target folder, file list and keep-copies flag to a
 * ConflictResultListener on the "conflict_strategy" fragment result key. If a name clash was found
 * it shows the conflict dialog; otherwise it posts a "SaveBoth" result at once. Either way the
 * same listener handles the outcome. The body does not suspend and returns Unit.
 */
package app.gallery.ui4;

import androidx.fragment.app.FragmentManager;

import app.ui.CopyConflictDialog;
import app.editor.ConflictResultListener;
import app.gallery.AppHelper;

import renmero.items.Folder;

import com.easy.apps.easygallerypro.R;
import androidx.core.os.BundleKt;

import java.util.List;

import kotlin.Pair;

public final class ConflictStrategyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final MediaBaseActivity $activity;
    /**
     * Shared mutable holder whose value is read when the body runs, so writes the caller makes
     * after building this coroutine still count.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef $alreadyExists;
    public final Folder $folder;
    public final boolean $keepCopies;
    public final List $files;

    public ConflictStrategyCoroutine(kotlin.coroutines.Continuation continuation, MediaBaseActivity mediaBaseActivity, kotlin.jvm.internal.Ref.BooleanRef alreadyExists, Folder folder, List list, boolean z) {
        super(2, continuation);
        this.$activity = mediaBaseActivity;
        this.$alreadyExists = alreadyExists;
        this.$folder = folder;
        this.$files = list;
        this.$keepCopies = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConflictStrategyCoroutine conflictStrategyCoroutine = new ConflictStrategyCoroutine(continuation, this.$activity, this.$alreadyExists, this.$folder, this.$files, this.$keepCopies);
        conflictStrategyCoroutine.scope = obj;
        return conflictStrategyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConflictStrategyCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaBaseActivity mediaBaseActivity = this.$activity;
        // Drops any listener left from an earlier request, so a stale folder and file list cannot
        // receive this result.
        mediaBaseActivity.getSupportFragmentManager().clearFragmentResultListener("conflict_strategy");
        // This listener is registered before either branch shows the dialog or posts a result, so
        // the result always has a listener. Because the activity is the lifecycle owner, delivery
        // waits until the activity is at least started, and the listener is removed when the
        // activity is destroyed.
        mediaBaseActivity.getSupportFragmentManager().setFragmentResultListener("conflict_strategy", mediaBaseActivity, new ConflictResultListener(mediaBaseActivity, this.$folder, this.$files, this.$keepCopies));
        if (this.$alreadyExists.element) {
            CopyConflictDialog.companion.getClass();
            FragmentManager supportFragmentManager = this.$activity.getSupportFragmentManager();
            AppHelper.showConflictStrategyDialog(supportFragmentManager, true, R.string.one_or_more_files_already_exist);
        } else {
            // When there is no clash, this posts the SaveBoth strategy directly, so the listener
            // above runs as if the user had picked it in the dialog.
            mediaBaseActivity.getSupportFragmentManager().setFragmentResult("conflict_strategy", BundleKt.bundleOf(new Pair<>("strategy", "SaveBoth")));
        }
        return kotlin.Unit.INSTANCE;
    }
}
