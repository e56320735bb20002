/*
 * Adapts a Kotlin Function1 to View.OnLongClickListener. The long-pressed view goes to the
 * function, and its result, cast to Boolean, is returned as whether the long click was consumed.
 * All three branches run the same steps, so type does not change the outcome.
 */
package app.gallery.drawer;

import android.view.View;

public final class LongClickForwarder implements View.OnLongClickListener {

    public final int type;

    public final kotlin.jvm.functions.Function1 function;

    public LongClickForwarder(int type, kotlin.jvm.functions.Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (this.type) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The function must return a non-null Boolean; any other result fails the cast,
                // and null fails the unboxing.
                return ((Boolean) callback.invoke(view)).booleanValue();
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return ((Boolean) callback.invoke(view)).booleanValue();
            }
            default: {
                kotlin.jvm.functions.Function1 callback = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return ((Boolean) callback.invoke(view)).booleanValue();
            }
        }
    }
}
