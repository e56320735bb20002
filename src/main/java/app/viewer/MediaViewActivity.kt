/*
 * Base viewer activity that turns the intent's data URI into one media item plus its sorted
 * same-type siblings and hands them to a subclass. onCreate checks for data and storage
 * permission, then launches resolveUri on IO. resolveUri either calls openMedia with a file path
 * or passes a content cursor to onUriResolved. openMedia classifies the path, gathers siblings
 * from the repository or the folder on disk, and calls openSortedMedia. openSortedMedia resets
 * preferences, sorts non-audio items and calls showMedia on the main thread.
 */
package app.viewer

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.gallery.ui4.MediaBaseActivity
import app.media.query.MediaContentRepository
import app.media2.ItemSorter
import app.media2.MediaFactory
import app.storage2.PathUtils
import renmero.items.Media
import renmero.prefs.PrefTypes
import com.easy.apps.easygallerypro.R
import compat.ActivityTransitionCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import android.widget.Toast
import java.io.File

/**
 * Common base for the action-view activities: intent-data resolution and
 * sorted album loading.
 */
abstract class MediaViewActivity(
    onBusyChanged: Class<*>
) : MediaBaseActivity(onBusyChanged) {

    /**
     * These lateinit dependencies must be assigned before resolveUri is launched, because
     * openMedia and openSortedMedia read them; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefTypes: PrefTypes
    lateinit var sortingHelper: ItemSorter
    lateinit var mediaContent: MediaContentRepository

    /**
     * Called on the main thread with the sorted siblings, which are empty for audio, and the item
     * to open.
     */
    abstract fun showMedia(
        sortedMedias: List<Media>,
        mediaToOpen: Media
    )

    /**
     * Called on the main thread when no file path was found; the cursor already sits on its first
     * row and is closed as soon as this returns.
     */
    abstract fun onUriResolved(
        uri: Uri,
        cursor: Cursor
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires installation before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        if (intent.data == null) {
            finish()
            return
        }
        if (!hasStoragePermission()) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, R.string.no_permission, 0).show()
            finish()
            return
        }
        val data = intent.data
        if (data != null) {
            // Resolution queries the content resolver and the file system, so it runs on IO within
            // the lifecycle scope, which cancels it when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                resolveUri(data)
            }
        }
    }

    override fun onBusyChanged(isLoading: Boolean) {
        // Busy ending closes the viewer; busy starting repeats the URI resolution done in
        // onCreate.
        if (!isLoading) {
            finish()
            return
        }

        val data = intent.data
        if (data != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                resolveUri(data)
            }
        }
    }

    override fun finish() {
        // The transition is set after super.finish so that it applies to this closing.
        super.finish()

        // Closing transition depends on the API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionCompat.setCloseTransition(this, getColor(R.color.bg_main))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityTransitionCompat.setCloseTransition(this, getColor(R.color.bg_main))
        } else {
            overridePendingTransition(R.anim.splash_show, R.anim.splash_hide)
        }
    }

    suspend fun openMedia(
        path: String
    ) {
        // The type comes from the path alone; a path that is none of the three closes the activity
        // without showing anything.
        val mediaType = when {
            PathUtils.isImage(path) -> Media.Type.IMAGE
            PathUtils.isVideo(path) -> Media.Type.VIDEO
            PathUtils.isAudio(path) -> Media.Type.AUDIO
            else -> {
                withContext(Dispatchers.Main) {
                    finish()
                }
                return
            }
        }


        val parentFolder = PathUtils.parentFolder(path)
        val libraryTypes = hashSetOf(mediaType)
        // For a .jpg in /x/y, this gives the images the repository holds for /x/y.
        var siblings: List<Media> = mediaContent.loadMediaForTypes(libraryTypes, parentFolder)
        if (siblings.isEmpty()) {
            // When the repository has nothing, the folder's files are listed directly and only
            // those of the same type are kept.
            val parentDir = File(parentFolder)
            siblings = if (parentDir.isDirectory) {
                parentDir.listChildFiles().mapNotNull { file ->
                    MediaFactory.createMedia(file.absolutePath)
                        .takeIf { mediaType == it?.type }
                }
            } else {
                emptyList()
            }
        }
        // Matching ignores case, so /A/Photo.JPG finds /a/photo.jpg; with no match the item is
        // built from the path itself.
        val mediaFromPath =
            siblings.firstOrNull { it.path.lowercase() == path.lowercase() }
                ?: MediaFactory.createMedia(path)
        if (mediaFromPath == null) {
            val list = siblings.joinToString(separator = "\n") { it.path }
            // The record includes the URI and every sibling path.
            FirebaseCrashlytics.getInstance().recordException(
                NullPointerException(
                    "\nOpen media with path: \"$path\" is not find in this media\nuri: ${intent.data}\nlist: $list"
                )
            )
        }
        // An exception raised while opening is only printed.
        try {
            openSortedMedia(siblings, mediaFromPath!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun openSortedMedia(
        resolvedMedia: List<Media>,
        mediaToOpen: Media
    ) {
        // The stored preferences are cleared and then set to the opened item's type.
        prefTypes.clear()
        prefTypes.switchGalleryType1(mediaToOpen.type)

        val sortedMedias = if (mediaToOpen.type == Media.Type.AUDIO) {
            emptyList()
        } else {
            // Apply soring for Videos and Images
            sortingHelper.sortMedia(
                mediaToOpen.folderPath,
                resolvedMedia
            )
        }
        // showMedia runs on the main thread.
        withContext(Dispatchers.Main) {
            showMedia(sortedMedias, mediaToOpen)
        }
        finish()
    }
}
