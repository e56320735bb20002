/*
 * Four colour channels, each with a default, a maximum and a lower bound fixed at zero.
 */
package app.color;

public enum ColorChannel {
    H(0, 360),
    S(100, 100),
    L(50, 100),
    A(255, 255);

    private final int defaultValue;
    private final int minValue;
    private final int maxValue;

    ColorChannel(int defaultValue, int maxValue) {
        this.defaultValue = defaultValue;
        this.minValue = 0;
        this.maxValue = maxValue;
    }

    public final int getDefaultValue() {
        return defaultValue;
    }

    public final int getMaxValue() {
        return maxValue;
    }

    public final int getMinValue() {
        return minValue;
    }

    /**
     * Default over maximum as a float: L gives 50/100 = 0.5, H gives 0/360 = 0, A gives 255/255 =
     * 1.0.
     */
    public final float getRatio() {
        return (float) defaultValue / (float) maxValue;
    }
}
