/*
 * Kinds of drag and swipe events; clearView reports the two FINISHED values.
 */
package list.dragdrop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DragSwipeEvent {
    DRAG_STARTED,
    DRAG_FINISHED,
    SWIPE_STARTED,
    SWIPE_FINISHED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
