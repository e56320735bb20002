/*
 * Holds a numeric span from start to end together with percentStart and percentEnd, and parcels
 * all four fields in a fixed order that Creator reads back.
 */
package renmero.items

import android.os.Parcel
import android.os.Parcelable

data class RangeValue(
    var start: Long = 0,
    var end: Long = 0,
    var percentStart: Float = 0f,
    var percentEnd: Float = 100f
) : Parcelable {
    /**
     * A percentEnd of exactly 100f drops the upper bound: start 5, end 40 gives 5..Long.MAX_VALUE
     * at 100f but 5..40 at 80f.
     */
    val range
        get() = if (percentEnd == 100f) start..Long.MAX_VALUE else start..end

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start)
        dest.writeLong(end)
        dest.writeFloat(percentStart)
        dest.writeFloat(percentEnd)
    }

    class Creator : Parcelable.Creator<RangeValue> {
        override fun createFromParcel(parcel: Parcel): RangeValue {
            return RangeValue(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<RangeValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeValue> = Creator()
    }


}
