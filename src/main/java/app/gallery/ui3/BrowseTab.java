/*
 * Enum of three browse tabs, Media, Folders and Collection, with a cached list of its entries.
 */
package app.gallery.ui3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrowseTab {
    Media,
    Folders,
    Collection;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
