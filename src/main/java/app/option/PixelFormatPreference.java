/*
 * Two pixel-format preferences, with DEFAULT fixed to PREFER_ARGB_8888.
 */
package app.option;

public enum PixelFormatPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final PixelFormatPreference DEFAULT = PREFER_ARGB_8888;
}
