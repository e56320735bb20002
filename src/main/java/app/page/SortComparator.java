/*
 * Comparator with two modes chosen by kind. Mode 0 puts folders whose path is in a given Set ahead
 * of all other items; any other kind delegates to a PathNameComparator held in filter.
 */
package app.page;

import renmero.items.Folder;
import renmero.items.Item;

import java.util.Comparator;
import java.util.Set;

import treeview.PathNameComparator;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object filter;

    public SortComparator(int kind, Object filter) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Folders whose path is in the set rank first (0), everything else after (1)
                Item item = (Item) obj;
                // For example, comparing a listed folder with a plain item compares 0 with 1 and
                // returns a negative number, while two listed folders compare equal, so a stable
                // sort keeps their order.
                Integer firstRank = (item instanceof Folder && ((Set) this.filter).contains(
                        ((Folder) item).getPath()) ? 1 : 0) ^ 1;
                return kotlin.comparisons.ComparisonsKt.compareValues(firstRank,
                        (((Item) obj2) instanceof Folder && ((Set) this.filter).contains(
                                ((Folder) ((Item) obj2)).getPath()) ? 1 : 0) ^ 1);
            default:
                return ((Number) ((PathNameComparator) this.filter).invoke(obj, obj2)).intValue();
        }
    }
}
