package app.gallery.drawer;

import android.view.View;

/**
 * The function must return a non-null Boolean, which becomes the long-click result (true means
 * handled). MainActionHandler types 3–5 meet this; any other result throws.
 */
public final class LongClickForwarder implements View.OnLongClickListener {

    public final int type;

    public final sh.l_2 function;

    public LongClickForwarder(int type, sh.l_2 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (this.type) {
            case 0: {
                sh.l_2 callback = this.function;
                th.l_2.f(callback, "$tmp0");
                return ((Boolean) callback.invoke(view)).booleanValue();
            }
            case 1: {
                sh.l_2 callback = this.function;
                th.l_2.f(callback, "$tmp0");
                return ((Boolean) callback.invoke(view)).booleanValue();
            }
            default: {
                sh.l_2 callback = this.function;
                th.l_2.f(callback, "$tmp0");
                return ((Boolean) callback.invoke(view)).booleanValue();
            }
        }
    }
}
