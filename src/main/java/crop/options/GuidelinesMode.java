package crop.options;

/** Possible modes of the guidelines. */
public enum GuidelinesMode {

    /**
     * Reordering these constants changes their ordinal() values.
     */
    OFF, ON_TOUCH, ON
}
