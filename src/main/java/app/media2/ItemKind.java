package app.media2;

/**
 * Reordering these constants changes their ordinals and the entries order.
 */
public enum ItemKind {
    FOLDER,
    FILE,
    CLUSTER;

    /**
     * Built once from values(), in declaration order.
     */
    private static final kh.a_2 $ENTRIES = xd.a_2.n(values());
}
