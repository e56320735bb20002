package app.gallery.drawer;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Long click on a media type button (0 images, 1 videos, 2 audios): hands the view to the panel's
 * callback for that type and consumes the click.
 */
public final class TypeLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Function1<View, ?> callback;

    public TypeLongClickListener(int type, Function1<View, ?> callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View view) {
        this.callback.invoke(view);
        return true;
    }
}
