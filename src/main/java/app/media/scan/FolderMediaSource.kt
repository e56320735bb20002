package app.media.scan

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import java.io.File
import kotlinx.coroutines.withContext
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import app.gallery.media.MediaDeleter
import com.easy.apps.easygallery.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefActualFolders
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache

/**
 * The recycle bin's media source (job F5): the trashed media, from the MediaStore's trash on
 * Android R and later, else from the ".EasyGallery_RecyclerBin" folders (RecyclerBinScanner).
 * Its state is a [MediaCache] like the store's and the hidden source's.
 */
class FolderMediaSource(
    context: App,
    prefActualFolders: PrefActualFolders,
    prefCreatedFoldersCache: PrefCreatedFoldersCache,
    @JvmField val mediaDeleter: MediaDeleter,
) : FolderViewModel(context, prefActualFolders, prefCreatedFoldersCache) {

    val app: App get() = context

    val scope get() = viewModelScope

    /** The loading flag RecyclerBinScanner raises while it scans. */
    val loading: MutableStateFlow<Boolean> get() = mutableLoading

    /** The current recycle-bin state. */
    val trashStore: MediaCache get() = folderState

    val mediaFlow: StateFlow<MediaCache> get() = stateFlow

    /**
     * Scans the recycle bin again unless a scan runs; [action] gets true when the scan ended
     * (false when it did not start).
     */
    /** Loads the recycle bin again; [callback] gets whether the load ran (= [sendAction]). */
    fun refresh(callback: (Boolean) -> Unit) = sendAction(callback)

    @Synchronized
    override fun sendAction(action: (Boolean) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val done = action as Function1<Any?, Any?>
        if (isLoading()) {
            done.invoke(false)
            return
        }
        initJob = viewModelScope.launch(Dispatchers.IO) {
            RecyclerBinScanner(this@FolderMediaSource) { ended -> done.invoke(ended) }.scan()
        }
    }

    /**
     * Where [media] lies while it is in the recycle bin below Android R: the
     * ".EasyGallery_RecyclerBin" folder of its type's public directory, followed by its own path
     * (RecyclerBinScanner walks these folders; the path after the folder name is where it came from).
     */
    fun recyclerBinFile(media: Media): File {
        val publicDir = Environment.getExternalStoragePublicDirectory(
            when (media.type) {
                Media.Type.IMAGE -> Environment.DIRECTORY_PICTURES
                Media.Type.VIDEO -> Environment.DIRECTORY_MOVIES
                Media.Type.AUDIO -> Environment.DIRECTORY_MUSIC
            }
        )
        return File(File(publicDir, ".EasyGallery_RecyclerBin"), media.path)
    }

    /** Adds [media], just moved to the recycle bin, to the recycle bin's state, marked as trashed. */
    fun trash(media: Media) {
        val trashed = media.copy(isTrash = true)
        val all = folderState.items.filter { it.path != trashed.path } + trashed
        folderState = folderState.rebuild(
            all.filter { it.type == Media.Type.IMAGE },
            all.filter { it.type == Media.Type.VIDEO },
            all.filter { it.type == Media.Type.AUDIO },
        )
        mutableStateFlow.tryEmit(folderState)
    }

    /** Deletes a trashed media for good and drops it from the recycle bin's state. */
    suspend fun deleteMedia(media: Media) {
        withContext(Dispatchers.IO) { File(media.path).delete() }
        updateFolders(listOf(media))
    }

    /** Android R and later: reads the MediaStore's trashed images, videos and audio. */
    suspend fun loadFolders() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        applyScanResults(
            queryTrashed(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Media.Type.IMAGE),
            queryTrashed(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Media.Type.VIDEO),
            queryTrashed(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Media.Type.AUDIO),
        )
    }

    /** Makes the given trashed media the recycle bin's state. */
    suspend fun applyScanResults(images: List<Media>, videos: List<Media>, audios: List<Media>) {
        refreshFolders(images, videos, audios)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun queryTrashed(collection: Uri, type: Media.Type): List<Media> {
        val result = ArrayList<Media>()
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
        )
        val args = Bundle().apply {
            putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_ONLY)
            // the same condition as a selection too, for stores that don't read the match argument (Robolectric's)
            // and of the collection's kind, for stores that answer every collection with every file (Robolectric's)
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION,
                MediaStore.MediaColumns.IS_TRASHED + " = ? AND " + MediaStore.MediaColumns.MIME_TYPE + " LIKE ?")
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf("1", type.name.lowercase() + "/%"))
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")
        }
        try {
            context.contentResolver.query(collection, projection, args, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val path = cursor.getString(1) ?: continue
                    val dateModify = cursor.getLong(3) * 1000
                    val dateTaken = if (cursor.isNull(2)) dateModify else cursor.getLong(2)
                    val id = cursor.getLong(0)
                    result.add(
                        Media(
                            id, path, dateTaken, dateModify, cursor.getLong(4),
                            if (cursor.isNull(5)) 0L else cursor.getLong(5), type,
                            null, true,
                            cursor.getInt(6), cursor.getInt(7),
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
