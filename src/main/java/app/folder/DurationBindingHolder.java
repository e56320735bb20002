/*
 * Shows a media item's duration in a text view that each subclass supplies through durationView.
 * Binding fills the shared info through bindInfo. A known duration is then formatted at once,
 * while an unknown one cancels any earlier load job and starts a coroutine on the adapter's
 * lifecycle scope that passes the media and this holder to loadMediaDuration.
 */
package app.folder;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.gallery.list.MediaItemListener2;
import app.gallery.list.MediaListAdapter;

import app.media2.GalleryUtils;

import renmero.items.Item;
import renmero.items.Media;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public abstract class DurationBindingHolder extends MediaItemHolder {
    public final androidx.lifecycle.LifecycleCoroutineScope lifecycleScope;
    /**
     * Holds the one duration load started by the latest bind, so the next bind can cancel it
     * before starting another.
     */
    public kotlinx.coroutines.Job loadJob;

    public DurationBindingHolder(ViewBinding viewBinding, MediaItemListener2 mediaItemListener2, MediaListAdapter mediaListAdapter) {
        super(viewBinding, mediaItemListener2, mediaListAdapter);
        Intrinsics.checkNotNullParameter(mediaItemListener2, "mediaItemListener");
        Intrinsics.checkNotNullParameter(mediaListAdapter, "adapter");
        // Load jobs are launched in this scope, so they share the adapter's lifecycle.
        this.lifecycleScope = mediaListAdapter.lifecycleScope;
    }

    public abstract TextView durationView();

    @Override
    public final void bindContent(Item item) {
        Media media = (Media) item;
        super.bindInfo(media);
        // A negative duration means it is not yet known: -1 takes the load path, while 0 is
        // formatted and shown directly.
        if (media.getDuration() < 0) {
            Job job = this.loadJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            this.loadJob = kotlinx.coroutines.BuildersKt.launch(this.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> MediaDurationLoaderKt.loadMediaDuration(media, this, completion));
            return;
        }
        durationView().setText(GalleryUtils.formatDuration(media.getDuration()));
    }
}
