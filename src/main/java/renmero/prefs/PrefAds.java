/*
 * Keeps two ad-related integers in the app's SharedPreferences behind Kotlin ReadWriteProperty
 * delegates: a recorded day of year and a skip counter. Every accessor passes its own entry of
 * $$delegatedProperties to its delegate: index 0 is the day and index 1 is the counter.
 * isTimeToShowInterForEditImage compares the stored day with today's. setCurrentDay stores today's
 * day, so the check stays true from a change of day until setCurrentDay is next called.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.widget.z_2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;

import kotlin.properties.ReadWriteProperty;

public final class PrefAds {
    private final SharedPreferences pref;
    private final ReadWriteProperty interSkipCount$delegate;
    private final ReadWriteProperty lastDayOpened$delegate;
    /**
     * Each accessor hardcodes its index into this array, so the entries must stay in this order:
     * lastDayOpened first, interSkipCount second.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(PrefAds.class, "lastDayOpened", "getLastDayOpened()I", 0), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrefAds.class, "interSkipCount", "getInterSkipCount()I", 0))};

    public PrefAds(Context context) {
        SharedPreferences appPreferences = ViewBehavior.getAppPreferences(context);
        this.pref = appPreferences;
        // Both delegates share the one preferences object read above. The day delegate gets
        // today's day of year as its first constructor argument, so currentDay must be usable
        // during construction.
        this.lastDayOpened$delegate = new z_2(this.currentDay(), 1, this.pref, "l_i_sh_d");
        this.interSkipCount$delegate = new z_2(0, 1, this.pref, "i_s_c");
    }

    // Calendar.DAY_OF_YEAR
    private final int currentDay() {
        // Calendar.getInstance uses the default time zone, so the value, in the range 1 to 366,
        // changes at local midnight.
        return Calendar.getInstance().get(6);
    }

    private final int getLastDayOpened() {
        return ((Number) this.lastDayOpened$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    private final void setLastDayOpened(int v) {
        this.lastDayOpened$delegate.setValue(this, $$delegatedProperties[0], v);
    }

    public final int getInterSkipCount() {
        return ((Number) this.interSkipCount$delegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    public final boolean isTimeToShowInterForEditImage() {
        int currentDay = this.currentDay();
        // Example: stored 45 and today 46 gives true. After setCurrentDay stores 46, it gives
        // false until the calendar reaches day 47.
        return this.getLastDayOpened() != currentDay;
    }

    public final void setCurrentDay() {
        this.setLastDayOpened(this.currentDay());
    }

    public final void setInterSkipCount(int v) {
        this.interSkipCount$delegate.setValue(this, $$delegatedProperties[1], v);
    }
}
