/*
 * Supplies Hilt with the app's component: each get call builds a new AppComponent from this
 * holder, which carries the App, rather than returning a stored one.
 */
package app.component;

import com.easy.apps.easygallery.App;

public final class AppHolder implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final App app;

    public AppHolder(App app) {
        this.app = app;
    }

    @Override
    public Object get() {
        return new AppComponent(this);
    }
}
