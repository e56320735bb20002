/*
 * Observes a LiveData value and, on each change, restarts the refresh of the selection menu. The
 * ObjectRef is shared across calls and holds the running Job. Each change cancels the previous job
 * before it launches a new MenuRefreshCoroutine in the fragment's lifecycle scope, so at most one
 * refresh from this observer runs at a time. The observed value itself is ignored.
 */
package app.gallery.ui3;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.media.actions.SelectionMenuPresenter;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

public final class MediaIndexObserver implements androidx.lifecycle.Observer {
    public final ObjectRef jobRef;
    public final MediaGridFragment fragment;
    public final SelectionMenuPresenter presenter;

    public MediaIndexObserver(ObjectRef jobRef, MediaGridFragment fragment, SelectionMenuPresenter presenter) {
        this.jobRef = jobRef;
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        ObjectRef jobRef = this.jobRef;
        MediaGridFragment fragment = this.fragment;
        SelectionMenuPresenter presenter = this.presenter;
        // Cancel the previous refresh before starting a new one
        Job job = (Job) jobRef.element;
        if (job != null) {
            job.cancel(null);
        }
        // The new job is stored right away, so the next change can cancel it even while it is
        // still running.
        jobRef.element = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuRefreshCoroutine(fragment, presenter, null));
    }
}
