package crop.options;

/* Possible cropping shapes. */
public enum CropShape {

    /**
     * Reordering these constants changes their ordinal() values.
     */
    RECTANGLE, OVAL, RECTANGLE_VERTICAL_ONLY, RECTANGLE_HORIZONTAL_ONLY
}
