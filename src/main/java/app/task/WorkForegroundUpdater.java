/*
 * Keeps a task executor, a notifier and the object returned by workDatabase.z(). The static
 * initializer calls r5.w_2.g and discards the result.
 */
package app.task;

import androidx.fragment.app.g1_2;
import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
    public final g1_2 notifier;
    public final s5.d_2 taskExecutor;
    public final z5.q_2 workSpecDao;

    static {
        r5.w_2.g("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, s5.d_2 taskExecutor, g1_2 notifier) {
        this.taskExecutor = taskExecutor;
        this.notifier = notifier;
        this.workSpecDao = workDatabase.z();
    }
}
