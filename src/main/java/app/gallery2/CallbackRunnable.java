/*
 * Adapts a no-argument Kotlin function to Runnable, so it can be handed to APIs that take one,
 * such as a UI-thread post. The kind only decides whether a null check on the callback comes
 * first.
 */
package app.gallery2;

public final class CallbackRunnable implements Runnable {

    /**
     * Kind 1 and any value other than 2 or 3 take the same path.
     */
    public final int kind;

    public final kotlin.jvm.functions.Function0 callback;


    public CallbackRunnable(int kind, kotlin.jvm.functions.Function0 callback) {

        this.kind = kind;

        this.callback = callback;
    }

    /**
     * Every kind runs the callback exactly once. Kinds 2 and 3 first pass the callback to
     * Intrinsics.checkNotNullParameter.
     */
    @Override
    public final void run() {
        switch (kind)
        {
            case 1:
                this.callback.invoke();
                break;
            case 2:
                kotlin.jvm.functions.Function0 callback = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                break;
            case 3:
                kotlin.jvm.functions.Function0 tmp0 = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke();
                break;
            default:
                this.callback.invoke();
        }
    }
}
