/*
 * Executor that runs submitted tasks one after another on a delegate. execute wraps each runnable,
 * together with this executor, in a kind-specific wrapper and queues it. It starts the wrapper
 * only when nothing is active. scheduleNext takes the next wrapper, marks it active and hands it
 * to the delegate, leaving active null once the queue is empty. The constructor used fixes kind: 2
 * for a plain Executor, 0 for an ExecutorService and 1 for an n_2.
 */
package app.task;

import app.dispatch.DispatchTask;
import app.queue.QueuedRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final int kind;
    public final Executor executor;
    /**
     * FIFO queue of wrapped tasks; execute changes it only while holding lock.
     */
    public final ArrayDeque tasks;
    /**
     * While this is null, the next execute call starts work directly.
     */
    public Runnable active;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.kind = 2;
        th.l_2.f(executor, "executor");
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(ExecutorService executorService) {
        this.kind = 0;
        this.executor = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(androidx.appcompat.app.n_2 executor) {
        this.kind = 1;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = executor;
    }

    /**
     * Kinds 1 and 2 take the lock here. Kind 0 takes no lock of its own; execute calls it while
     * already holding lock, which synchronized allows because it is reentrant.
     */
    public final void scheduleNext() {
        switch (this.kind) {
            case 2:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.executor.execute(runnable);
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    Runnable runnable2 = (Runnable) this.tasks.poll();
                    this.active = runnable2;
                    if (runnable2 != null) {
                        ((androidx.appcompat.app.n_2) this.executor).execute(runnable2);
                    }
                }
                return;
            default:
                Runnable poll = (Runnable) this.tasks.poll();
                this.active = poll;
                if (poll != null) {
                    ((ExecutorService) this.executor).execute(poll);
                    return;
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable runnable) {
        switch (this.kind) {
            case 2:
                th.l_2.f(runnable, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new QueuedRunnable(runnable, 8, this));
                    // E.g. execute(A) on an idle executor queues A and starts it at once, while
                    // execute(B) during A only queues B.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new SerialTask(this, 1, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new DispatchTask(this, 1, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
