package anim;

import android.view.View;

/**
 * End action of a fade-out: takes the faded view out of the layout (GONE) so it no longer takes
 * touches. The kind is the caller's number for the faded control (1: a vertical seek bar).
 */
public final class HideAnimationEndAction implements Runnable {
    public final View view;
    public final int kind;

    public HideAnimationEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
