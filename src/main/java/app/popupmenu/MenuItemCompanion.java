/*
 * Exposes MenuItem2's serializer, returning the shared MenuItemSerializer instance.
 */
package app.popupmenu;

import kotlinx.serialization.KSerializer;

public final class MenuItemCompanion {
    public final KSerializer serializer() {
        return MenuItemSerializer.INSTANCE;
    }
}
