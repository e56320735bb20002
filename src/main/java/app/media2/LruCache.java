package app.media2;

import kotlin.jvm.functions.Function0;

/**
 * Click throttle: an action handed to it runs only when more than interval milliseconds have
 * passed since the last action it let through; taps in between are dropped. Screens keep one per
 * group of buttons (ImageActivity's toolbar, the selection menu, the folder menu).
 */
public final class LruCache {

    /** Minimum gap between two accepted actions, in milliseconds. */
    public final long interval;

    /** When the last accepted action ran (System.currentTimeMillis), 0 before the first. */
    public long lastClickTime;

    public LruCache(long interval) {
        this.interval = interval;
    }

    /** Runs action unless the previous accepted one was less than interval ago. */
    public void runThrottled(Function0 action) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > interval) {
            lastClickTime = now;
            action.invoke();
        }
    }

    public void launch(Function0 action) {
        runThrottled(action);
    }

    public void execute(Function0 action) {
        runThrottled(action);
    }

    public void run(Function0 action) {
        runThrottled(action);
    }

    public void enqueue(Function0 action) {
        runThrottled(action);
    }

    public void submit(Function0 action) {
        runThrottled(action);
    }
}
