package app.gallery.ui4;

/**
 * Declaration order fixes each constant's ordinal: FirstLarge is 0, FirstSmall is 1.
 */
public enum CoverSize {
    FirstLarge,
    FirstSmall;

    private static final kh.a_2 $ENTRIES = xd.a_2.n(values());
}
