/*
 * Holds Kotlin extension helpers on Cluster, compiled as static methods that take the receiver as
 * their first argument. filterPredicate decides whether a Media item belongs in a custom cluster
 * by testing criteria in a fixed order and returning false at the first one that fails: types,
 * name filters, folders, size, date, duration and extension. Empty type, name, folder and
 * extension lists impose no restriction, while the size and date ranges are always applied and the
 * duration range is applied to every non-image. The is* checks test the cluster's subtype, and
 * isSystem counts every cluster that is not custom.
 */
package renmero.items;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.LongRange;

import app.storage2.PathUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ExtKt {

    // Media matches only if it passes every filter configured on the cluster
    public static final boolean filterPredicate(Cluster.CustomCluster customCluster, Media media) {
        Intrinsics.checkNotNullParameter(customCluster, "<this>");
        Intrinsics.checkNotNullParameter(media, "media");
        // An empty types list accepts any media type; otherwise the media's type must be one of
        // those listed.
        if (!customCluster.getTypes().isEmpty() && !customCluster.getTypes().contains(media.getType())) {
            return false;
        }
        if (!customCluster.getMediaNameFilters().isEmpty()) {
            List<String> mediaNameFilters = customCluster.getMediaNameFilters();
            boolean nameMatches = false;
            if (mediaNameFilters == null || !mediaNameFilters.isEmpty()) {
                // One matching filter is enough: both sides are lowercased with Locale.ROOT, so a
                // filter "IMG" matches the name "img_001.jpg" as a substring and the loop stops
                // there.
                Iterator<String> it = mediaNameFilters.iterator();
                while (it.hasNext()) {
                    String filter = it.next();
                    String name = media.getName().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
                    String lowerFilter = filter.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerFilter, "toLowerCase(...)");
                    if (StringsKt.contains(name, lowerFilter, false)) {
                        nameMatches = true;
                        break;
                    }
                }
            }
            if (!nameMatches) {
                return false;
            }
        }
        if (!customCluster.getFoldersData().isEmpty()) {
            // Only checked when folders are configured; the media's folder path must satisfy the
            // folders data's own pathPredicate.
            if (!customCluster.getFoldersData().pathPredicate(media.getFolderPath())) {
                return false;
            }
        }
        LongRange rangeSize = customCluster.getSizeRange().getRange();
        long minSize = rangeSize.getFirst();
        long size = media.getSize();
        long maxSize = rangeSize.getLast();
        // Both bounds are inclusive: with a range of 100..500, sizes 100 and 500 pass while 501 is
        // rejected.
        if (!(minSize <= size && size <= maxSize)) {
            return false;
        }
        if (!customCluster.getDateRange().onRange(media.getDateModify())) {
            return false;
        }
        // Duration is only compared for non-images, so a still image is never rejected by the
        // duration range.
        if (media.getType() != Media.Type.IMAGE) {
            LongRange rangeDuration = customCluster.getDurationRange().getRange();
            long minDuration = rangeDuration.getFirst();
            long duration = media.getDuration();
            long maxDuration = rangeDuration.getLast();
            if (!(minDuration <= duration && duration <= maxDuration)) {
                return false;
            }
        }
        String extension = PathUtils.getExtension(media.getPath()).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        if (!customCluster.getExtensions().isEmpty()) {
            Iterable iterable = (Iterable) customCluster.getExtensions();
            // Configured extensions are lowercased into a new list presized to the source size, so
            // an entry "JPG" matches a file whose extension is "jpg"; the match is exact list
            // membership, not a substring test.
            ArrayList lowerExtensions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String lowerExtension = ((String) element).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
                lowerExtensions.add(lowerExtension);
            }
            if (!lowerExtensions.contains(extension)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isCustom(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        return cluster instanceof Cluster.CustomCluster;
    }

    public static final boolean isDuplicate(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        return cluster instanceof Cluster.Duplicate;
    }

    public static final boolean isFav(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        return cluster instanceof Cluster.Fav;
    }

    public static final boolean isFolderDuplicate(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        // Only a Duplicate cluster with a non-empty folder filter counts; a Duplicate with an
        // empty filter returns false.
        if (cluster instanceof Cluster.Duplicate && ((Cluster.Duplicate) cluster).getFolderFilter().length() > 0) {
            return true;
        }
        return false;
    }

    public static final boolean isHistory(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        return cluster instanceof Cluster.History;
    }

    public static final boolean isPdf(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        return cluster instanceof Cluster.Pdf;
    }

    public static final boolean isSafe(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        return cluster instanceof Cluster.Safe;
    }

    public static final boolean isSystem(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        // Fav, Trash, History and every other subtype that is not a CustomCluster is reported as
        // system.
        return !isCustom(cluster);
    }

    public static final boolean isTrash(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "<this>");
        return cluster instanceof Cluster.Trash;
    }
}
