package tasks;

import android.view.View;

import app.gallery.drawer.MediaTypePanel;

/**
 * A deferred step, picked by kind. 16: the media type panel's fade-out has ended, so its box is
 * taken out of the layout.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16: {
                View typesBox = ((MediaTypePanel) this.target).typesBox;
                if (typesBox != null) {
                    typesBox.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("IndexedRunnable kind " + this.kind);
        }
    }
}
