/*
 * Holds only a static TAG, computed once from the text WorkForegroundRunnable.
 */
package app.task;

public abstract class WorkForegroundRunnable {
    public static final String TAG = r5.w_2.g("WorkForegroundRunnable");
}
