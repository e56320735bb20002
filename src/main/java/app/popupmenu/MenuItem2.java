/*
 * Value type for one popup menu entry: an id, a string resource for its title and an optional
 * drawable resource for its icon. Instances come from the plain constructor or from
 * MenuItemSerializer through the mask-checking constructor. equals and hashCode compare all three
 * fields.
 */
package app.popupmenu;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MenuItem2 {
    public static final MenuItemCompanion Companion = new MenuItemCompanion();
    public final int id;
    public final int titleRes;
    public final Integer iconRes;

    // Used by the serializer; seenFields has a bit set for every field that was read.
    public MenuItem2(int seenFields, int id, int titleRes, Integer iconRes) {
        // Bits 1 (id) and 2 (titleRes) are both required; for example, seenFields 2 lacks bit 1,
        // so a missing-field exception naming the descriptor is thrown.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, MenuItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.titleRes = titleRes;
        // Bit 4 marks iconRes as read; without it the icon is null whatever value was passed.
        if ((seenFields & 4) == 0) {
            this.iconRes = null;
        } else {
            this.iconRes = iconRes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem = (MenuItem2) obj;
        int i = menuItem.id;
        if (this.id != i) {
            return false;
        }
        if (this.titleRes != menuItem.titleRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRes, menuItem.iconRes)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 1, titleRes 2 and no icon give (1*31 +
        // 2)*31 + 0 = 1023.
        int result = Integer.hashCode(this.id) * 31;
        int combined = (Integer.hashCode(this.titleRes) + result) * 31;
        Integer icon = this.iconRes;
        return combined + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        return "MenuItem(id=" + this.id + ", titleRes=" + this.titleRes + ", iconRes=" + this.iconRes + ")";
    }

    public MenuItem2(int id, int titleRes, Integer iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
