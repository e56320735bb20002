/*
 * Keeps favourite media through the PrefMediaCache base under the key favorites_medias, with a set
 * of their paths beside it so that isFav is a hash lookup. The constructor publishes itself as
 * instance and fills the set on the IO dispatcher through loadJob.
 */
package renmero.repo.pref_media_cache

import android.content.Context
import app.media2.copyWithNewPath
import renmero.items.Folder
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrefFavoriteMediaCache(context: Context) : PrefMediaCache(context, "favorites_medias") {
    companion object {
        var instance: PrefFavoriteMediaCache? = null
            private set
    }

    var currentList: HashSet<String> = hashSetOf()

    init {
        instance = this

        loadJob = scope.launch(Dispatchers.IO) {
            onMediaWrapSet(getMediaWrapper())
        }
    }

    /**
     * Builds a new path set and swaps it in with one assignment, so isFav never sees a half-built
     * set.
     */
    override fun onMediaWrapSet(mediaWrapper: MediaWrapper) {
        val currentList = mediaWrapper.mediaList
        val newSet: HashSet<String> = hashSetOf()
        currentList.forEach { newSet.add(it.path) }
        this.currentList = newSet
    }

    fun isFav(media: Media) = currentList.contains(media.path)

    fun addFav(media: Media) {
        addFav(listOf(media))
    }

    /**
     * Only media already stored (by equals) move: each is re-added at the front with path
     * folder.path + "/" + name, and the list is saved only if one matched.
     */
    fun moveMedias(folder: Folder, movedMediaList: List<Media>) {
        getMediaWrapper().apply {
            val fakeMediaList = mediaList
            var isAlrModified = false
            movedMediaList.forEach { media ->
                val isRemoved = fakeMediaList.remove(media)
                if (isRemoved) {
                    fakeMediaList.add(0, copyWithNewPath(folder.path + "/" + media.name, media))
                    isAlrModified = true
                }
            }

            if (isAlrModified) {
                setMediaWrapper(this)
            }
        }
    }

    /**
     * Removing first and then inserting at index 0 moves re-favourited media to the top, in the
     * given order, without duplicates.
     */
    fun addFav(media: List<Media>) {
        getMediaWrapper().apply {
            val myList = mediaList
            myList.removeAll(media)
            myList.addAll(0, media)
            setMediaWrapper(this)
        }
    }
}
