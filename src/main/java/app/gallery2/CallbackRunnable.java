package app.gallery2;

public final class CallbackRunnable implements Runnable {

    public final int kind;

    public final sh.a_2 callback;


    public CallbackRunnable(int kind, sh.a_2 callback) {

        this.kind = kind;

        this.callback = callback;
    }

    /**
     * Every kind runs the callback exactly once. Kinds 2 and 3 first pass the callback to
     * th.l_2.f.
     */
    @Override
    public final void run() {
        switch (kind)
        {
            case 1:
                this.callback.a();
                break;
            case 2:
                sh.a_2 callback = this.callback;
                th.l_2.f(callback, "$callback");
                callback.a();
                break;
            case 3:
                sh.a_2 tmp0 = this.callback;
                th.l_2.f(tmp0, "$tmp0");
                tmp0.a();
                break;
            default:
                this.callback.a();
        }
    }
}
