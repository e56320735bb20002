package app.gallery.drawer;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click on a media type button (0 images, 1 videos, 2 audios): hands the view to the panel's
 * callback for that type.
 */
public final class TypeClickListener implements View.OnClickListener {
    public final int type;
    public final Function1<View, ?> callback;

    public TypeClickListener(int type, Function1<View, ?> callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.invoke(view);
    }
}
