/*
 * Immutable value for one progress step: position, total, percentage and a ProgressState, with
 * value-based equality, hashing and a text form.
 */
package app.media.progress;

import kotlin.jvm.internal.Intrinsics;

public final class Progress {
    public final int current;
    public final int count;
    public final int percent;
    public final ProgressState state;

    public Progress(int current, int count, int percent, ProgressState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.current = current;
        this.count = count;
        this.percent = percent;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }

        // Equal only when all four fields match. State is compared by identity, which for enum
        // constants is the same as equality.
        Progress progress = (Progress) obj;
        if (this.current != progress.current) {
            return false;
        }
        if (this.count != progress.count) {
            return false;
        }
        if (this.percent != progress.percent) {
            return false;
        }

        ProgressState state = this.state;
        ProgressState state2 = progress.state;

        return state == state2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: ((current*31 + count)*31 +
        // percent)*31 + state hash. For example, current=1, count=2, percent=3 gives
        // ((31+2)*31+3)*31 = 31806, plus the state's hash.
        return this.state.hashCode() + (
            Integer.hashCode(this.percent)
            + (
                Integer.hashCode(this.count)
                + Integer.hashCode(this.current) * 31
            ) * 31
        ) * 31;
    }

    @Override
    public final String toString() {
        return "Progress(current=" + this.current + ", count=" + this.count + ", percent=" + this.percent + ", state=" + this.state + ")";
    }

    /**
     * Shortcut constructor in which current and percent are always 0. Bit 2 of mask replaces count
     * with 0, bit 8 replaces state with IDLE, and other bits are ignored. For example, (10, START,
     * 0) gives Progress(0, 10, 0, START), while (10, START, 10) gives Progress(0, 0, 0, IDLE).
     */
    public Progress(int count, ProgressState state, int mask) {
        this(0, (mask & 2) != 0 ? 0 : count, 0, (mask & 8) != 0 ? ProgressState.IDLE : state);
    }
}
