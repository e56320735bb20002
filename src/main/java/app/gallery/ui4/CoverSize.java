/*
 * Two cover layouts; $ENTRIES lists them in declaration order.
 */
package app.gallery.ui4;

public enum CoverSize {
    FirstLarge,
    FirstSmall;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
