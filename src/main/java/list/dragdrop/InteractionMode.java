/*
 * Interaction kinds; drawBehindItem derives them from action states 1 and 2.
 */
package list.dragdrop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InteractionMode {
    DRAGGING,
    SWIPING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
