package androidx.lifecycle;

import app.gallery.AppHelper;
import app.gallery.ui4.MediaBaseActivity;
import app.media2.GalleryUtils;
import renmero.items.Media;

/**
 * The end of a single delete from DeleteMediaDialog, run on the main thread with the deleter's
 * result: on success the screens are told to reload without the deleted media; the progress
 * dialog is dismissed whatever the result.
 */
public final class d1_2 implements Runnable {
    public final Media media;
    public final MediaBaseActivity activity;
    public final boolean deleted;

    public d1_2(Media media, MediaBaseActivity activity, boolean deleted) {
        this.media = media;
        this.activity = activity;
        this.deleted = deleted;
    }

    @Override
    public final void run() {
        if (deleted) {
            GalleryUtils.sendLocalBroadcast("update_all", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("delete_medias", Boolean.TRUE)));
            activity.addToAudioDialog(java.util.Collections.singletonList(media)); // the screen's own lists let it go (the viewer's pager, the audio sheet)
        }
        AppHelper.launchInLifecycle(activity);
    }
}
