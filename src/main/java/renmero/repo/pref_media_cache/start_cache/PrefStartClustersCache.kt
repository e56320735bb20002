/*
 * Caches a list of clusters in memory and stores it in the app preferences as Gson JSON of a
 * wrapper object. One job field holds the load started at construction and, later, each save. A
 * new save cancels the job before it, and readers wait on the current job before returning the
 * memory list.
 */
package renmero.repo.pref_media_cache.start_cache

import android.content.Context
import renmero.items.Cluster
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import preferences.getAppPreferences
import app.media2.ClusterGson
import app.media2.ScopeHolder
import util.stringPreference

class PrefStartClustersCache(context: Context) {

    private val scope = ScopeHolder.mainScope

    private val pref = context.getAppPreferences()

    private var json by pref.stringPreference("start_clusters", "")

    class ClusterWrapper(
        list: Collection<Cluster> = emptyList()
    ) {
        var clusterList: List<Cluster> = list.toMutableList()
    }

    private var loadJob: Job = scope.launch {}

    /**
     * When the stored text parses to null or fails to parse, an empty wrapper is returned and
     * written back, so the next read finds valid JSON.
     */
    private fun getClusterWrapper(): ClusterWrapper {
        return try {
            val gson = ClusterGson.clusterGson
            gson.fromJson(json, ClusterWrapper::class.java) ?: ClusterWrapper().also {
                json = gson.toJson(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ClusterWrapper().also {
                json = ClusterGson.clusterGson.toJson(it)
            }
        }
    }

    private fun setClusterWrapper(wrapper: ClusterWrapper) {
        clusters = wrapper.clusterList
        json = ClusterGson.clusterGson.toJson(wrapper)
    }

    private var clusters: List<Cluster> = emptyList()

    init {
        loadJob = scope.launch(Dispatchers.IO) {
            clusters = getClusterWrapper().clusterList
        }
    }

    suspend fun clusterList(): List<Cluster> {
        // A handler added to an already finished job runs at once. A cancelled job still resumes
        // the caller, with the list as it stands.
        if (loadJob.isActive) loadJob.join()
        // Resumes with the clusters once the current load or save job has completed
        return suspendCancellableCoroutine { continuation ->
            loadJob.invokeOnCompletion { e ->
                e?.printStackTrace()
                continuation.resume(clusters)
            }
        }
    }

    fun setClusters(clusters: Collection<Cluster>) {
        loadJob.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            setClusterWrapper(ClusterWrapper(clusters))
        }
    }

}
