package app.component;

public final class ApplicationComponent implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final ApplicationComponent self = this;
  public final AppComponent host;
  public final dagger.internal.Provider provider;

  public ApplicationComponent(AppComponent host) {
    this.host = host;
    // The ServiceProvider is wrapped once, here in the constructor.
    provider = dagger.internal.DoubleCheck.provider(new ServiceProvider());
  }
}
