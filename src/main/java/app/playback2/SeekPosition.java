/*
 * Immutable pair of a media duration and a playback position, with equality and hashing over both
 * fields.
 */
package app.playback2;

public final class SeekPosition {

    public final long duration;

    public final long position;

    public SeekPosition(long duration, long position) {
        this.duration = duration;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekPosition)) {
            return false;
        }
        SeekPosition seekPosition = (SeekPosition) other;
        if (this.duration == seekPosition.duration && this.position == seekPosition.position) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the position hash to 31 times the duration hash, so equal pairs hash equally;
        // duration 2 and position 1 give 31 * 2 + 1 = 63.
        return Long.hashCode(this.position) + (Long.hashCode(this.duration) * 31);
    }

    @Override
    public final String toString() {
        return "SeekPosition(duration=" + this.duration + ", position=" + this.position + ")";
    }
}
