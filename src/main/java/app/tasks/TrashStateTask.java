package app.tasks;

import app.media2.GalleryUtils;

import com.easy.apps.easygallery.activity.TrashActivity;

/**
 * Posted to the main thread once the selected media of the recycle bin were deleted for good:
 * when that succeeded, the bin and the gallery are told to load again.
 */
public final class TrashStateTask implements Runnable {
    public final boolean done;
    public final TrashActivity activity;

    public TrashStateTask(boolean done, TrashActivity activity) {
        this.done = done;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.done) {
            GalleryUtils.sendEmptyBroadcast("update_trash");
            GalleryUtils.sendEmptyBroadcast("update_all");
        }
    }
}
