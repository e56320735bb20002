/*
 * Click handler that asks a MediaViewerFragment's host to show or hide its controls. Both kind
 * values run the same steps: read the fragment's host and, when it is set, cast it to
 * MediaActivity and call toggleControls.
 */
package app.gallery2;

import android.view.View;

import app.gallery.ui4.MediaActivity;
import app.gallery.ui4.MediaListListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final MediaViewerFragment owner;

    public ActionClickListener(MediaViewerFragment mediaViewerFragment, int i) {
        this.kind = i;
        this.owner = mediaViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        MediaViewerFragment mediaViewerFragment;
        switch (this.kind) {
            case 0:
                mediaViewerFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaViewerFragment, "this$0");
                MediaListListener mediaListListener = mediaViewerFragment.host;
                // With no host set, the click is ignored; a host that is not a MediaActivity
                // throws ClassCastException.
                if (mediaListListener != null) {
                    ((MediaActivity) mediaListListener).toggleControls();
                    return;
                }
                return;
            default:
                mediaViewerFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaViewerFragment, "this$0");
                MediaListListener mediaListListener2 = mediaViewerFragment.host;
                if (mediaListListener2 != null) {
                    ((MediaActivity) mediaListListener2).toggleControls();
                    return;
                }
                return;
        }
    }
}
