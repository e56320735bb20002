/*
 * Activity-retained Hilt component: it holds the AppComponent and a memoized provider of the
 * retained lifecycle, and builds an ActivityComponent for each activity passed to its builder.
 */
package app.component;

public final class ApplicationComponent implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
  public final ApplicationComponent self = this;
  public final AppComponent host;
  public final dagger.internal.Provider provider;

  public ApplicationComponent(AppComponent host) {
    this.host = host;
    // DoubleCheck caches the first RetainedLifecycleImpl made by ServiceProvider, so
    // getActivityRetainedLifecycle returns the same object each time.
    provider = dagger.internal.DoubleCheck.provider(new ServiceProvider());
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
      private android.app.Activity activity;

      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
        // The builder keeps only the last activity passed in.
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException if activity was never called, so activity must come before
        // build.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
        return new ActivityComponent(host, self, activity);
      }
    };
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
  }
}
