package app.storage2;

import app.gallery.media2.DecoderBufferProvider;

/**
 * Modes 0 and 1 pass flag to an optional callback. Any other mode treats value as a
 * DecoderBufferProvider and updates its player.
 */
public final class BooleanCallbackTask implements Runnable {
    public final int mode;
    public final Object value;
    public final boolean flag;

    public BooleanCallbackTask(Object value, boolean flag, int mode) {
        this.mode = mode;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean enabled = this.flag;
        Object target = this.value;
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function1 resultCallback = (kotlin.jvm.functions.Function1) target;
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.valueOf(enabled));
                    return;
                }
                return;
            case 1:
                kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) target;
                if (otherCallback != null) {
                    otherCallback.invoke(Boolean.valueOf(enabled));
                    return;
                }
                return;
            default:
                DecoderBufferProvider provider = (DecoderBufferProvider) target;
                // This throws when value is null, so the default mode needs a non-null provider.
                provider.getClass();
                androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) provider.player;
                // The player stores the flag and posts its change event only on a change, so
                // repeating the same flag posts nothing.
                player.setSkipSilenceEnabled(enabled);
                return;
        }
    }
}
