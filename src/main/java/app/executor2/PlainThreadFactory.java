/*
 * Creates each thread as a new ThreadWrapper around the given task, without starting it.
 */
package app.executor2;

import java.util.concurrent.ThreadFactory;

import threads.ThreadWrapper;

public final class PlainThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable runnable) {
    return new ThreadWrapper(runnable);
  }
}
