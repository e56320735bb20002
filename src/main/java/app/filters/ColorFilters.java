package app.filters;

/**
 * The 4x5 colour matrices (android.graphics.ColorMatrix layout, 20 floats, row-major) that
 * AppHelper.buildColorMatrix starts from: IDENTITY, and the preset colour effects 1 to 9. Callers
 * clone them before scaling, so they are never written to.
 *
 * No screen selects a preset: the adjustment screen's effect (ColorAdjustments.effect) is only
 * ever 0, the saturation matrix, and nothing in the app names what the presets were. They are
 * therefore the identity, so an effect index 1 to 9 leaves the colours as the saturation-free
 * matrix would (contrast and brightness still apply).
 */
public final class ColorFilters {
    public static final float[] IDENTITY = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};

    public static final float[] PRESET_1 = IDENTITY.clone();
    public static final float[] PRESET_2 = IDENTITY.clone();
    public static final float[] PRESET_3 = IDENTITY.clone();
    public static final float[] PRESET_4 = IDENTITY.clone();
    public static final float[] PRESET_5 = IDENTITY.clone();
    public static final float[] PRESET_6 = IDENTITY.clone();
    public static final float[] PRESET_7 = IDENTITY.clone();
    public static final float[] PRESET_8 = IDENTITY.clone();
    public static final float[] PRESET_9 = IDENTITY.clone();

    private ColorFilters() {
    }
}
