/*
 * Loads recycle-bin media while the owner's loading flow reads true, then marks every trash-store
 * item as trash and calls onDone(true) in a coroutine on the owner's scope. From Android 11 on,
 * the owner's loadFolders does the work; earlier releases walk a hidden folder under the public
 * pictures, movies and music directories, build Media entries for the files found and pass them to
 * the owner split into images, videos and audio.
 */
package app.media.scan

import android.os.Build
import android.os.Environment
import app.media2.GalleryUtils.getDateTakenMillis
import renmero.items.Media
import app.media2.ItemComparator
import kotlinx.coroutines.launch
import java.io.File

class RecyclerBinScanner(
    val owner: FolderMediaSource,
    val onDone: (Boolean) -> Unit
) {
    suspend fun scan() {
        owner.loading.emit(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            owner.loadFolders()
        } else {
            val imgs = ArrayList<Media>()
            val vids = ArrayList<Media>()
            val auds = ArrayList<Media>()
            val rbFiles = ArrayList<File>()
            Media.Type.entries.forEach { type ->
                val imgPath = Environment.getExternalStoragePublicDirectory(
                    when (type) {
                        Media.Type.IMAGE -> Environment.DIRECTORY_PICTURES
                        Media.Type.VIDEO -> Environment.DIRECTORY_MOVIES
                        Media.Type.AUDIO -> Environment.DIRECTORY_MUSIC
                    }
                )
                // Each media type adds its own directory; only files are kept, found at any depth.
                rbFiles.addAll(File(imgPath, ".EasyGallery_RecyclerBin").walkTopDown().filter { !it.isDirectory })
            }
            rbFiles.mapNotNull { file ->
                val type = Media.type(file.absolutePath) ?: return@mapNotNull null
                Media(
                    mediaId = -1,
                    file.absolutePath,
                    getDateTakenMillis(file.absolutePath),
                    file.lastModified(),
                    file.length(),
                    -100,
                    type
                )
            }.sortedWith(ItemComparator(23) as Comparator<Media>).forEach { media ->
                when (media.type) {
                    Media.Type.IMAGE -> imgs.add(media)
                    Media.Type.VIDEO -> vids.add(media)
                    Media.Type.AUDIO -> auds.add(media)
                }
            }
            // The three lists keep the comparator's order because they are filled after sorting.
            owner.applyScanResults(imgs, vids, auds)
        }
        owner.trashStore.items.forEach { it.isTrash = true }
        owner.loading.emit(false)
        owner.scope.launch {
            onDone(true)
        }
    }
}
