package app.miniplayer;

import app.functions.ResultCallback;

/**
 * Posted to the main thread by GlideTargetAdapter. Mode 0 reports false after a failed load, and
 * any other mode reports true.
 */
public final class CallbackNotifier implements Runnable {

    public final int mode;
    public final GlideTargetAdapter owner;

    public CallbackNotifier(GlideTargetAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ResultCallback resultCallback = (ResultCallback) owner.target;
                Boolean false_ = false;
                resultCallback.invoke(false_);
                return;
            default:
                ResultCallback resultCallback2 = (ResultCallback) owner.target;
                Boolean true_ = true;
                resultCallback2.invoke(true_);
                return;
        }
    }
}
