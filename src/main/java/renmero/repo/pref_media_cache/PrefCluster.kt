/*
 * Keeps the user's clusters as one JSON-encoded ClusterWrapper in the default shared preferences,
 * and seeds a fixed set of built-in clusters the first time it is constructed. Each change (add,
 * remove, updateSorting) is launched on the IO dispatcher and does its read-modify-write under one
 * mutex, so two writes cannot interleave and drop each other's edits. Each launch is stored in
 * lastWrite, and getClusters joins it before reading under the same mutex, so a read issued after
 * a change sees that change. Whether a stored cluster matches a given one is decided by equals,
 * through indexOf and remove.
 */
package renmero.repo.pref_media_cache

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.media2.ScopeHolder
import app.media2.ClusterGson.clusterGson
import util.stringPreference
import renmero.items.Cluster
import renmero.items.FoldersData
import renmero.items.Media
import renmero.items.RangeDate
import renmero.items.RangeValue
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import prefs.BooleanPreference

class PrefCluster(context: Context) {
    private val scope = ScopeHolder.mainScope

    private val mutex = Mutex()

    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Persisted flag meaning the built-in clusters were seeded; once it is true, later
     * constructions skip the seeding in init.
     */
    private var isCreatedAppClusters by BooleanPreference(pref, "c_a_c", false)

    /**
     * The whole cluster list serialized with clusterGson; it is read and written only through
     * getClusterWrapper and setClusterWrapper.
     */
    private var json: String by pref.stringPreference("clusters", "")

    init {
        // Seeds the built-in clusters on first start.
        if (!isCreatedAppClusters) {
            val favClu = Cluster.Fav()
            val historyClu = Cluster.History()
            val trashClu = Cluster.Trash()
            val duplConfig = Cluster.Duplicate()

            // Names come from string resources and are stored in the JSON as text, so seeded names
            // keep the language active at first start.
            val movieString = context.resources.getString(R.string.movie)
            // Matches video only, with a duration lower bound of 1800 × 1000 = 1,800,000.
            val movieClu = Cluster.CustomCluster(
                name = movieString,
                mediaTypes = listOf(Media.Type.VIDEO),
                pathContains = emptyList(),
                extensions = emptyList(),
                folderData = FoldersData(),
                fileSizeRange = RangeValue(0, Cluster.MAX_SIZE),
                rangeMediaDuration = RangeValue(1800 * 1000L, Cluster.MAX_DURATION, 30f),
                rangeDate = RangeDate(0, 0),
            )

            val podcastsString = context.resources.getString(R.string.podcasts)
            // Matches audio only, with a duration lower bound of 900 × 1000 = 900,000.
            val podcastsClu = Cluster.CustomCluster(
                name = podcastsString,
                mediaTypes = listOf(Media.Type.AUDIO),
                pathContains = emptyList(),
                extensions = emptyList(),
                folderData = FoldersData(),
                fileSizeRange = RangeValue(0, Cluster.MAX_SIZE),
                rangeMediaDuration = RangeValue(900 * 1000L, Cluster.MAX_DURATION, 12f),
                rangeDate = RangeDate(),
            )

            val audioMessageString = context.resources.getString(R.string.audio_messages)
            // Matches audio narrowed to the extensions opus and ogg, with full size and duration
            // ranges.
            val audioMessageClu = Cluster.CustomCluster(
                name = audioMessageString,
                mediaTypes = listOf(Media.Type.AUDIO),
                pathContains = emptyList(),
                extensions = listOf("opus", "ogg"),
                folderData = FoldersData(),
                fileSizeRange = RangeValue(0, Cluster.MAX_SIZE),
                rangeMediaDuration = RangeValue(0, Cluster.MAX_DURATION),
                rangeDate = RangeDate(),
            )

            val largeFilesString = context.resources.getString(R.string.large_files)
            // Matches any media type, with a size lower bound of 50 × 1,048,576 = 52,428,800.
            val largeClu = Cluster.CustomCluster(
                name = largeFilesString,
                mediaTypes = emptyList(),
                pathContains = emptyList(),
                extensions = emptyList(),
                folderData = FoldersData(),
                fileSizeRange = RangeValue(50 * 1048576L, Cluster.MAX_SIZE, 10f, 100f),
                rangeMediaDuration = RangeValue(0, Cluster.MAX_DURATION),
                rangeDate = RangeDate(),
            )

            val smallFilesString = context.resources.getString(R.string.small_files)
            // Matches any media type, with a size upper bound of 10 × 1024 = 10,240.
            val smallClu = Cluster.CustomCluster(
                name = smallFilesString,
                mediaTypes = emptyList(),
                pathContains = emptyList(),
                extensions = emptyList(),
                folderData = FoldersData(),
                fileSizeRange = RangeValue(0, 10 * 1024L, 0f, 1f),
                rangeMediaDuration = RangeValue(0, Cluster.MAX_DURATION),
                rangeDate = RangeDate(),
            )

            // add appends these in this order and then numbers positions by list index.
            val allClusters = listOf(
                favClu, historyClu, trashClu, duplConfig, movieClu, podcastsClu, audioMessageClu,
                largeClu, smallClu,
            )

            // The flag is written before the asynchronous add is queued, so it is already set when
            // init returns, while the clusters reach storage later on the IO dispatcher.
            isCreatedAppClusters = true
            add(allClusters)
        }
    }

