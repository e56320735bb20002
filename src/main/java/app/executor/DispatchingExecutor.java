/*
 * Routes each submitted Runnable to a target chosen by an integer kind fixed at construction. Kind
 * 0 posts to the Handler in field u of a g1_2, and kind 1 wraps the Runnable in a RunnableTask for
 * an ExecutorService. Kind 2 hands it to the TaskScheduler of a SchedulerClient's service, kind 3
 * posts to a HandlerHost's handler, and any other kind posts to an i0_2. The target is kept as
 * Object and cast only inside execute, so a target of the wrong type shows up as a
 * ClassCastException on the first execute.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.g1_2;

import app.concurrent.RunnableTask;

import com.google.android.gms.internal.measurement.i0_2;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.scheduler.TaskScheduler;
import app.scheduler.SchedulerService;
import app.scheduler.SchedulerClient;

import app.host.HandlerHost;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks here that the target has the type execute casts to for this kind; the caller
     * must pair them.
     */
    public DispatchingExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4 falls to the default branch, so runnables are posted to an i0_2 built from the main
     * Looper.
     */
    public DispatchingExecutor() {
        this.kind = 4;
        i0_2 mainThreadExecutor = new i0_2(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = mainThreadExecutor;
    }

    public DispatchingExecutor(SchedulerClient target) {
        this.kind = 2;
        // A null client fails here at construction instead of at the first execute.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) ((g1_2) this.target).u).post(runnable);
                return;
            case 1:
                ((ExecutorService) this.target).execute(new RunnableTask(runnable, 0));
                return;
            case 2: {
                TaskScheduler scheduler = ((SchedulerService) ((SchedulerClient) this.target).service).scheduler;
                // Runs the service's initialization check on the scheduler before any runnable is
                // handed to it.
                SchedulerService.checkInitialized(scheduler);
                scheduler.schedule(runnable);
                return;
            }
            case 3:
                ((HandlerHost) this.target).handler.post(runnable);
                return;
            default:
                ((i0_2) this.target).post(runnable);
                return;
        }
    }
}
