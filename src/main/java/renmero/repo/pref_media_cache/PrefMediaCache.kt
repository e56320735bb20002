/*
 * Base for caches that store a list of Media as JSON in the default SharedPreferences, under a key
 * the subclass chooses. setMedias writes through loadJob on the shared main scope, and getMedias
 * waits for that job before it reads, so a read that follows setMedias sees the new list. Every
 * write goes through setMediaWrapper, which then calls the onMediaWrapSet hook.
 */
package renmero.repo.pref_media_cache

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager
import renmero.items.Media
import app.media2.ScopeHolder
import app.media2.ClusterGson.clusterGson
import util.stringPreference as string
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

abstract class PrefMediaCache(context: Context, mediaKey: String) {
    val scope = ScopeHolder.mainScope
    /**
     * Starts as an empty job so that getMedias has something to wait on before any write.
     */
    var loadJob: Job = scope.launch { }
    val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private var media by pref.string(mediaKey, "")

    class MediaWrapper(list: Collection<Media> = emptyList()) {
        var mediaList: MutableList<Media> = list.toMutableList()
    }

    // Falls back to an empty wrapper (and stores it) when nothing or unreadable JSON is saved
    fun getMediaWrapper(): MediaWrapper =
        try {
            clusterGson.fromJson(media, MediaWrapper::class.java)
                ?: MediaWrapper().also { media = clusterGson.toJson(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            MediaWrapper().also { media = clusterGson.toJson(it) }
        }


    fun setMediaWrapper(value: MediaWrapper) {
        media = clusterGson.toJson(value)
        onMediaWrapSet(value)
    }

    var mediaWrapper: MediaWrapper
        /**
         * JvmName keeps these accessors from clashing on the JVM with getMediaWrapper and
         * setMediaWrapper.
         */
        @JvmName("readMediaWrapper") get() = getMediaWrapper()
        @JvmName("writeMediaWrapper") set(value) = setMediaWrapper(value)

    open fun onMediaWrapSet(mediaWrapper: MediaWrapper) {}

    open fun setMedias(mediaList: Collection<Media>) {
        // Cancelling drops a pending write, so only the latest list gets stored.
        loadJob.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            setMediaWrapper(MediaWrapper(mediaList))
        }
    }

    // Waits for the current load/save job before reading the stored media
    open suspend fun getMedias(collection: Collection<Media.Type> = emptyList()): List<Media> {
        return suspendCancellableCoroutine {
            // The handler runs when the job completes or is cancelled, so the read still happens
            // after a cancellation.
            loadJob.invokeOnCompletion { error ->
                error?.printStackTrace()
                it.resume(
                    if (collection.isNotEmpty()) getMediaWrapper().mediaList.filter { it.type in collection }
                    else getMediaWrapper().mediaList
                )
            }
        }
    }


    fun remove(media: Media) {
        remove(listOf(media))
    }


    fun remove(media: List<Media>) {
        // Reads, removes equal items and writes back at once, without waiting for loadJob.
        getMediaWrapper().apply {
            this.mediaList.removeAll(media)
            setMediaWrapper(this)
        }
    }

}
