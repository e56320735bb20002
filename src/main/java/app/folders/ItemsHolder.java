/*
 * Immutable pair of an item list and an initialized flag, with a default mask in the constructor.
 */
package app.folders;

import java.util.List;

public final class ItemsHolder {
    public final List items;

    public final boolean isInitialized;

    /**
     * Bit 1 of defaults replaces items with an empty list and bit 2 forces isInitialized to false.
     * E.g. defaults 3 gives an empty, uninitialized holder whatever was passed, and 0 keeps both
     * arguments.
     */
    public ItemsHolder(List items, boolean isInitialized, int defaults) {
        if ((defaults & 1) != 0) {
            items = kotlin.collections.EmptyList.INSTANCE;
        }
        // With bit 1 clear, a null items argument is rejected here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        boolean b = (defaults & 2) != 0 ? false : isInitialized;
        this.items = items;
        this.isInitialized = b;
    }

    // Holders never compare equal and get a random hash.
    @Override
    public final boolean equals(Object that) {
        // Because of this, any change check that compares holders treats each new holder as
        // different, even one holding the same list.
        return false;
    }

    @Override
    public final int hashCode() {
        kotlin.random.Random.Default.getClass();
        return kotlin.random.Random.Default.nextInt();
    }

    @Override
    public final String toString() {
        return "ItemsHolder(items=" + this.items + ", isInitialized=" + this.isInitialized + ")";
    }
}
