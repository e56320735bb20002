package app.gallery.ui3;

import app.collections.ObjectRef;
import app.media.actions.SelectionMenuPresenter;
import scopes.CoroutineJob;
import scopes.CoroutineLauncher;

/**
 * Refreshes the selection menu each time the observed value changes. The value passed in is
 * ignored.
 */
public final class MediaIndexObserver implements androidx.lifecycle.i0_2 {
    public final ObjectRef jobRef;
    public final MediaGridFragment fragment;
    public final SelectionMenuPresenter presenter;

    public MediaIndexObserver(ObjectRef jobRef, MediaGridFragment fragment, SelectionMenuPresenter presenter) {
        this.jobRef = jobRef;
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public final void b(Object o) {
        ObjectRef jobRef = this.jobRef;
        MediaGridFragment fragment = this.fragment;
        SelectionMenuPresenter presenter = this.presenter;
        // Cancel the previous refresh before starting a new one
        CoroutineJob job = (CoroutineJob) jobRef.element;
        if (job != null) {
            job.cancel(null);
        }
        // The launched job is stored in the shared ref, so the next change can cancel it. This way
        // only the latest refresh is left running.
        jobRef.element = CoroutineLauncher.launch(androidx.lifecycle.y0_2.f(fragment), null, null, new MenuRefreshCoroutine(fragment, presenter, null), 3);
    }
}
