/*
 * Holds a date filter that is either an explicit start..end span of long values or one of several
 * relative presets, and onRange tells whether a timestamp passes it. The Range type checks the
 * private range property, while each preset compares day, month or week numbers from CalendarUtils
 * against the current day or CalendarUtils.dateOf(-1). Parcelable support writes start, end and
 * the type name, and Creator reads them back in that same order.
 */
package renmero.items

import android.os.Parcel
import android.os.Parcelable
import app.media2.CalendarUtils

data class RangeDate(
    var start: Long = 0,
    var end: Long = 0,
    var type: Type = Type.Range
) : Parcelable {

    enum class Type{
        Range, Today, Las7Day, Last30day, CurrentMonth, CurrentWeek
    }

    fun onRange(long: Long): Boolean {
        return when (type) {
            Type.Range -> {
                long in range
            }
            Type.Today -> {
                CalendarUtils.currentDayNumber() == CalendarUtils.dayNumber(CalendarUtils.dateOf(long))
            }
            Type.Las7Day -> {
                // Passes when the value's day number is no more than 7 below the current one, with
                // no upper bound: if today is 100, day 93 and anything later pass, but 92 fails.
                CalendarUtils.currentDayNumber() - 7 <= CalendarUtils.dayNumber(CalendarUtils.dateOf(long))
            }
            Type.Last30day -> {
                CalendarUtils.currentDayNumber() - 30 <= CalendarUtils.dayNumber(CalendarUtils.dateOf(long))
            }
            Type.CurrentMonth -> {
                CalendarUtils.monthNumber(
                    CalendarUtils.dateOf(
                        -1
                    )
                ) == CalendarUtils.monthNumber(CalendarUtils.dateOf(long))
            }
            Type.CurrentWeek -> {
                CalendarUtils.weekNumber(
                    CalendarUtils.dateOf(
                        -1
                    )
                ) == CalendarUtils.weekNumber(CalendarUtils.dateOf(long))
            }
        }
    }

    // An end of 0 means the range is open-ended
    private val range
        get() = if (end == 0L) {
            start..Long.MAX_VALUE
        } else {
            start..end
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start)
        dest.writeLong(end)
        // The enum is stored by name, so createFromParcel restores it with Type.valueOf, which
        // throws if the name matches no constant.
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<RangeDate> {
        override fun createFromParcel(parcel: Parcel): RangeDate {
            // The two readLong calls must match the write order, start and then end, or the fields
            // come back swapped.
            return RangeDate(
                parcel.readLong(), parcel.readLong(),
                Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RangeDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeDate> = Creator()

    }
}
