package format;

import com.google.android.material.slider.LabelFormatter;

import app.media2.GalleryUtils;

/**
 * The label of the players' seek sliders, whose values are playback positions in milliseconds:
 * the position as a duration text (kind 19 the mini player, 5 the audio dialog, 2 the video
 * controller's bottom bar).
 */
public final class SliderLabelFormatter implements LabelFormatter {
    public final int kind;

    public SliderLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getFormattedValue(float value) {
        return GalleryUtils.formatDuration((long) value);
    }
}
