/*
 * Reacts to each Progress value emitted for a media operation, called with the collecting
 * coroutine scope and the latest Progress. START shows the progress dialog for the listener at
 * once if the activity is resumed, defers it through a lifecycle observer if the activity is not
 * yet resumed, and ignores a destroyed activity. PROGRESS forwards the current item, count and
 * percent to the dialog, DONE launches a DelayedActionTask with forceReload and the media list
 * while the scope is still active, and IDLE does nothing. Every handled state returns
 * Unit.INSTANCE.
 */
package app.gallery.ui4;

import androidx.lifecycle.Lifecycle;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import helpers.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import mediacache.MediaCacheDbProvider;
import app.media.progress.Progress;
import progress.OperationHolder;
import progress.ProgressDialog;
import progress.ProgressListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class MediaProgressObserver implements Function2 {
    public final MediaBaseActivity activity;
    public final ProgressListener progressListener;
    /**
     * Passed unchanged to the DelayedActionTask launched on DONE.
     */
    public final boolean forceReload;
    public final List mediaList;

    public MediaProgressObserver(MediaBaseActivity mediaBaseActivity, ProgressListener progressListener, boolean forceReload, List mediaList) {
        this.activity = mediaBaseActivity;
        this.progressListener = progressListener;
        this.forceReload = forceReload;
        this.mediaList = mediaList;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object p) {
        CoroutineScope observe = (CoroutineScope) obj;
        Progress progress = (Progress) p;
        MediaBaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        ProgressListener progressFor = this.progressListener;
        Intrinsics.checkNotNullParameter(progressFor, "$progressFor");
        List mediaList = this.mediaList;
        Intrinsics.checkNotNullParameter(mediaList, "$mediaList");
        Intrinsics.checkNotNullParameter(observe, "$this$observe");
        Intrinsics.checkNotNullParameter(progress, "progress");
        switch (progress.state) {
            case START: {
                Lifecycle.State resumed = Lifecycle.State.RESUMED;
                Lifecycle registry = baseActivity.getLifecycle();
                Lifecycle.State currentState = registry.getCurrentState();
                // Only a resumed activity shows the dialog immediately and records that an
                // operation has started.
                if (currentState == resumed) {
                    ProgressDialog.Companion.getClass();
                    MediaCacheDbProvider.showProgress(baseActivity, progressFor);
                    AtomicReference reference = OperationHolder.CURRENT;
                    ActivityHelper.onOperationStarted(baseActivity);
                    break;
                }
                // A destroyed lifecycle never moves to another state, so no observer is registered
                // and the start is dropped.
                if (currentState == Lifecycle.State.DESTROYED) {
                    break;
                }
                // For any other state an observer is added to the lifecycle, given the RESUMED
                // target state, the activity and the listener.
                registry.addObserver(new androidx.fragment.app.r0_2(resumed, baseActivity, baseActivity, progressFor, 5));
                break;
            }
            case PROGRESS:
                ProgressDialog.Companion.getClass();
                MediaCacheDbProvider.updateProgress(baseActivity, progress.current, progress.count, progress.percent);
                break;
            case DONE:
                // Checking isActive keeps a cancelled scope from receiving the follow-up task.
                if (CoroutineScopeKt.isActive(observe)) {
                    BuildersKt.launch(observe, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionTask(null, observe, this.forceReload, baseActivity, mediaList));
                }
                break;
            case IDLE:
                break;
            default:
                // Reached only by a state outside the four handled ones.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
