/*
 * Handles the action buttons of the media dialog. Each click builds a MediaActionTask for the
 * dialog's media and puts it on the fragment's actionQueue rather than running it here. This
 * listener's kind maps to the task kind as follows: 0 becomes 4 (rename), 1 stays 1 (wallpaper), 2
 * becomes 0 (attach), 3 stays 3 (media list), and any other value becomes 2 (audio details).
 */
package app.gallery.ui3;

import android.view.View;

import renmero.items.Media;

public final class MediaItemClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderTargetDialog fragment;
    public final Media media;

    public MediaItemClickListener(FolderTargetDialog fragment, Media media, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        FolderTargetDialog fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // The two-argument constructor sets task kind 4, which is the rename action.
                    MediaActionTask task = new MediaActionTask(media, fragment);
                    fragment.actionQueue.enqueue(task);
                    return;
                }
            case 1:
                {
                    MediaActionTask task = new MediaActionTask(fragment, media, 1);
                    fragment.actionQueue.enqueue(task);
                    return;
                }
            case 2:
                {
                    MediaActionTask task = new MediaActionTask(fragment, media, 0);
                    fragment.actionQueue.enqueue(task);
                    return;
                }
            case 3:
                {
                    MediaActionTask task = new MediaActionTask(fragment, media, 3);
                    fragment.actionQueue.enqueue(task);
                    return;
                }
            default:
                {
                    MediaActionTask task = new MediaActionTask(fragment, media, 2);
                    fragment.actionQueue.enqueue(task);
                    return;
                }
        }
    }
}
