package app.pagecache;

/**
 * Holds a class together with its handler. The constructor checks neither field for null.
 */
public final class ClassHandler {
    public final Class type;
    public final t8.m_2 handler;

    public ClassHandler(Class type, t8.m_2 handler) {
        this.type = type;
        this.handler = handler;
    }
}
