package renmero.items

import app.media2.ClusterGson
import com.easy.apps.easygallerypro.R
import java.util.UUID

/**
 * A collection (smart album) of the Collections tab. The built-ins are Fav, History, Trash,
 * Duplicate, Pdf and Safe; CustomCluster holds the user's filters (and the seeded long movies,
 * podcasts, audio messages, large and small files, see PrefCluster).
 *
 * Its JSON form (toString, from) goes through ClusterGson; the "type" field names the subtype so
 * that a stored Cluster can be read back as the right one.
 */
sealed class Cluster(
    /** The subtype's simple name, written into the JSON and read back by [classOf]. */
    @JvmField val type: String,
) : GroupItem() {

    abstract var name: String

    /** Manual sort order, zero-based; PrefCluster keeps it in list order. */
    var position: Int = 0

    override var isHidden: Boolean = false

    /** Set while the collection's media are still being scanned (the duplicates scan); not stored. */
    @Transient
    var isLoading: Boolean = false

    /**
     * A collection is one collection whatever it currently counts, holds or is named: the same
     * subtype with the same node. PrefCluster finds and replaces stored ones by this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return node() == (other as Cluster).node()
    }

    override fun hashCode(): Int = 31 * javaClass.name.hashCode() + node().hashCode()

    /** The JSON that [from] reads back. */
    override fun toString(): String = ClusterGson.clusterGson.toJson(this)

    class Fav : Cluster("Fav") {
        override var name: String = getString(R.string.favorites)
        override fun node(): String = "cluster_fav"
    }

    class History : Cluster("History") {
        override var name: String = getString(R.string.history)
        override fun node(): String = "cluster_history"
    }

    class Trash : Cluster("Trash") {
        override var name: String = getString(R.string.recycle_bin)
        override fun node(): String = "cluster_trash"
    }

    class Pdf : Cluster("Pdf") {
        override var name: String = getString(R.string.pdf)
        override fun node(): String = "cluster_pdf"
    }

    class Safe : Cluster("Safe") {
        override var name: String = getString(R.string.safe)
        override fun node(): String = "cluster_safe"
    }

    /**
     * Media that share their MD5 with another file. With a folder filter (the folder screen's
     * "duplicates" item) only that folder's files count, and the folder's node (its path) is the
     * node, so the folder's PIN lock also guards its duplicates.
     */
    class Duplicate(var folderFilter: String = "") : Cluster("Duplicate") {
        override var name: String = getString(R.string.duplicates)
        override fun node(): String = if (folderFilter.isEmpty()) "cluster_duplicate" else folderFilter
    }

    /**
     * A user-defined collection: media types, name filters ("path contains"), extensions,
     * folders, size, duration and date ranges. Empty lists let everything through (see
     * ExtKt.filterPredicate).
     */
    class CustomCluster(
        name: String = "",
        mediaTypes: List<Media.Type> = emptyList(),
        pathContains: List<String> = emptyList(),
        extensions: List<String> = emptyList(),
        folderData: FoldersData = FoldersData(),
        fileSizeRange: RangeValue = RangeValue(0, MAX_SIZE),
        rangeMediaDuration: RangeValue = RangeValue(0, MAX_DURATION),
        rangeDate: RangeDate = RangeDate(),
    ) : Cluster("CustomCluster") {
        /** Stable across renames and edits: the PIN lock, cover and appearance are kept by it. */
        val id: String = UUID.randomUUID().toString()
        override var name: String = name
        var types: List<Media.Type> = mediaTypes
        var mediaNameFilters: List<String> = pathContains
        var extensions: List<String> = extensions
        var foldersData: FoldersData = folderData
        var sizeRange: RangeValue = fileSizeRange
        var durationRange: RangeValue = rangeMediaDuration
        var dateRange: RangeDate = rangeDate

        override fun node(): String = "cluster_$id"
    }

    companion object {
        /**
         * Upper end of the size slider (CreateClusterDialog.sizeFromPercent(100)): 5 GiB, so the
         * seeded "large files" lower bound of 50 MiB sits near 10 % of the quadratic slider.
         */
        val MAX_SIZE: Long = 5L * 1024 * 1024 * 1024

        /**
         * Upper end of the duration slider (CreateClusterDialog.durationFromPercent(100)): 6 hours,
         * so the seeded movie bound of 30 minutes sits near 30 % of the quadratic slider.
         */
        val MAX_DURATION: Long = 6L * 60 * 60 * 1000

        /** Reads a collection from its [toString] JSON; null when missing or unreadable. */
        fun from(json: String?): Cluster? {
            if (json == null) return null
            return try {
                ClusterGson.clusterGson.fromJson(json, Cluster::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /** The subtype that a JSON "type" value names (used when reading stored collections). */
        @JvmStatic
        fun classOf(type: String?): Class<out Cluster> = when (type) {
            "Fav" -> Fav::class.java
            "History" -> History::class.java
            "Trash" -> Trash::class.java
            "Pdf" -> Pdf::class.java
            "Safe" -> Safe::class.java
            "Duplicate" -> Duplicate::class.java
            "CustomCluster" -> CustomCluster::class.java
            else -> throw IllegalArgumentException("unknown cluster type: $type")
        }
    }
}
