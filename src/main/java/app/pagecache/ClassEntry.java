package app.pagecache;

/**
 * Holds a class together with its handler. The constructor checks neither field for null.
 */
public final class ClassEntry {
    public final Class type;
    public final t8.d_2 handler;

    public ClassEntry(Class type, t8.d_2 handler) {
        this.type = type;
        this.handler = handler;
    }
}
