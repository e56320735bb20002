package app.gallery;

import android.app.Application;

/**
 * Holds the running Application so that code without a Context of its own (toasts, resources,
 * preferences, content resolver) can reach it. App.onCreate calls init first thing.
 */
public final class AppContext {

    /** The application set by init; read as a property by Kotlin callers. */
    public static Application context;

    private AppContext() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static Application get() {
        return context;
    }

    public static Application getContext() {
        return context;
    }

    public static Application context() {
        return context;
    }

    public static Application getApp() {
        return context;
    }

    public static Application getApplication() {
        return context;
    }

    public static Application getInstance() {
        return context;
    }
}
