package app.media2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A process-wide media flag. App clears it (set(false)) on every start of the process.
 */
public final class MediaFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private MediaFlags() {
    }
}
