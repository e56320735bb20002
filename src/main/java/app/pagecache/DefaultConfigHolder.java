package app.pagecache;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import s.e_2;

import v8.m_2;
import v8.x_2;

/**
 * Holds one shared default config and a lock registry and pending reference for each instance.
 */
@SuppressWarnings("ALL")
public final class DefaultConfigHolder {

    /**
     * Built once when the class loads and shared by every instance. It is never reassigned.
     */
    public static final x_2 defaultConfig;

    public final e_2 lockRegistry = new e_2(0);
    /**
     * Holds null until something sets it.
     */
    public final AtomicReference pendingRef = new AtomicReference<>();

    static {
        // The only entry in the default config. Every type slot is Object and its list is empty.
        m_2 generic = new m_2(
                Object.class,
                Object.class,
                Object.class,
                Collections.emptyList(),
                new h9.d_2(0),
                null);

        defaultConfig = new x_2(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(generic),
                null);
    }
}
