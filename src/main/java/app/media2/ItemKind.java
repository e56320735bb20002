/*
 * Lists three item kinds and caches their entries, built from values() in declaration order.
 */
package app.media2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemKind {
    FOLDER,
    FILE,
    CLUSTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
