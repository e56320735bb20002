package app.renderers;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

/**
 * The renderers factory of the video player (PlaybackController builds it for video media); it
 * falls back to another decoder when the preferred one fails to initialise.
 */
public final class VideoRenderersFactory extends DefaultRenderersFactory {
    public VideoRenderersFactory(Context context) {
        super(context);
        setEnableDecoderFallback(true);
    }
}
