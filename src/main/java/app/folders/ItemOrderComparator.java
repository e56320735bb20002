/*
 * Comparator whose ordering is chosen by mode when it is constructed.
 */
package app.folders;

import renmero.items.Cluster;
import renmero.items.Media;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    public final int mode;

    public ItemOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Mode 0 sorts Media by size ascending, mode 1 by size descending, and any other mode
        // sorts Cluster by position ascending; e.g. sizes 10 and 20 compare negative in mode 0 and
        // positive in mode 1. Elements must be of the type the mode expects, or the cast fails.
        switch (this.mode) {
            case 0:
                return kotlin.jvm.internal.Intrinsics.compare(((Media) obj).getSize(), ((Media) obj2).getSize());
            case 1:
                return kotlin.jvm.internal.Intrinsics.compare(((Media) obj2).getSize(), ((Media) obj).getSize());
            default:
                return kotlin.jvm.internal.Intrinsics.compare(((Cluster) obj).getPosition(), ((Cluster) obj2).getPosition());
        }
    }
}
