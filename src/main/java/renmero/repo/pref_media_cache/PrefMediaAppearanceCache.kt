/*
 * Keeps a per-node MediaAppearance map as one JSON string in the default SharedPreferences. Each
 * call parses the whole string into a MediaAppearanceWrapper and reads or changes its map. The
 * calls that change it write the whole map back, so each save replaces everything stored. The
 * suspend calls do their work on Dispatchers.IO. Nodes without an entry get the default appearance
 * from PrefAppearance.
 */
package renmero.repo.pref_media_cache

import android.content.Context

import androidx.preference.PreferenceManager
import renmero.items.MediaAppearance
import renmero.prefs.PrefAppearance
import app.media2.ClusterGson.clusterGson
import util.stringPreference as string
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrefMediaAppearanceCache(context: Context, private val prefAppearance: PrefAppearance) {
    init {
        // Points the companion instance at the most recently constructed cache.
        instance = this
    }

    private val pref = PreferenceManager.getDefaultSharedPreferences(context)
    fun containFor(node: String): Boolean = getAppearanceWrapper().appearanceMap.containsKey(node)
    private var json by pref.string("media_appearance_for_group", "")

    class MediaAppearanceWrapper(list: Map<String, MediaAppearance> = emptyMap()) {
        var appearanceMap: MutableMap<String, MediaAppearance> = list.toMutableMap()
    }

    // Falls back to an empty wrapper (and stores it) when nothing or unreadable JSON is saved
    private fun getAppearanceWrapper(): MediaAppearanceWrapper = try {
        clusterGson.fromJson(json, MediaAppearanceWrapper::class.java)
            ?: MediaAppearanceWrapper().also { json = clusterGson.toJson(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        MediaAppearanceWrapper().also { json = clusterGson.toJson(it) }
    }

    private fun setAppearanceWrapper(wrap: MediaAppearanceWrapper) {
        json = clusterGson.toJson(wrap)
    }

    suspend fun delete(node: String) {
        withContext(Dispatchers.IO) {
            getAppearanceWrapper().apply { appearanceMap.remove(node) }.let(::setAppearanceWrapper)
        }
    }


    /**
     * A stored entry wins; otherwise the default from prefAppearance is returned, and nothing is
     * stored.
     */
    fun getAppearance(node: String): MediaAppearance =
        getAppearanceWrapper().appearanceMap[node] ?: prefAppearance.mediaAppearance!!

    suspend fun renamedNode(node: String, newNode: String) {
        withContext(Dispatchers.IO) {

            var need = false
            getAppearanceWrapper().run {
                // The keys are copied first because the map is changed inside the loop.
                appearanceMap.keys.toList().forEach { nd ->
                    if (nd.startsWith(node)) {
                        appearanceMap.remove(nd)?.let {
                            need = true
                            // replace swaps every occurrence of node, not only the prefix: with
                            // node "a" and newNode "b", key "a/x" becomes "b/x".
                            appearanceMap[nd.replace(node, newNode)] = it
                        }
                    }
                }

                // Preferences are rewritten only when at least one key moved.
                if (need) setAppearanceWrapper(this)
            }
        }
    }

    suspend fun setAppearance(node: String, mediaAppearance: MediaAppearance) {
        withContext(Dispatchers.IO) {
            getAppearanceWrapper().apply { appearanceMap[node] = mediaAppearance }.let(::setAppearanceWrapper)
        }
    }


    companion object {
        var instance: PrefMediaAppearanceCache? = null
    }

}
