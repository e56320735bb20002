/*
 * Keeps a persistent map from group node keys to cover paths, stored as one JSON string in app
 * preferences under "group_covers". Every read parses that JSON again, and every write serializes
 * the whole map back. setCover, delete, renamedFolder and move run on the IO dispatcher and take
 * one shared Mutex, so their read-modify-write cycles do not interleave. getCoverMap and getCover
 * read without the lock, and getCover can itself drop and persist an entry.
 */
package renmero.repo.pref_media_cache

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.media.ViewBehavior
import app.media2.ClusterGson
import app.media2.MediaUris
import app.media2.ScopeHolder
import util.stringPreference
import app.storage2.PathUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PreGroupCoverCache(private val context: Context) {
	private val scope = ScopeHolder.mainScope
	private val mutex = Mutex()
	
	init {
		// Each construction overwrites the shared companion instance, so the newest cache is the
		// one reached through it.
		instance = this
	}
	
	private val pref: SharedPreferences = ViewBehavior.getAppPreferences(context)
	private var json: String by pref.stringPreference("group_covers", "")
	
	class GroupCoverWrapper(list: Map<String, String> = mapOf()) {
		var coverMap: MutableMap<String, String> = list.toMutableMap()
	}
	
	/**
	 * When the stored JSON is empty (Gson returns null) or fails to parse, an empty wrapper is
	 * returned and written back, so later reads start from valid JSON.
	 */
	private fun getGroupCoverWrapper(): GroupCoverWrapper {
		return try {
			val gson = ClusterGson.clusterGson
			var wrapper = gson.fromJson(json, GroupCoverWrapper::class.java)
			if (wrapper == null) {
				wrapper = GroupCoverWrapper()
				json = gson.toJson(wrapper)
			}
			wrapper
		} catch (ex: Exception) {
			ex.printStackTrace()
			val wrapper = GroupCoverWrapper()
			json = ClusterGson.clusterGson.toJson(wrapper)
			wrapper
		}
	}
	
	private fun setGroupCoverWrapper(wrapper: GroupCoverWrapper) {
		json = ClusterGson.clusterGson.toJson(wrapper)
	}
	
	fun getCoverMap(): Map<String, String> {
		// Returns a copy, so callers cannot change the wrapper that gets saved.
		return getGroupCoverWrapper().coverMap.toMap()
	}
	
	fun setCover(node: String, coverPath: String) {
		// Returns before the write lands, so an immediate getCover may still see the old path.
		scope.launch(Dispatchers.IO) {
			mutex.withLock {
				val wrapper = getGroupCoverWrapper()
				deleteOldCache(wrapper, node)
				wrapper.coverMap[node] = coverPath
				setGroupCoverWrapper(wrapper)
			}
		}
	}
	
	// Deletes the node's current cover file when it is stored in the ".eg_covers" cache
	private fun deleteOldCache(wrapper: GroupCoverWrapper, node: String) {
		wrapper.coverMap[node]?.let {
			try {
				val ext = PathUtils.getExtension(PathUtils.getFileName(it))
				if (ext == ".eg_covers") {
					File(it).delete()
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
			}
		}
	}
	
	fun getCover(node: String): String? {
		val wrapper = getGroupCoverWrapper()
		val cover = wrapper.coverMap[node] ?: return null
		val uri = MediaUris.toProviderUri(Uri.parse(cover))
		try {
			// Opening a stream checks that the cover is still readable. Any failure, including a
			// null stream hitting the !! operator, removes the entry and saves the map without
			// taking the mutex.
			context.contentResolver.openInputStream(uri)!!.use {}
		} catch (ex: Exception) {
			ex.printStackTrace()
			wrapper.coverMap.remove(node)
			setGroupCoverWrapper(wrapper)
			return null
		}
		return cover
	}
	
	fun delete(path: String) {
		scope.launch(Dispatchers.IO) {
			mutex.withLock {
				val wrapper = getGroupCoverWrapper()
				deleteOldCache(wrapper, path)
				wrapper.coverMap.remove(path)
				setGroupCoverWrapper(wrapper)
			}
		}
	}
	
	fun renamedFolder(path: String, newPath: String) {
		scope.launch(Dispatchers.IO) {
			mutex.withLock {
				val wrapper = getGroupCoverWrapper()
				var changed = false
				// Loops over a snapshot so entries can be removed and added mid-loop. With path
				// "/a" and newPath "/b", "/a/x"→"/a/x/1.jpg" becomes "/b/x"→"/b/x/1.jpg", and
				// "/c"→"/a/2.jpg" keeps its key with cover "/b/2.jpg".
				for ((key, cover) in wrapper.coverMap.toList()) {
					if (key.startsWith(path)) {
						val newKey = key.replace(path, newPath)
						changed = true
						wrapper.coverMap.remove(key)
						// A cover inside the renamed folder moves with it.
						wrapper.coverMap[newKey] = if (cover.startsWith(path)) cover.replace(path, newPath) else cover
					} else if (cover.startsWith(path)) {
						val newCover = cover.replace(path, newPath)
						changed = true
						wrapper.coverMap[key] = newCover
					}
				}
				// Nothing is written back when no key or cover matched.
				if (changed) {
					setGroupCoverWrapper(wrapper)
				}
			}
		}
	}
	
	fun move(path: String, newPath: String) {
		scope.launch(Dispatchers.IO) {
			mutex.withLock {
				val wrapper = getGroupCoverWrapper()
				var changed = false
				for ((key, cover) in wrapper.coverMap.toList()) {
					// Only exact matches count here, unlike the prefix matching in renamedFolder:
					// "/a/x" is untouched when path is "/a".
					if (key == path) {
						changed = true
						wrapper.coverMap.remove(key)
						wrapper.coverMap[newPath] = cover
					} else if (cover == path) {
						changed = true
						wrapper.coverMap[key] = newPath
					}
				}
				if (changed) {
					setGroupCoverWrapper(wrapper)
				}
			}
		}
	}
	
	companion object {
		var instance: PreGroupCoverCache? = null
	}
}
