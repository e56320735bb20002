/*
 * Names the three HSL channels a picker seek bar can edit. Each channel holds the progress range
 * taken, when the enum loads, from the matching ColorChannel H, S or L.
 */
package app.colorpicker;

import app.color.ColorChannel;

public enum HslChannel {
    MODE_HUE(ColorChannel.H.getMinValue(), ColorChannel.H.getMaxValue()),
    MODE_SATURATION(ColorChannel.S.getMinValue(), ColorChannel.S.getMaxValue()),
    MODE_LIGHTNESS(ColorChannel.L.getMinValue(), ColorChannel.L.getMaxValue());

    private final int maxProgress;
    private final int minProgress;

    HslChannel(int minProgress, int maxProgress) {
        this.minProgress = minProgress;
        this.maxProgress = maxProgress;
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }

    public final int getMinProgress() {
        return this.minProgress;
    }
}
