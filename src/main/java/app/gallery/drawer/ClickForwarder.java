package app.gallery.drawer;

import android.view.View;

/**
 * Hands the clicked view to the function and discards its result. Every type behaves the same.
 */
public final class ClickForwarder implements View.OnClickListener {

    public final int type;

    public final sh.l_2 function;

    public ClickForwarder(int type, sh.l_2 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0: {
                sh.l_2 callback = this.function;
                th.l_2.f(callback, "$tmp0");
                callback.invoke(view);
                return;
            }
            case 1: {
                sh.l_2 callback = this.function;
                th.l_2.f(callback, "$tmp0");
                callback.invoke(view);
                return;
            }
            default: {
                sh.l_2 callback = this.function;
                th.l_2.f(callback, "$tmp0");
                callback.invoke(view);
                return;
            }
        }
    }
}
