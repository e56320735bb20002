/*
 * Logs why unfinished work could not be checked, waits for a delay that grows with retries, then
 * always returns true.
 */
package app.work

import r5.w_2

internal class UnfinishedWorkCheck {
        suspend fun check(e: Throwable, retryCount: Long): Boolean {
            w_2.e().d(TAG, "Cannot check for unfinished work", e)
            // Waits 30 seconds per retry, capped at MAX_DELAY
            val delay = Math.min(retryCount * 30000, MAX_DELAY)
            // For example, retryCount 3 waits 90000 ms unless MAX_DELAY is lower, and retryCount 0
            // does not wait.
            kotlinx.coroutines.delay(delay)
            return true
        }
    }
