/*
 * Adapts a Kotlin Function1 to View.OnClickListener by passing each clicked view to the function
 * and ignoring its result. Every type runs the same steps, so type does not change the behaviour.
 */
package app.gallery.drawer;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final int type;

    public final kotlin.jvm.functions.Function1 function;

    public ClickForwarder(int type, kotlin.jvm.functions.Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = this.function;
                // Fails fast if the function is null, before anything is invoked; the same check
                // guards the other branches.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(view);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(view);
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(view);
                return;
            }
        }
    }
}
