/*
 * Holds a serializable group of media, with its count, total size, dates and first media kept
 * together in one parcelable GroupData that the properties below read. Subclasses supply node()
 * and isHidden, which join pinned, coverPath and groupData in equality and hashing.
 */
package renmero.items

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class GroupItem : Item {
    @Serializable
    @Parcelize
    data class GroupData(
        var firstMedia: Media?,
        val mediaCount: Int,
        val mediaSize: Long,
        val dateTaken: Long,
        val dateModify: Long
    ) : Parcelable {

        /**
         * Empty group: no first media and zero count, size and dates, so isEmpty is true.
         */
        constructor() : this(null, 0, 0L, 0L, 0L)

        // Earliest taken date and latest modify date of the list, or now when the list is empty
        constructor(firstMedia: Media?, mediaList: List<Media>) : this(
            firstMedia,
            mediaList.size,
            mediaList.sumOf { it.size },
            mediaList.minOfOrNull { it.dateTaken } ?: System.currentTimeMillis(),
            mediaList.maxOfOrNull { it.dateModify } ?: System.currentTimeMillis()
        )

        /**
         * The head of the list becomes firstMedia; an empty list gives null, count 0, size 0 and
         * both dates set to now.
         */
        constructor(mediaList: List<Media>) : this(mediaList.firstOrNull(), mediaList)

        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel, or size and dates would
         * come back swapped.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(firstMedia, flags)
            dest.writeInt(mediaCount)
            dest.writeLong(mediaSize)
            dest.writeLong(dateTaken)
            dest.writeLong(dateModify)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GroupData> = object : Parcelable.Creator<GroupData> {
                override fun createFromParcel(parcel: Parcel) = GroupData(
                    parcel.readParcelable(Media::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
                )
                override fun newArray(size: Int) = arrayOfNulls<GroupData>(size)
            }
        }
    }

    var pinned: Boolean = false

    var coverPath: String? = null

    /**
     * Starts as the empty GroupData until replaced; each derived property reads it on every
     * access.
     */
    var groupData: GroupData = GroupData()

    val mediaCount: Int
        get() = groupData.mediaCount

    val size: Long
        get() = groupData.mediaSize

    override fun getDateTaken(): Long = groupData.dateTaken

    val dateModify: Long
        get() = groupData.dateModify

    var firstMedia: Media?
        get() = groupData.firstMedia
        set(media) {
            // Mutates the shared groupData instance, so the change shows in this item's equals and
            // hashCode.
            groupData.firstMedia = media
        }

    /**
     * A count of zero or less reads as empty.
     */
    val isEmpty: Boolean
        get() = mediaCount <= 0

    abstract var isHidden: Boolean

    abstract fun node(): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so two different subclasses are never equal, even
        // with the same node.
        if (javaClass != other?.javaClass) return false

        other as GroupItem

        if (node() != other.node()) return false
        if (pinned != other.pinned) return false
        if (coverPath != other.coverPath) return false
        if (groupData != other.groupData) return false
        if (isHidden != other.isHidden) return false

        return true
    }

    /**
     * Hashes the same five values equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = pinned.hashCode()
        result = 31 * result + node().hashCode()
        result = 31 * result + (coverPath?.hashCode() ?: 0)
        result = 31 * result + groupData.hashCode()
        result = 31 * result + isHidden.hashCode()
        return result
    }
}
