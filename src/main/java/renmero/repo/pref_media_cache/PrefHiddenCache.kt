/*
 * Keeps the Room-backed hidden-media cache in step with copies, moves, deletes, renames and hide
 * or show toggles. Entries written through withHiddenIdNewPath get the fixed mediaId -111 and,
 * when a folder is given, a path rebuilt from that folder and the file name. Copy, folder delete
 * and visibility toggles load the whole cached list, edit it, write it back with refreshMedia and
 * then call sendAction on HiddenMediaSource.instance if one exists; the other methods pass
 * straight to the Room cache. Building an instance stores it in the companion's instance.
 */
package renmero.repo.pref_media_cache

import renmero.items.Folder
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.scan.FolderMediaSource2
import app.media.scan.HiddenMediaSource
import app.media.scan.MediaCache
import app.gallery.media2.HiddenMediaViewModel as RoomHiddenMediaCache

class PrefHiddenCache(
	private val storeMediaSource: FolderMediaSource2,
	private val roomHiddenMediaCache: RoomHiddenMediaCache
) {
	companion object {var instance: PrefHiddenCache? =null
		/** Whether [media] lies directly in the folder [path] (deleteFolder's test). */
		@JvmStatic
		fun isInFolder(path: String, media: Media): Boolean = media.folderPath == path
	}
	init {
		instance=this
	}

	/**
	 * With newFolder "/h" and name "a.jpg" the path becomes "/h/a.jpg"; a null newFolder keeps
	 * each original path.
	 */
	private fun withHiddenIdNewPath(mediaList: Collection<Media>, newFolder: String?) = mediaList.map {
		it.copy(
			mediaId=-111,
			path = newFolder?.let { folder -> "$folder/${it.name}" } ?: it.path
		)
	}

	suspend fun copyMedias(mediaList: List<Media>, destinationFolder: Folder) {
		val newMediaList = withHiddenIdNewPath(mediaList,destinationFolder.path)
		// The check comes after mapping, so a copy into a folder that is not hidden leaves the
		// cache untouched.
		if (!destinationFolder.isHidden) return
		val cachedList = roomHiddenMediaCache.queryAllMedia().toMutableList().apply {
			// Removing the new entries before adding them drops equal existing entries, so a
			// repeated copy does not duplicate them.
			removeAll(newMediaList)
			addAll(newMediaList)
		}

		roomHiddenMediaCache.refreshMedia(cachedList)
		HiddenMediaSource.instance?.sendAction { }
	}

	suspend fun delete(medias: List<Media>) {
		roomHiddenMediaCache.deleteMedias(medias)
	}

	suspend fun deleteFolder(path: String) {
		val cachedList = roomHiddenMediaCache.queryAllMedia().toMutableList().apply {
			// Only media whose folderPath equals path exactly are dropped; media in subfolders
			// stay.
			removeAll { it.folderPath == path }
		}
		setMedias(cachedList)
		HiddenMediaSource.instance?.sendAction { }
	}

	suspend fun getMedias(
		types: Collection<Media.Type> = emptyList(),
		query: String = ""
	): List<Media> = if (query.isBlank())
		roomHiddenMediaCache.queryAllMedia(types)
	else roomHiddenMediaCache.filterFolderMedia(query, types)

	suspend fun moveMedias(mediaList: Collection<Media>, destinationFolder: Folder) {
		val newMediaList = withHiddenIdNewPath(mediaList,destinationFolder.path)

		roomHiddenMediaCache.moveMedias(
			destinationFolder,
			newMediaList
		)
	}

	suspend fun renamedFolder(oldPath: String, newPath: String) {
		roomHiddenMediaCache.updateFolderPath(
			oldPath,
			newPath
		)
	}

	suspend fun renamedMedia(oldPath: String, newPath: String) {
		roomHiddenMediaCache.updateMediaPath(oldPath, newPath)
	}

	fun setMedias(mediaList: Collection<Media>){
		// Passing null keeps paths and only resets mediaId.
		val newMedias = withHiddenIdNewPath(mediaList,null)

		roomHiddenMediaCache.refreshMedia(
			newMedias
		)
	}


	suspend fun toggleVisibility(folderPath: String, isHide: Boolean) {

		withContext(Dispatchers.IO){
				val cachedList = roomHiddenMediaCache.queryAllMedia().toMutableList()
			// Hiding takes media from every cached store folder whose path starts with folderPath,
			// subfolders included, and replaces equal entries; showing drops every entry whose
			// isHidden is false.
			if(isHide){
				//from The Cached Already
				val mCache=storeMediaSource.stateFlow.value as MediaCache
				 // We already are scanned by the store folders
				val hiddenList =mCache.folderPaths.filter {  it.startsWith( folderPath)}.flatMap { mCache.getMedias(path=it) }
					.map { it.copy(mediaId=-111) }

				//removed the existing

				//Re-added to the hidden list
				cachedList.removeAll ( hiddenList)
				cachedList.addAll(hiddenList)

			}else //If they are Showing
				cachedList.removeAll(cachedList.filter { !it.isHidden })

			roomHiddenMediaCache.refreshMedia(cachedList)
			HiddenMediaSource.instance?.sendAction { }
		}


	}


}
