package app.edit;

import android.view.View;

import app.ui.overlay.OverlayView;

import kotlin.jvm.functions.Function1;

/**
 * Filter over the text frame's children that keeps the overlays (the text boxes), so the callers
 * can cast every child that passes to OverlayView.
 */
public final class TextFrameMapper implements Function1<View, Boolean> {
    public static final TextFrameMapper INSTANCE = new TextFrameMapper();
    public static final TextFrameMapper IS_OVERLAY = INSTANCE;

    private TextFrameMapper() {
    }

    @Override
    public Boolean invoke(View view) {
        return view instanceof OverlayView;
    }
}
