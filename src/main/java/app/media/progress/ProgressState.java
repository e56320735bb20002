package app.media.progress;

/**
 * values() and $ENTRIES follow the declaration order of these constants.
 */
public enum ProgressState {
    IDLE,
    START,
    PROGRESS,
    DONE;

    private static final kh.a_2 $ENTRIES = xd.a_2.n(values());

    ProgressState() {
    }
}
