/*
 * Runnable that reports a fixed boolean result to an optional Kotlin callback, with the value
 * picked by mode alone. Modes 0, 1, 3, 4, 5 and 6 report false, while mode 2, modes 7 through 13
 * and every other value report true. UiThreadAction and FileTransferAction post it with
 * runOnUiThread, so the callback runs on the UI thread.
 */
package app.storage2;

public final class CallbackInvoker implements Runnable {
    /**
     * Mode only chooses between Boolean.FALSE and Boolean.TRUE; no other data reaches the
     * callback. Example: FileTransferAction passes 14, which falls to default and reports true.
     */
    public final int mode;
    /**
     * May be null; then run does nothing for any mode.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackInvoker(int mode, kotlin.jvm.functions.Function1 resultCallback) {
        this.mode = mode;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        // Each case copies the callback into a local and checks it for null before calling, so a
        // null callback never throws here.
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function1 resultCallback = this.callback;
                if (resultCallback != null) {
                    // Mode 0 and the other false cases hand the caller a failure result.
                    resultCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                kotlin.jvm.functions.Function1 resultCallback2 = this.callback;
                if (resultCallback2 != null) {
                    resultCallback2.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                kotlin.jvm.functions.Function1 resultCallback3 = this.callback;
                if (resultCallback3 != null) {
                    // Mode 2 is the only mode below 7 that reports true.
                    resultCallback3.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 3:
                kotlin.jvm.functions.Function1 resultCallback4 = this.callback;
                if (resultCallback4 != null) {
                    resultCallback4.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 4:
                kotlin.jvm.functions.Function1 resultCallback5 = this.callback;
                if (resultCallback5 != null) {
                    resultCallback5.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 5:
                kotlin.jvm.functions.Function1 resultCallback6 = this.callback;
                if (resultCallback6 != null) {
                    resultCallback6.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 6:
                kotlin.jvm.functions.Function1 resultCallback7 = this.callback;
                if (resultCallback7 != null) {
                    resultCallback7.invoke(Boolean.FALSE);
                    return;
                }
                return;
            // From 7 up, every case reports true; UiThreadAction sends 7 and 9 to 13 here.
            case 7:
                kotlin.jvm.functions.Function1 resultCallback8 = this.callback;
                if (resultCallback8 != null) {
                    resultCallback8.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 8:
                kotlin.jvm.functions.Function1 resultCallback9 = this.callback;
                if (resultCallback9 != null) {
                    resultCallback9.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 9:
                kotlin.jvm.functions.Function1 resultCallback10 = this.callback;
                if (resultCallback10 != null) {
                    resultCallback10.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 10:
                kotlin.jvm.functions.Function1 resultCallback11 = this.callback;
                if (resultCallback11 != null) {
                    resultCallback11.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 11:
                kotlin.jvm.functions.Function1 resultCallback12 = this.callback;
                if (resultCallback12 != null) {
                    resultCallback12.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 12:
                kotlin.jvm.functions.Function1 resultCallback13 = this.callback;
                if (resultCallback13 != null) {
                    resultCallback13.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 13:
                kotlin.jvm.functions.Function1 resultCallback14 = this.callback;
                if (resultCallback14 != null) {
                    resultCallback14.invoke(Boolean.TRUE);
                    return;
                }
                return;
            // Any mode not listed, such as 14 or a negative number, also reports true.
            default:
                kotlin.jvm.functions.Function1 resultCallback15 = this.callback;
                if (resultCallback15 != null) {
                    resultCallback15.invoke(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
