/*
 * Runnable that ends a double-tap burst on one side by taking its box out of the layout and
 * zeroing that side's index in the shared ControllerState, so the index restarts at zero.
 */
package app.video.controls;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Hides the given box. Mode 0 (the left box) resets backIndex to 0; any other mode resets forwardIndex.
 */
public final class HideViewTask implements Runnable {
    public final int mode;
    public final LinearLayoutCompat view;
    public final ControllerState state;

    public HideViewTask(int mode, LinearLayoutCompat view, ControllerState state) {
        this.mode = mode;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // GONE rather than INVISIBLE, so the box also gives up its layout space.
                view.setVisibility(View.GONE);
                state.backIndex = 0;
                return;
            }
            default: {
                view.setVisibility(View.GONE);
                state.forwardIndex = 0;
                return;
            }
        }
    }
}
