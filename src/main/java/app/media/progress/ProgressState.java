/*
 * Four stages a Progress can report, declared in the order IDLE, START, PROGRESS, DONE.
 */
package app.media.progress;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgressState {
    IDLE,
    START,
    PROGRESS,
    DONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ProgressState() {
    }
}
