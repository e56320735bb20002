/*
 * Builds pool threads in three steps: wrap each task in a PriorityRunnable, let PlainThreadFactory
 * create the thread, then give the thread a numbered name.
 */
package app.executor2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.PriorityRunnable;

public final class NamedThreadFactory implements ThreadFactory {

  public final String namePrefix;
  public final UncaughtThrowableStrategy uncaughtStrategy;
  public final boolean daemon;
  /**
   * Shared across concurrent newThread calls; getAndIncrement gives each thread a distinct number,
   * starting at 0.
   */
  public final AtomicInteger threadCount = new AtomicInteger();
  public final PlainThreadFactory delegate;

  public NamedThreadFactory(
      PlainThreadFactory delegate, String namePrefix, boolean daemon) {
    this.delegate = delegate;
    this.namePrefix = namePrefix;
    this.uncaughtStrategy = UncaughtThrowableStrategy.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Runnable wrapped = new PriorityRunnable(this, 17, runnable);
    Thread result = delegate.newThread(wrapped);
    // With namePrefix "disk", the first two threads get names ending in "disk-thread-0" and
    // "disk-thread-1".
    result.setName("glide-" + namePrefix + "-thread-" + threadCount.getAndIncrement());
    return result;
  }
}
