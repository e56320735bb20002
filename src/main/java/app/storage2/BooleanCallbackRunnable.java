/*
 * Passes a fixed Boolean to a Kotlin callback when run: types 0 and 1 pass true, and every other
 * type passes false.
 */
package app.storage2;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackRunnable implements Runnable {
    public final int type;
    public final Function1 callback;

    public BooleanCallbackRunnable(Function1 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                return;
            default:
                this.callback.invoke(Boolean.FALSE);
        }
    }
}
