/*
 * Tracks whether its ControllerState owner is started, alongside a SettingsRepository. attach must
 * be called once, while the owner's lifecycle is still INITIALIZED. It notifies the repository and
 * registers a RestarterObserver, which then sets and clears active on start and stop.
 */
package app.restarter;

import app.state.ControllerState;
import app.state.SettingsRepository;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.gallery.AppHelper;

import java.util.LinkedHashMap;

public final class Restarter {
    public final AppHelper queue;
    public final ControllerState owner;
    public final LinkedHashMap values;
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public final SettingsRepository registry;
    /**
     * True from construction, before any ON_START arrives; after attach the observer updates it.
     */
    public boolean active;

    public Restarter(ControllerState controllerState, SettingsRepository settingsRepository) {
        this.owner = controllerState;
        this.registry = settingsRepository;
        this.queue = new AppHelper();
        this.values = new LinkedHashMap();
        this.active = true;
    }

    public final void attach() {
        LifecycleOwner owner = this.owner;
        // Checked first, so a late attach fails before the repository or the lifecycle is touched.
        if (owner.q().d != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.onAttach();
        owner.q().a(new RestarterObserver(this));
        // Set last, so an exception from onAttach or from registering the observer leaves attached
        // false.
        this.attached = true;
    }
}
