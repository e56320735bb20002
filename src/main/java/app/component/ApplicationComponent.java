package app.component;

public final class ApplicationComponent implements wg.a_2, wg.e_2, yg.a_2 {
  public final ApplicationComponent self = this;
  public final AppComponent host;
  public final zg.b_2 provider;

  public ApplicationComponent(AppComponent host) {
    this.host = host;
    // The ServiceProvider is wrapped once, here in the constructor.
    provider = zg.a_2.a(new ServiceProvider());
  }
}
