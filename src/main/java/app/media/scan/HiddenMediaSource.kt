/*
 * Collects media from hidden directories into the folder lists, but only when the app preference
 * shows hidden folders. A collection starts from the hidden cache, keeping entries whose file
 * still exists in a hidden directory. It then adds what a scan of external storage and then the SD
 * card finds, publishes the three lists through refreshFolders and writes the result back to the
 * cache. Construction and sendAction both launch the collection on the IO dispatcher as initJob,
 * and sendAction first checks the loading state and the storage permission.
 */
package app.media.scan

import android.os.Build
import android.os.Environment
import app.gallery.view.MediaFileUtils.Companion.isInHiddenDirectory
import app.media2.AppUtils
import app.storage2.MediaUtils
import app.storage2.getSdCardPath
import renmero.items.Media
import renmero.prefs.PrefApp
import renmero.repo.pref_media_cache.PrefActualFolders
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache
import renmero.repo.pref_media_cache.PrefHiddenCache
import com.easy.apps.easygallery.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import java.util.LinkedHashSet

class HiddenMediaSource(

    context: App,
    val prefHiddenCache: PrefHiddenCache,

    val prefApp: PrefApp,
    @JvmField val mediaSource: FolderMediaSource2,

    prefActualFolders: PrefActualFolders,
    prefCreatedFoldersCache: PrefCreatedFoldersCache
) : FolderViewModel(
    context,
    prefActualFolders,
    prefCreatedFoldersCache
) {

    init {

        // Each construction overwrites the shared instance, so it refers to the most recently
        // created source.
        HiddenMediaSource.instance = this;

        if (prefApp.isVisibleHidedFolders()) {
            initJob = viewModelScope.launch(Dispatchers.IO) {
                collectHiddenMedias(this@HiddenMediaSource, this)
            }
        }
    }

    val app: App get() = context

    val hiddenCache: PrefHiddenCache get() = prefHiddenCache

    @Synchronized
    override fun sendAction(collectEnd: (Boolean) -> Unit) {

        // A refused request reports false to the callback and starts nothing; true is reported
        // only after a collection has finished.
        if (!prefApp.isVisibleHidedFolders() || isLoading()) {
            collectEnd.invoke(false)
            return
        }

        if (MediaUtils.isAndroidROrLater()) {

            // on Android R and later hidden folders need all-files access
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !Environment.isExternalStorageManager()) {
                collectEnd.invoke(false)
                return
            }

        } else {

            if (
                !AppUtils.hasStorageAccess(app)
            ) {

                collectEnd.invoke(false)
                return
            }
        }

        initJob = viewModelScope.launch(Dispatchers.IO) {
            collectHiddenMedias(this@HiddenMediaSource, this)
            collectEnd.invoke(true)
        }
    }

    suspend fun removeHiddenMedias(list: ArrayList<Media>) {

        prefHiddenCache.delete(list)

        FolderViewModel.updateFolders(
            this,
            list
        )
    }

    companion object {

        @JvmStatic suspend fun collectHiddenMedias(
            source: HiddenMediaSource,
            scope: CoroutineScope
        ) {

            // Linked hash sets keep discovery order and drop entries that Media's equality treats
            // as the same, so a cached item that the scan produces again is kept once if the two
            // compare equal.
            val images = LinkedHashSet<Media>()
            val videos = LinkedHashSet<Media>()
            val audios = LinkedHashSet<Media>()

            val list = source.prefHiddenCache.getMedias()
                .filter {

                    val file = File(it.path)

                    file.exists()
                            && isInHiddenDirectory(file)
                }

            list.forEach {

                when (it.type) {

                    Media.Type.IMAGE -> {
                        images.add(it)
                    }

                    Media.Type.VIDEO -> {
                        videos.add(it)
                    }

                    Media.Type.AUDIO -> {
                        audios.add(it)
                    }
                }
            }

            run {

                val file = Environment.getExternalStorageDirectory()

                withContext(Dispatchers.IO) {
                    scanMediaFiles(
                        source,
                        file,
                        images,
                        videos,
                        audios
                    )
                }
            }

            // The SD card is scanned only if the scope is still active after the external storage
            // scan, and only when its path exists.
            if (scope.isActive) {

                val path = getSdCardPath()

                val file = File(path)

                if (file.exists()) {

                    withContext(Dispatchers.IO) {
                        scanMediaFiles(
                            source,
                            file,
                            images,
                            videos,
                            audios
                        )
                    }
                }

            } else {
                return
            }

            // A cancellation during the SD card scan returns here and leaves both the lists and
            // the cache untouched.
            if (!scope.isActive) {
                return
            }

            val imageList = images.toList()
            val videoList = videos.toList()
            val audioList = audios.toList()

            source.refreshFolders(
                imageList,
                videoList,
                audioList
            )

            // Saves whatever the folder state holds after refreshFolders, and the next collection
            // reads this back as its starting set.
            source.prefHiddenCache.setMedias(
                source.folderState.medias
            )
        }

        var instance: HiddenMediaSource? = null

        /** Adds the hidden media found under [root] to the three sets (ScanMediaFilesLambda). */
        suspend fun scanMediaFiles(
            source: HiddenMediaSource,
            root: File,
            images: MutableSet<Media>,
            videos: MutableSet<Media>,
            audios: MutableSet<Media>
        ) {
            // coroutineScope makes the call return only after the scan and any coroutines it
            // starts have finished, and it cancels the rest if one of them fails.
            coroutineScope {
                (ScanMediaFilesLambda(null, source, root, images, videos, audios) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
