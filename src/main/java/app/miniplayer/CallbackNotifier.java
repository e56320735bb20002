/*
 * Runs a Function1 held by a GlideTargetAdapter on the thread that runs this Runnable, passing
 * false for a failed load and true for a finished one.
 */
package app.miniplayer;

import kotlin.jvm.functions.Function1;

public final class CallbackNotifier implements Runnable {

    public final int mode;
    public final GlideTargetAdapter owner;

    public CallbackNotifier(GlideTargetAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 is posted from onLoadFailed and any other mode from onResourceReady, so the
        // boolean always matches the load outcome.
        switch (mode) {
            case 0:
                Function1 resultCallback = (Function1) owner.target;
                Boolean false_ = false;
                resultCallback.invoke(false_);
                return;
            default:
                Function1 resultCallback2 = (Function1) owner.target;
                Boolean true_ = true;
                resultCallback2.invoke(true_);
                return;
        }
    }
}
