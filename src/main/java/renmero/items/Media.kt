/*
 * Describes one image, video or audio file on the device by its path and MediaStore id, and
 * converts it to and from JSON (Gson) and Parcel so it can travel through Intents and Bundles. The
 * companion checks paths on their own: isHidden calls isOnTrash first, which asks MediaStore on
 * Android R and later and otherwise looks at a folder prefix. The instance properties derive a
 * name, MIME type, cover and content Uri from path, type and mediaId, and getThumb loads a bitmap
 * through that Uri. Two objects are equal when their paths match.
 */
package renmero.items

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Size
import app.gallery.AppContext
import app.gallery.PlatformApi
import app.media.ViewBehavior
import app.media2.MediaUris
import app.media2.ClusterGson.clusterGson
import app.gallery.view.MediaFileUtils
import app.storage2.PathUtils
import app.storage2.StorageHelper
import app.storage2.StorageUtils
import app.storage2.MediaUtils.isAndroidROrLater
import androidx.core.os.bundleOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.File
import kotlin.random.Random

@Serializable
data class Media(
    var mediaId: Long,
    var path: String,
    @get:JvmName("dateTakenValue") var dateTaken: Long,
    var dateModify: Long,
    val size: Long,
    var duration: Long,
    @SerialName(value = "media_type") val type: Type,
    var albumCoverUri: String? = null,
    var isTrash: Boolean = false,
    var width: Int = 0,
    var height: Int = 0
) : Item, Parcelable {
    override fun getDateTaken(): Long = dateTaken
    // Setting a resolution also updates width and height
    var resolution: Resolution = Resolution(width, height)
        set(res) {
            width = res.width
            height = res.height
            field = res
        }
    /**
     * Gets a fresh random value for each new instance, including ones rebuilt from a Parcel,
     * because writeToParcel does not store it.
     */
    var randomSortNum: Long = Random.nextLong()

    companion object {
        const val durationTrash: Long = -100
        const val HIDDEN_ID: Long = -111
        // Picks the type from the path using PathUtils checks in the order image, video, audio,
        // and returns null if none match.
        fun type(absolutePath: String): Type? {
            return if (PathUtils.isImagePath(absolutePath)) Type.IMAGE
            else if (PathUtils.isVideoPath(absolutePath)) Type.VIDEO
            else if (PathUtils.isAudioPath(absolutePath)) Type.AUDIO else null
        }

        // Any parse exception is printed and turned into null. The Bundle and Intent overloads
        // below read the JSON from the "media" key.
        fun fromJson(j: String?): Media? {
            return try {
                clusterGson.fromJson(j, Media::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun fromJson(j: Bundle?): Media? {
            return try {
                clusterGson.fromJson(j?.getString("media", null), Media::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun fromJson(j: Intent?): Media? {
            return try {
                clusterGson.fromJson(j?.getStringExtra("media"), Media::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun isOnTrash(mediaPath: String): Boolean {
            // From Android R the trash state comes from MediaStore: a query for trashed rows only,
            // whose DATA column equals the path. A row means trashed, and a null cursor or an
            // exception means not trashed.
            if (isAndroidROrLater()) {
                val ct = AppContext.context
                val prjxn = StorageUtils.protectedRootNames
                return try {
                    val query = PlatformApi.queryWithBundle(
                        ct.contentResolver,
                        StorageHelper.getMediaContentUri(mediaPath),
                        bundleOf(
                            MediaStore.QUERY_ARG_MATCH_TRASHED to MediaStore.MATCH_ONLY,
                            ContentResolver.QUERY_ARG_SQL_SELECTION to "${MediaStore.MediaColumns.DATA} = ?",
                            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to arrayOf(mediaPath)
                        )
                    ) ?: return false
                    query.use { it.moveToFirst() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                // Older versions keep trashed files in a hidden folder of the public media directory
                val type = type(mediaPath) ?: return false
                // The public folder follows the type: Pictures for images, Movies for videos,
                // Music for audio. The hidden bin folder sits inside it, and the prefix test
                // ignores case.
                val rootPath =
                    File(Environment.getExternalStoragePublicDirectory(if (type == Type.IMAGE) Environment.DIRECTORY_PICTURES else if (type == Type.VIDEO) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_MUSIC), ".EasyGallery_RecyclerBin").absolutePath
                val tp = mediaPath.startsWith(rootPath, true)
                return tp
            }
        }

        fun isHidden(mediaPath: String): Boolean {
            // A trashed file is never reported as hidden. Otherwise it is hidden if the file
            // itself is hidden or if the Folder built from its parent path says so.
            if (isOnTrash(mediaPath)) return false
            val f = File(mediaPath)
            return f.isHidden || Folder(PathUtils.getFolderPath(mediaPath)).isHidden
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            // Fields must be read in exactly the order writeToParcel writes them. isTrash is
            // decoded from 1 or 0.
            override fun createFromParcel(p: Parcel): Media {
                return Media(
                    p.readLong(),
                    p.readString()!!,
                    p.readLong(),
                    p.readLong(),
                    p.readLong(),
                    p.readLong(),
                    Type.valueOf(p.readString()!!),
                    p.readString(),
                    p.readInt() != 0,
                    p.readInt(),
                    p.readInt()
                )
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }

    val name: String
        get() = PathUtils.getFileName(path)
    val folderPath: String
        get() = PathUtils.getFolderPath(path)
    /**
     * Keeps the extension's case, so "/x/a.JPG" gives "image/JPG", and a path with no extension
     * gives "image/".
     */
    val mimeType: String
        get() = when (type) {
            Type.AUDIO -> "audio/${File(path).extension}"
            Type.IMAGE -> "image/${File(path).extension}"
            Type.VIDEO -> "video/${File(path).extension}"
        }
    val isHidden: Boolean
        get() = Companion.isHidden(path)
    val coverUri: String
        get() = when (type) {
            // Audio covers come from ViewBehavior: a cache file while trashed, cached artwork
            // otherwise. Images and videos use their own path.
            Type.AUDIO -> if (isTrash) ViewBehavior.getCacheFile(this).absolutePath else ViewBehavior.getCachedArtwork(this).absolutePath
            else -> path
        }
    val uriOfMediaContent: Uri
        get() = if (mediaId > -1) ContentUris.withAppendedId(MediaUris.getContentUri(type, isOnCD()), mediaId) else if (isHidden) MediaUris.toProviderUri(Uri.parse(path)) else {
            MediaFileUtils.getMediaUriForPath(AppContext.context, path) ?: MediaUris.toProviderUri(Uri.parse(path))
        }

    fun getThumb(context: Context, w: Int, h: Int): Bitmap? {
        val cr = context.contentResolver
        return try {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cr.loadThumbnail(
                uriOfMediaContent,
                Size(w, h),
                CancellationSignal()
            ) else MediaStore.Images.Thumbnails.getThumbnail(
                cr,
                mediaId,
                MediaStore.Images.Thumbnails.FULL_SCREEN_KIND,
                null
            ))
        } catch (e: Exception) {
            null
        }
    }

    fun index(list: List<Item>): Int {
        // Returns the position of the first Media whose path matches, ignoring case. Items that
        // are not Media are skipped, and -1 means no match.
        for ((i, v) in list.withIndex()) if (v is Media && v.path.equals(path, ignoreCase = true)) return i
        return -1
    }

    fun isOnCD(): Boolean {
        return StorageHelper.isExtSdPath(path)
    }

    enum class Type {
        IMAGE, VIDEO, AUDIO
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check is used, so a subclass instance never equals a Media. Only path
        // takes part, which matches hashCode.
        if (other == null || other::class.java != Media::class.java) return false

        other as Media
        if (path != other.path) return false
        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        // Uses the same clusterGson instance that fromJson reads with.
        return clusterGson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract for CREATOR. resolution and randomSortNum are not
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(mediaId)
        dest.writeString(path)
        dest.writeLong(dateTaken)
        dest.writeLong(dateModify)
        dest.writeLong(size)
        dest.writeLong(duration)
        dest.writeString(type.name)
        dest.writeString(albumCoverUri)
        dest.writeInt(if (isTrash) 1 else 0)
        dest.writeInt(width)
        dest.writeInt(height)
    }
}
