package app.storage2;

import kotlin.jvm.functions.Function1;

/**
 * Hands a delete result to an optional callback; DeleteResultCallback posts it to the UI thread.
 * Mode 0 reports a plain file delete, mode 1 a media store delete request; both pass the result
 * on unchanged, and a null callback makes the run a no-op.
 */
public final class ResultRunnable implements Runnable {
    public final Function1 callback;
    public final boolean result;
    public final int mode;

    public ResultRunnable(Function1 callback, boolean result, int mode) {
        this.callback = callback;
        this.result = result;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(this.result));
        }
    }
}
