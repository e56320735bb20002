/*
 * A Runnable whose kind selects the action. Kind 0 reads a static field of the alarm-manager
 * scheduler receiver and discards the value, and every other kind returns at once.
 */
package app.telemetry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class WakeupRunnable implements Runnable {
    public final int kind;

    public WakeupRunnable(int kind) {
        this.kind = kind;
    }

    private final void cancel() {
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Reading the static field initializes the receiver class.
                    int value = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            default:
                return;
        }
    }
}
