/*
 * Idle handler that does nothing; returning false removes it from the queue after its single call.
 */
package app.folder;

import android.os.MessageQueue;

public final class NoOpIdleHandler implements MessageQueue.IdleHandler {
    @Override
    public final boolean queueIdle() {
        int token = ItemViewHolder.IDLE_TOKEN;
        return false;
    }
}
