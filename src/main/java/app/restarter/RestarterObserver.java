/*
 * Mirrors the owner's started state into Restarter.active: ON_START sets it, ON_STOP clears it,
 * and any other event leaves it unchanged. active therefore stays false from ON_STOP until the
 * next ON_START.
 */
package app.restarter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RestarterObserver implements LifecycleEventObserver {
    public final Restarter restarter;

    public RestarterObserver(Restarter restarter) {
        this.restarter = restarter;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.restarter.active = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.restarter.active = false;
        }
    }
}
