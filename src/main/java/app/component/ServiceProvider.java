package app.component;

public final class ServiceProvider implements zg.b_2 {
    @Override
    public Object get() {
        // Returns a new instance on each call to get.
        return new vg.g_2();
    }
}
