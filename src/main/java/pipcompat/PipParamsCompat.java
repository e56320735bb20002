package pipcompat;

import android.app.PictureInPictureParams;

/** The video player's picture-in-picture settings that exist from API 31 (the callers check it). */
public final class PipParamsCompat {
    private PipParamsCompat() {
    }

    /** Whether leaving the app enters PiP by itself (the autoPipOnLeave preference). */
    public static void setAutoEnterEnabled(PictureInPictureParams.Builder builder, boolean enabled) {
        builder.setAutoEnterEnabled(enabled);
    }

    /** Video content: no seamless resizing of the PiP window, which suits only non-video content. */
    public static void applyExtraOptions(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(false);
    }
}
