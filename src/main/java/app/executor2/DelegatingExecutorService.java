/*
 * Presents a ThreadPoolExecutor through the plain ExecutorService interface by forwarding each
 * call to it unchanged. Queueing, task results, timeouts and the shutdown lifecycle all belong to
 * the wrapped pool. No state is added here, so isShutdown, isTerminated and awaitTermination
 * report on that pool, and shutting down this wrapper also shuts the pool down for every other
 * holder of it.
 */
package app.executor2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Ten seconds in milliseconds, which is 10000.
   */
  public static final long keepAliveTimeMs = TimeUnit.SECONDS.toMillis(10);

  public static volatile int activeCount = 0;

  public final ThreadPoolExecutor executor;

  /**
   * The pool is stored as given; a null pool only fails on the first forwarded call, with a
   * NullPointerException.
   */
  public DelegatingExecutorService(ThreadPoolExecutor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable runnable) {
    executor.execute(runnable);
  }

  @Override
  public Future submit(Runnable runnable) {
    return executor.submit(runnable);
  }

  @Override
  public List invokeAll(Collection tasks) throws InterruptedException {
    return executor.invokeAll(tasks);
  }

  /**
   * Returns once every task is done or the timeout passes; on timeout the pool cancels the tasks
   * that have not finished.
   */
  @Override
  public List invokeAll(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return executor.invokeAll(tasks, timeout, unit);
  }

  @Override
  public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    return executor.invokeAny(tasks);
  }

  @Override
  public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return executor.invokeAny(tasks, timeout, unit);
  }

  @Override
  public Future submit(Runnable runnable, Object result) {
    return executor.submit(runnable, result);
  }

  @Override
  public Future submit(Callable callable) {
    return executor.submit(callable);
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return executor.awaitTermination(timeout, unit);
  }

  @Override
  public boolean isShutdown() {
    return executor.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return executor.isTerminated();
  }

  @Override
  public void shutdown() {
    executor.shutdown();
  }

  /**
   * The returned list holds the tasks that were queued but never started.
   */
  @Override
  public List shutdownNow() {
    return executor.shutdownNow();
  }

  @Override
  public String toString() {
    return executor.toString();
  }

}
