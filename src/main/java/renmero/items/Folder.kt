/*
 * Models one media folder as a group item identified by its path, with hidden status derived from
 * that path and pinned state, cover and group data set through chained constructors. Equality and
 * hashing combine the path with the user-created and hidden flags. toString produces JSON through
 * clusterGson, and the fromJson helpers turn such JSON back into a Folder, reading it from Bundle
 * or Intent extras under the "folder" key. Only the path is written to a Parcel, so a parcelled
 * copy recomputes isHidden from the path and keeps the defaults for every other field.
 */
package renmero.items

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import com.easy.apps.easygallerypro.R
import app.gallery.view.MediaFileUtils
import java.io.File
import java.util.Locale
import app.media2.ClusterGson.clusterGson
import kotlinx.serialization.Serializable
import storage.SdCardPath
import storage.directoryName
import storage.getInternalStoragePath
import storage.isExtSdPath

@Serializable
data class Folder(val path: String) : GroupItem(), Parcelable {

    var isUserCreated: Boolean = false
    /**
     * Computed once, when the object is built, from whether the path lies inside a hidden
     * directory; later changes on disk are not reflected.
     */
    override var isHidden = MediaFileUtils.isInHiddenDirectory(File(path))

    /**
     * Each secondary constructor delegates to the next simpler one, so the four-argument form sets
     * pinned, then coverPath, then groupData.
     */
    constructor(path: String, isPinned: Boolean = false) : this(path) {
        pinned = isPinned
    }

    constructor(path: String, cover: String? = null, isPinned: Boolean = false) : this(path, isPinned) {
        coverPath = cover
    }

    constructor(path: String, cover: String? = null, groupData: GroupData, isPinned: Boolean = false) : this(path, cover, isPinned) {
        this.groupData = groupData
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Folder

        if (path != other.path) return false
        if (isUserCreated != other.isUserCreated) return false
        if (isHidden != other.isHidden) return false

        return super.equals(other)
    }

    /**
     * Mixes the same three fields equals compares first, so folders that are equal always share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + isUserCreated.hashCode()
        result = 31 * result + isHidden.hashCode()
        return result
    }

    val isOnSD get() = path.isExtSdPath
	val isTrash get() = path == fakeTrashPath
	
    // Under a Russian locale, well-known folders get localized names
    val name: String
        get() {
            var final = path.directoryName
            // Substring test on the lowercased locale string, for example "ru_ru".
            if (Locale.getDefault().toString().lowercase().contains("ru")) {
                // trimEnd guards against a trailing slash, giving a suffix such as "DCIM/Camera".
                val cameraSuffix = "${Environment.DIRECTORY_DCIM.trimEnd('/')}/Camera"
                final = when {
                    path == getInternalStoragePath() -> getString(R.string.internal_storage)
                    path.lowercase() == SdCardPath.lowercase() -> getString(R.string.sd_card)
                    path.endsWith(cameraSuffix) -> "Камера"
                    // Requires the standard folder to sit directly under a segment ending in "0",
                    // for example ".../0/Music".
                    path.endsWith("0/${Environment.DIRECTORY_MUSIC}") -> "Музыка"
                    path.endsWith("0/${Environment.DIRECTORY_MOVIES}") -> "Видео"
                    path.endsWith("0/${Environment.DIRECTORY_PICTURES}") -> "Картинки"
                    path.endsWith("0/${Environment.DIRECTORY_DOWNLOADS}") -> "Загрузки"
                    path.endsWith("0/${Environment.DIRECTORY_DOCUMENTS}") -> "Документы"
                    // DIRECTORY_SCREENSHOTS exists only from API 29, hence the version check;
                    // matching uses the last path segment, not a suffix.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && path.directoryName == Environment.DIRECTORY_SCREENSHOTS -> "Скриншоты"
                    else -> final
                }
            }
            return final
        }

    override fun node(): String {
        return path
    }

    override fun toString(): String {
        return clusterGson.toJson(this)
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in step with CREATOR, which reads back exactly this one string.
        dest.writeString(path)
    }

    companion object {
        val EMPTY = Folder("", null)

        @JvmField val CREATOR: Parcelable.Creator<Folder> = object : Parcelable.Creator<Folder> {
            override fun createFromParcel(parcel: Parcel) = Folder(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Folder>(size)
        }

        /**
         * Not a real file-system path; isTrash recognises the recycle bin by exact equality with
         * this string.
         */
        val fakeTrashPath = "/${getString(R.string.recycle_bin)} \uD83D\uDDD1\uFE0F"

        fun fromJson(bundle: Bundle?): Folder? = fromJson(bundle?.getString("folder", null))
        fun fromJson(intent: Intent?): Folder? = fromJson(intent?.getStringExtra("folder"))

        /**
         * Returns null on any failure, including a null json string, because Gson then yields null
         * and the non-null cast throws.
         */
        fun fromJson(json: String?): Folder? {
            return try {
                clusterGson.fromJson(json, Folder::class.java) as Folder
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
