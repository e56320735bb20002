/*
 * Hands out a new RetainedLifecycleImpl on each get; ApplicationComponent memoizes it with
 * DoubleCheck.
 */
package app.component;

public final class ServiceProvider implements dagger.internal.Provider {
    @Override
    public Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
