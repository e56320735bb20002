/*
 * No members; loading the class only calls r5.w_2.g with its label.
 */
package app.task;

public final class WorkProgressUpdater {
    static {
        r5.w_2.g("WorkProgressUpdater");
    }
}
