/*
 * Turns timestamps into Calendars and derives integer day, week and month keys and text labels for
 * date grouping. Keys are built by joining calendar fields as decimal text and parsing the result,
 * with a sum or day-of-year fallback when parsing gives null. Month-name labels use monthNames,
 * indexed by the zero-based Calendar month. The methods at the end are plain aliases for the
 * calendar and key builders.
 */
package app.media2;

import android.support.v4.media.c_2;

import renmero.prefs.PrefSortGroup;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.easy.apps.easygallerypro.R;

import java.util.Calendar;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class CalendarUtils {
    /**
     * Twelve localized names read once at class load, index 0 for January through 11 for December.
     */
    public static final List<String> monthNames = CollectionsKt.listOf(new String[]{c_2.f(R.string.january, "resources.getString(stringResId)"), c_2.f(R.string.february, "resources.getString(stringResId)"), c_2.f(R.string.march, "resources.getString(stringResId)"), c_2.f(R.string.april, "resources.getString(stringResId)"), c_2.f(R.string.may, "resources.getString(stringResId)"), c_2.f(R.string.june, "resources.getString(stringResId)"), c_2.f(R.string.july, "resources.getString(stringResId)"), c_2.f(R.string.august, "resources.getString(stringResId)"), c_2.f(R.string.september, "resources.getString(stringResId)"), c_2.f(R.string.october, "resources.getString(stringResId)"), c_2.f(R.string.november, "resources.getString(stringResId)"), c_2.f(R.string.december, "resources.getString(stringResId)")});

    static {
        // The short month names are built but not kept.
        CollectionsKt.listOf(new String[]{c_2.f(R.string.january_short, "resources.getString(stringResId)"), c_2.f(R.string.february_short, "resources.getString(stringResId)"), c_2.f(R.string.march_short, "resources.getString(stringResId)"), c_2.f(R.string.april_short, "resources.getString(stringResId)"), c_2.f(R.string.may_short, "resources.getString(stringResId)"), c_2.f(R.string.june_short, "resources.getString(stringResId)"), c_2.f(R.string.july_short, "resources.getString(stringResId)"), c_2.f(R.string.august_short, "resources.getString(stringResId)"), c_2.f(R.string.september_short, "resources.getString(stringResId)"), c_2.f(R.string.october_short, "resources.getString(stringResId)"), c_2.f(R.string.november_short, "resources.getString(stringResId)"), c_2.f(R.string.december_short, "resources.getString(stringResId)")});
    }

    public static final Calendar createCalendar(long millis) {
        Calendar instance = Calendar.getInstance();
        // Zero or negative millis leave the calendar at the current time; currentDayKey relies on
        // this by passing -1.
        if(millis > 0L)
            instance.setTimeInMillis(millis);
        return instance;
    }

    public static final int currentDayKey() {
        return toDayKey(createCalendar(-1L));
    }

    public static final int toDayKey(Calendar calendar) {
        // Year, 1-based month and day of month are joined with month and day padded to two
        // digits, e.g. 15 March 2024 gives "2024"+"03"+"15" = 20240315. If parsing yields null,
        // the day of year is returned instead.
        Integer parsed = StringsKt.toIntOrNull(calendar.get(1) + "" + GalleryUtils.padTwoDigits(calendar.get(2) + 1) + GalleryUtils.padTwoDigits(calendar.get(5)));
        return parsed != null ? parsed.intValue() : calendar.get(6);
    }

    public static final int toWeekKey(Calendar calendar) {
        // Sets Monday-start weeks on the caller's calendar, so the passed object stays changed
        // after the call.
        calendar.setFirstDayOfWeek(2);
        // The week number is not padded: week 5 of week-year 2024 gives 20245 and week 12 gives
        // 202412. On null, the calendar year and week are added.
        Integer parsed = StringsKt.toIntOrNull(calendar.getWeekYear() + "" + calendar.get(3));
        return parsed != null ? parsed.intValue() : calendar.get(1) + calendar.get(3);
    }

    public static final int toMonthKey(Calendar calendar) {
        // The month is 1-based and unpadded: March 2024 gives 20243 and December 2024 gives
        // 202412. On null, the year and zero-based month are added.
        Integer parsed = StringsKt.toIntOrNull(calendar.get(1) + "" + (calendar.get(2) + 1));
        return parsed != null ? parsed.intValue() : calendar.get(1) + calendar.get(2);
    }

    public static final String formatGroupLabel(Calendar calendar, PrefSortGroup.GroupDateBy group) {
        String str;
        switch (group) {
            case No:
                return "";
            case Day:
                // The day label is dd.MM.yyyy, e.g. 15 March 2024 gives 15.03.2024.
                return GalleryUtils.padTwoDigits(calendar.get(5)) + '.' + GalleryUtils.padTwoDigits(calendar.get(2) + 1) + '.' + calendar.get(1);
            case Month:
                // The month label is the localized month name and the year, e.g. the March entry
                // followed by 2024.
                str = monthNames.get(calendar.get(2)) + " " + calendar.get(1);
                break;
            case Year:
                str = String.valueOf(calendar.get(1));
                break;
            // A GroupDateBy value without a case here ends in an exception rather than a label.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static final String formatDayLabel(Calendar calendar) {
        // For 5 March 2024 this gives 05, the localized March name, then 2024, separated by
        // spaces.
        return GalleryUtils.padTwoDigits(calendar.get(5)) + " " + monthNames.get(calendar.get(2)) + " " + calendar.get(1);
    }

    /**
     * The methods from here on only forward to createCalendar and the key builders, so they share
     * their behavior, including current time for non-positive millis.
     */
    public static final Calendar dateOf(long millis) {
        return createCalendar(millis);
    }

    public static final int dayNumber(Calendar calendar) {
        return toDayKey(calendar);
    }

    public static final int currentDayNumber() {
        return currentDayKey();
    }

    public static final int monthNumber(Calendar calendar) {
        return toMonthKey(calendar);
    }

    public static final int weekNumber(Calendar calendar) {
        return toWeekKey(calendar);
    }
}
