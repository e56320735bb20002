/*
 * Keeps an in-memory list of opened medias backed by roomOpenMediaCache, and stores the last
 * opened media as JSON in app preferences. setMedias writes the last media, the memory list and
 * the Room-backed cache together, while getMedias reads memory first. Setting last also records
 * history on the IO dispatcher and debounces an "update_history" broadcast. filterExisted and
 * renamedMedia run on IO, replace loadJob and reassign cached from that background coroutine.
 */
package renmero.repo.pref_media_cache.open_media

import android.content.Context

import app.gallery.ui.ActionInvoker

import renmero.items.Media
import renmero.repo.pref_media_cache.CachePredicate
import renmero.repo.pref_media_cache.MediaFunction
import renmero.repo.pref_media_cache.PrefHistoryMediaCache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.io.File

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import preferences.getAppPreferences

import app.gallery.media2.BaseMediaViewModel

import app.media.scan.HiddenMediaSource

import app.media2.ClusterGson
import app.media2.GalleryUtils
import app.media2.ScopeHolder

/**
 * Keeps the opened medias in [roomOpenMediaCache] and remembers the last opened one.
 */
public abstract class PrefOpenMedias(
    context: Context,
    private val roomOpenMediaCache: BaseMediaViewModel,
    historyMediaCache: PrefHistoryMediaCache
) {
    private val scope = ScopeHolder.mainScope
    /**
     * Starts as an already launched empty job so it is never null; later launches overwrite it
     * without cancelling the previous job.
     */
    private var loadJob: Job = scope.launch {  }

    private val pref = context.getAppPreferences()

    /**
     * Guards the cancel-and-replace of updateJob so two concurrent setValue calls cannot both
     * leave a pending broadcast.
     */
    private val mutex = Mutex()
    private var updateJob: Job? = null
    /**
     * In-memory copy of the opened medias.
     */
    private var cached: List<Media>? = null

    public suspend fun getMedias(): List<Media> {
        // An empty cached list counts as absent, so cached = [] still falls back to
        // queryAllMedia().
        return cached?.ifEmpty { null } ?: roomOpenMediaCache.queryAllMedia()
    }

    public var last: Media? by object : ReadWriteProperty<Any, Media?> {
        // Preference key depends on the concrete cache class
        private val key = "last_media_" + roomOpenMediaCache.run { this::class.simpleName }

        override fun getValue(thisRef: Any, property: KProperty<*>): Media? {
            val lastJson = pref.getString(key, "")
            return try {
                ClusterGson.clusterGson.fromJson(lastJson, Media::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Media?) {
            pref.edit().putString(key, ClusterGson.clusterGson.toJson(value)).apply()

            value?.let {
                scope.launch(Dispatchers.IO) {
                    historyMediaCache.addHistory(it)

                    mutex.withLock {
                        // Debounce: sets at 0 ms and 200 ms cancel the first job, so only one
                        // broadcast goes out, at about 700 ms.
                        updateJob?.cancel()

                        updateJob = launch {
                            delay(500L)

                            // Catches a cancellation that lands after delay has returned.
                            if (isActive) {
                                withContext(Dispatchers.Main) {
                                    GalleryUtils.sendEmptyBroadcast("update_history")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Remembers [openMedia] as the last one and stores [mediaList] in memory and in [roomOpenMediaCache].
     */
    public fun setMedias(mediaList: List<Media>, openMedia: Media) {
        last = openMedia
        cached = mediaList

        roomOpenMediaCache.refreshMedia(mediaList)
    }

    /**
     * Drops medias whose files no longer exist.
     */
    public fun filterExisted() {
        loadJob = scope.launch(Dispatchers.IO) {
            val list = getMedias().toMutableList()

            // Cached always gets the filtered copy, but the store is rewritten only when removeIf
            // reports a removal.
            val didRemove = list.removeIf { media -> !File(media.path).exists() }
            cached = list

            if (didRemove) {
                roomOpenMediaCache.refreshMedia(list)
            }
        }
    }

    public suspend fun remove(media: Media?) {
        // Edits a copy and reassigns it; if cached is null it stays null and only the store
        // removal runs.
        cached = cached?.toMutableList()?.apply {
            media?.let { removeIf(CachePredicate(3, MediaFunction(it, 1))) }
                ?: removeIf(CachePredicate(5, MediaFunction(media, 3)))
        }

        roomOpenMediaCache.removeItem(listOf(media))
    }

    public suspend fun renamedMedia(path: String, newPath: String) {
        // Returns as soon as the job is launched, without waiting for the rename to finish.
        loadJob = scope.launch(Dispatchers.IO) {
            roomOpenMediaCache.repository.renamePath(path, newPath)

            // Reloads from the store instead of patching paths in memory.
            cached = roomOpenMediaCache.queryAllMedia()

            HiddenMediaSource.instance?.sendAction(ActionInvoker(5))
        }
    }
}
