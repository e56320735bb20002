/*
 * Runnable that ends one direction of the double-tap icon sequence by clearing its running flag
 * and animator list in the shared ControllerState.
 */
package app.video.controls;

public final class ControlsReset implements Runnable {
    public final int mode;
    public final ControllerState state;

    public ControlsReset(ControllerState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void run() {
        // Mode 0 resets the forward side and every other value resets the back side, which is why
        // PlayIconAnimator passes 1 for back.
        switch (mode) {
            case 0: {
                ControllerState state = this.state;
                state.forwardRunning = false;
                state.forwardAnimators.clear();
                return;
            }
            default: {
                ControllerState state = this.state;
                state.backRunning = false;
                state.backAnimators.clear();
                return;
            }
        }
    }
}
