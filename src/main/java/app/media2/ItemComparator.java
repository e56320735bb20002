/*
 * Compares Cluster, Folder and Media items by one numeric or date property chosen by a kind code,
 * in ascending or descending order. Kinds 0–9 read Clusters, 10–17 Folders and 18 upward Media,
 * and both items must be of that type. A nested comparator orders items by a selected name without
 * regard to case.
 */
package app.media2;

import renmero.items.Cluster;
import renmero.items.Folder;
import renmero.items.Media;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    /**
     * Fixed at construction, it chooses both the property and the direction.
     */
    public final int kind;

    public ItemComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Values go through compareValues, which accepts nulls and puts a null before any non-null
        // value.
        switch (this.kind) {
            // Cluster kinds 0–4 are ascending by position, size, media count, modify date and
            // taken date.
            case 0:
                return ComparisonsKt.compareValues(((Cluster) obj).getPosition(), ((Cluster) obj2).getPosition());
            case 1:
                return ComparisonsKt.compareValues(((Cluster) obj).getSize(), ((Cluster) obj2).getSize());
            case 2:
                return ComparisonsKt.compareValues(((Cluster) obj).getMediaCount(), ((Cluster) obj2).getMediaCount());
            case 3:
                return ComparisonsKt.compareValues(((Cluster) obj).getDateModify(), ((Cluster) obj2).getDateModify());
            case 4:
                return ComparisonsKt.compareValues(((Cluster) obj).getDateTaken(), ((Cluster) obj2).getDateTaken());
            // Kind 5 also orders by position ascending, and kinds 6–9 run the other cluster keys
            // descending.
            case 5:
                return ComparisonsKt.compareValues(((Cluster) obj).getPosition(), ((Cluster) obj2).getPosition());
            // Descending kinds swap the arguments: for sizes 10 and 20, compareValues(20, 10) > 0,
            // so the larger item comes first.
            case 6:
                return ComparisonsKt.compareValues(((Cluster) obj2).getSize(), ((Cluster) obj).getSize());
            case 7:
                return ComparisonsKt.compareValues(((Cluster) obj2).getMediaCount(), ((Cluster) obj).getMediaCount());
            case 8:
                return ComparisonsKt.compareValues(((Cluster) obj2).getDateModify(), ((Cluster) obj).getDateModify());
            case 9:
                return ComparisonsKt.compareValues(((Cluster) obj2).getDateTaken(), ((Cluster) obj).getDateTaken());
            // Folder kinds 10–13 are ascending by size, modify date, media count and taken date,
            // and kinds 14–17 reverse the same keys.
            case 10:
                return ComparisonsKt.compareValues(((Folder) obj).getSize(), ((Folder) obj2).getSize());
            case 11:
                return ComparisonsKt.compareValues(((Folder) obj).getDateModify(), ((Folder) obj2).getDateModify());
            case 12:
                return ComparisonsKt.compareValues(((Folder) obj).getMediaCount(), ((Folder) obj2).getMediaCount());
            case 13:
                return ComparisonsKt.compareValues(((Folder) obj).getDateTaken(), ((Folder) obj2).getDateTaken());
            case 14:
                return ComparisonsKt.compareValues(((Folder) obj2).getSize(), ((Folder) obj).getSize());
            case 15:
                return ComparisonsKt.compareValues(((Folder) obj2).getDateModify(), ((Folder) obj).getDateModify());
            case 16:
                return ComparisonsKt.compareValues(((Folder) obj2).getMediaCount(), ((Folder) obj).getMediaCount());
            case 17:
                return ComparisonsKt.compareValues(((Folder) obj2).getDateTaken(), ((Folder) obj).getDateTaken());
            // Media kinds 18–21 are ascending by size, modify date, taken date and random sort
            // number, and kinds 22–24 reverse the first three.
            case 18:
                return ComparisonsKt.compareValues(((Media) obj).getSize(), ((Media) obj2).getSize());
            case 19:
                return ComparisonsKt.compareValues(((Media) obj).getDateModify(), ((Media) obj2).getDateModify());
            case 20:
                return ComparisonsKt.compareValues(((Media) obj).getDateTaken(), ((Media) obj2).getDateTaken());
            case 21:
                return ComparisonsKt.compareValues(((Media) obj).getRandomSortNum(), ((Media) obj2).getRandomSortNum());
            case 22:
                return ComparisonsKt.compareValues(((Media) obj2).getSize(), ((Media) obj).getSize());
            case 23:
                return ComparisonsKt.compareValues(((Media) obj2).getDateModify(), ((Media) obj).getDateModify());
            case 24:
                return ComparisonsKt.compareValues(((Media) obj2).getDateTaken(), ((Media) obj).getDateTaken());
            // Any kind from 25 up, or below 0, sorts Media by random sort number descending.
            default:
                return ComparisonsKt.compareValues(((Media) obj2).getRandomSortNum(), ((Media) obj).getRandomSortNum());
        }
    }

    /** Orders items by the name that the selector gives, ignoring case. */
    public static final class NameComparator<T> implements Comparator<T> {
        /**
         * Maps an item to the name it is sorted by.
         */
        public final Function1<? super T, String> selector;

        public NameComparator(Function1<? super T, String> selector) {
            this.selector = selector;
        }

        @Override
        public int compare(T first, T second) {
            // Compares ignoring case, so "apple" sorts before "Banana" because a comes before b.
            return StringsKt.compareTo(selector.invoke(first), selector.invoke(second), true);
        }
    }
}
