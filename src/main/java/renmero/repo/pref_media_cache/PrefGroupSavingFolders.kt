/*
 * Keeps a per-folder grouping setting (date unit and whether to group by directory) as one JSON
 * map in the default SharedPreferences. Each public method loads the whole map, changes it and
 * writes it all back, so there is no in-memory copy between calls. Building an instance stores it
 * in the companion's instance.
 */
package renmero.repo.pref_media_cache

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import renmero.prefs.PrefSortGroup.GroupDateBy
import app.media2.ClusterGson
import util.stringPreference

class PrefGroupSavingFolders(context: Context) {

	companion object  {
		var instance: PrefGroupSavingFolders?=null
	}
	class GroupFolderWrapper(list: Map<String, GroupSetting> = emptyMap()) {
		var folderList:MutableMap<String, GroupSetting> = list.toMutableMap()
	}

	init {
		instance=this
	}
	private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)


	private var json: String by pref.stringPreference("group_saving_folders", "")

	private fun getFolderWrapper(): GroupFolderWrapper {

		// Gson returns null for an empty string, so the first read, or any unparseable text,
		// yields an empty wrapper that is also written back.
		return try {
			val gson = ClusterGson.clusterGson

			(gson.fromJson(json, GroupFolderWrapper::class.java) ?: GroupFolderWrapper().also { json = gson.toJson(it) })
		} catch (e: Exception) {
			e.printStackTrace()
			GroupFolderWrapper().also { json=ClusterGson.clusterGson.toJson(it) }
		}
	}

	private fun setFolderWrapper(wrapper: GroupFolderWrapper){
		json=ClusterGson.clusterGson.toJson(wrapper)
	}

	fun delete(path: String) {
		val wrapper=getFolderWrapper()
		wrapper.folderList.remove(path)

		setFolderWrapper(wrapper)

	}

	data class GroupSetting(
		val groupDateBy: GroupDateBy = GroupDateBy.Day,
		val isGroupByDir:Boolean=false
	)

	fun getSavedGroup(path: String?): GroupSetting? {

		/**
		 * A null path gives null without reading preferences.
		 */
		return path?.let { getFolderWrapper().folderList[path] }
	}

	fun renamedFolder(path: String, newPath: String) {
		val wrapper=getFolderWrapper()
		var isChanged=false
		// Keys are copied to a list first because the loop removes and inserts entries. Matching
		// is by plain prefix and replace swaps every occurrence: renaming "/a" to "/x" turns
		// "/a/b" into "/x/b".
		wrapper.folderList.keys.toList().forEach { childFolder ->
			if(childFolder.startsWith(path)){
				wrapper.folderList.remove(childFolder)?.let {
					isChanged=true
					wrapper.folderList.put(childFolder.replace(path,newPath),it)

				}

			}

		}
		// Preferences are rewritten only when at least one key moved.
		if(isChanged){
			setFolderWrapper(wrapper)
		}
	}

	fun saveGroupingForFolder(folder: String, groupSetting: GroupSetting) {
		val wrapper=getFolderWrapper()
		wrapper.folderList.put(folder,groupSetting)



		setFolderWrapper(wrapper)
	}
}
