/*
 * Builds MediaStore queries for images, videos and audio in a folder and returns one cursor per
 * content URI from the inherited URI helpers. Every query filters on a minimum _size. When a
 * folder is given, it also matches a _data substring and, except for audio before Android Q, a
 * bucket display name, with single quotes doubled. One CursorMediaReader is created per repository
 * and handed out by getCursorMapper. loadMediaForTypes runs the per-type loaders concurrently and
 * merges their lists.
 */
package app.media.query

import android.database.Cursor
import android.provider.MediaStore
import app.media.loader.MediaLoader
import app.storage2.MediaUtils
import app.storage2.PathUtils
import app.ui.LambdaDispatcher
import renmero.items.Media
import com.easy.apps.easygallery.App
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap

class MediaContentRepository(
    context: App
) : MediaLoader(context) {

    private val folderVideoCache = ConcurrentHashMap<String, List<Media>>()

    @JvmField val cache = ConcurrentHashMap<String, Boolean>()

    
    /**
     * The reader is built once, so every getCursorMapper caller shares its pendingPaths and sees
     * the result of the latest readMedia call.
     */
    private val mapper = CursorMediaReader(context = context, filter = LambdaDispatcher(this, 7, context) as (String) -> Boolean)

    override fun getCursorMapper(): CursorMediaReader = mapper

    // --------------------------------------------------------
    //  IMAGE QUERY
    // --------------------------------------------------------

    override fun queryImagesInFolder(folderPath: String): ArrayList<Cursor> {
        // Images must be larger than 10 bytes. LIKE '%path%' matches the folder anywhere in _data,
        // so the bucket name is what narrows the result to that folder's own name.
        val selection = if (!folderPath.isBlank()) {
            // Doubling quotes keeps the value inside the SQL string literal, so a'b becomes a''b.
            val cleanPath = folderPath.replace("'", "''")
            val bucket = PathUtils.getBucketName(folderPath)
                .replace("'", "''")
            "_size > 10 AND _data LIKE '%$cleanPath%' AND bucket_display_name = '$bucket'"
        } else {
            "_size > 10"
        }

        val cursors = ArrayList<Cursor>()
        for (uri in imageContentUris()) {
            // A failing query is logged and skipped, so the list can hold fewer cursors than URIs,
            // or none. The caller must close the cursors it gets back.
            val cursor = try {
                (context as App).contentResolver.query(
                    uri,
                    arrayOf(
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATE_MODIFIED,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT
                    ),
                    selection,
                    null,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (cursor != null) {
                cursors.add(cursor)
            }
        }
        return cursors
    }

    // --------------------------------------------------------
    //  VIDEO QUERY
    // --------------------------------------------------------

    override fun queryVideosInFolder(folderPath: String): ArrayList<Cursor> {
        // Videos use a 1024-byte minimum, unlike the 10-byte image limit.
        val selection = if (!folderPath.isBlank()) {
            val cleanPath = folderPath.replace("'", "''")
            val bucket = PathUtils.getBucketName(folderPath)
                .replace("'", "''")
            "_size > 1024 AND _data LIKE '%$cleanPath%' AND bucket_display_name = '$bucket'"
        } else {
            "_size > 1024"
        }

        val cursors = ArrayList<Cursor>()
        for (uri in videoContentUris()) {

            // The video projection adds DURATION, which the image projection lacks.
            val cursor = try {
                (context as App).contentResolver.query(
                    uri,
                    arrayOf(
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DATE_MODIFIED,
                        MediaStore.Video.Media.DATE_TAKEN,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.WIDTH,
                        MediaStore.Video.Media.HEIGHT
                    ),
                    selection, null, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (cursor != null) cursors.add(cursor)
        }

        return cursors
    }

    /**
     * Loads media for specified types in a given folder using coroutines.
     * If Media.Type.IMAGE, loads images from the specified folder.
     * If Media.Type.VIDEO, loads videos from the specified folder.
     * If Media.Type.AUDIO, loads audio tracks from the specified folder.
     * If types is empty, loads all types in the specified folder.
     */
    suspend fun loadMediaForTypes(types: HashSet<Media.Type>, folderPath:String): ArrayList<Media> {
        // Collects results from every loader started below and is the list the method returns.
        val emptyMediaList = arrayListOf<Media>()
        // coroutineScope returns only after all async children finish. If one fails, the others
        // are cancelled and the exception is rethrown here.
        coroutineScope {
            if (types.isEmpty()) {
                val allVideos = async { loadVideosInFolder(folderPath) }
                val allImages = async { collectMediaSuspend(folderPath) }
                val allAudio = async { loadAudioInFolder(folderPath) }
                // Results are merged as images, then audio, then videos, whatever order the
                // loaders finish in.
                emptyMediaList.addAll(allImages.await() + allAudio.await() + allVideos.await())
            } else {
                // One async job is started per requested type, in the HashSet's iteration order,
                // so the output order of types is not fixed.
                val results = types.map { type ->
                    async {
                        when (type) {
                            Media.Type.IMAGE ->
                                collectMediaSuspend(folderPath)
                            Media.Type.VIDEO -> 
                                loadVideosInFolder(folderPath)
                            Media.Type.AUDIO -> 
                                if (MediaUtils.isAndroidQOrLater()) {
                                    loadAudioInFolder(folderPath)
                                } else {
                                    val allAudio = loadAudioInFolder("")
                                    allAudio.filter { it.folderPath == folderPath }
                                }
                        }
                    }
                }
                // The jobs are awaited in list order. They have all been started already, so they
                // still run concurrently.
                results.forEach { deferred ->
                    val list = deferred.await()
                    emptyMediaList.addAll(list)
                }
            }
        }
        return emptyMediaList
    }

    // --------------------------------------------------------
    //  AUDIO QUERY
    // --------------------------------------------------------
    override fun queryAudioInFolder(folderPath: String): ArrayList<Cursor> {
        // Audio uses a 512-byte minimum. The bucket_display_name condition is added only on
        // Android Q and later, so older versions match on the _data substring alone.
        var selection = if (!folderPath.isBlank()) {

            val cleanPath = folderPath.replace("'", "''")
            var sel = "_size > 512 AND _data LIKE '%$cleanPath%'"

            if (MediaUtils.isAndroidQOrLater()) {
                val bucket = PathUtils.getBucketName(folderPath)
                    .replace("'", "''")
                sel += " AND bucket_display_name = '$bucket'"
            }

            sel
        } else {
            "_size > 512"
        }
        val cursors = ArrayList<Cursor>()
        for (uri in audioContentUris()) {

            // The audio projection comes from the inherited audioProjection(), not an inline
            // array.
            val cursor = try {
                (context as App).contentResolver.query(
                    uri,
                    audioProjection(),
                    selection,
                    null,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (cursor != null) cursors.add(cursor)
        }
        return cursors
    }
}
