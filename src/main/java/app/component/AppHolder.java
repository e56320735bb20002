package app.component;

import com.easy.apps.easygallery.App;

/**
 * Holds the App instance, which is fixed at construction.
 */
public final class AppHolder {
    public final App app;

    public AppHolder(App app) {
        this.app = app;
    }
}
