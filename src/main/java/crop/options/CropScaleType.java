/*
 * Four constants named like the ImageView.ScaleType values of the same name.
 */
package crop.options;

public enum CropScaleType {
    FIT_CENTER,

    CENTER,

    CENTER_CROP,

    CENTER_INSIDE
}