    /**
     * Decodes the stored JSON. If decoding yields null or throws, an empty wrapper is written back
     * so the stored value decodes again, and that empty wrapper is returned. Callers hold the
     * mutex, so this rewrite cannot race another write.
     */
    private fun getClusterWrapper(): ClusterWrapper {
        return try {
            clusterGson.fromJson(json, ClusterWrapper::class.java) ?: ClusterWrapper().also { json = clusterGson.toJson(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            ClusterWrapper().also { json = clusterGson.toJson(it) }
        }
    }

    private fun setClusterWrapper(clusterWrapper: ClusterWrapper) {
        json = clusterGson.toJson(clusterWrapper)
    }

    /**
     * Renumbers positions to follow iteration order, e.g. [X, Y, Z] gets 0, 1, 2, and it mutates
     * the cluster objects themselves.
     */
    private fun updatePositions(clusters: Collection<Cluster>) {
        clusters.forEachIndexed { index, cluster -> cluster.position = index }
    }

    fun add(cluster: Cluster) {
        add(listOf(cluster))
    }

    /** The write launched last (a save, a removal, a new order); a read waits for it, so what was just written is read back. */
    @Volatile private var lastWrite: kotlinx.coroutines.Job? = null

    /**
     * Merges the given clusters into the stored list: a cluster equal to a stored one replaces it
     * in its slot, and any other is appended. Example: stored [A, B], add [B2, C] with B2 equal to
     * B gives [A, B2, C] with positions 0, 1, 2. The call returns at once and the work runs later
     * on the IO dispatcher.
     */
    fun add(clusters: List<Cluster>) {
        lastWrite = scope.launch(Dispatchers.IO) {
            mutex.withLock {
                getClusterWrapper().apply {
                    clusters.forEach { folder ->
                        val index = clusterList.indexOf(folder)
                        if (index >= 0 && index < clusterList.size) {
                            clusterList[index] = folder
                        } else {
                            clusterList.remove(folder)
                            clusterList.add(folder)
                        }
                    }

                    updatePositions(clusterList)
                    setClusterWrapper(this@apply)
                }
            }
        }
    }

    /**
     * Waits for the most recently launched write, then reads under the mutex and returns a copy,
     * so callers cannot change the wrapper's list.
     */
    suspend fun getClusters(): List<Cluster> {
        lastWrite?.join()
        mutex.withLock {
            return getClusterWrapper().clusterList.toList()
        }
    }

    /**
     * Removes the first stored cluster equal to the argument and renumbers the rest. If none
     * matches, the list is still rewritten unchanged. The call only launches the work and does not
     * wait for it.
     */
    suspend fun remove(cluster: Cluster) {
        lastWrite = scope.launch(Dispatchers.IO) {
            mutex.withLock {
                getClusterWrapper().apply {
                    this.clusterList.remove(cluster)
                    updatePositions(this.clusterList)
                    setClusterWrapper(this)
                }
            }
        }
    }

    /**
     * Positions are set on the caller's objects at once, before the launch. Stored clusters that
     * are not passed in keep their old positions, and the stable sort keeps ties in their current
     * list order. Example: stored [A, B, C] with B at 1, passed [C, A] sets C to 0 and A to 1, so
     * the sort gives [C, A, B].
     */
    fun updateSorting(clusters: Collection<Cluster>) {
        updatePositions(clusters)

        lastWrite = scope.launch(Dispatchers.IO) {
            mutex.withLock {
                getClusterWrapper().apply {
                    clusters.forEach { cluster ->
                        val index = clusterList.indexOf(cluster)
                        if (index >= 0 && index < clusterList.size) {
                            clusterList[index] = cluster
                        } else {
                            clusterList.remove(cluster)
                            clusterList.add(cluster)
                        }
                    }

                    // Skipped for zero or one cluster, where the order cannot change.
                    if (clusterList.size > 1) {
                        clusterList.sortBy { it.position }
                    }

                    setClusterWrapper(this@apply)
                }
            }
        }
    }

    /**
     * Root object of the stored JSON; Gson reads and writes clusterList.
     */
    class ClusterWrapper(list: Collection<Cluster> = emptyList()) {
        var clusterList: MutableList<Cluster> = list.toMutableList()
    }
}
