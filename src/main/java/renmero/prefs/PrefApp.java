/*
 * Holds persisted app settings in SharedPreferences, each behind a Kotlin ReadWriteProperty
 * delegate, and exposes typed getters and setters that pass the matching $$delegatedProperties
 * entry. Two settings, excluded items and hidden folders, keep separate picker and normal entries.
 * Their public accessors read GalleryUtils.isPickIntent at call time to choose which one to use.
 * Premium state is an int that equals one constant only when enabled, and rate prompting compares
 * a stored millisecond deadline with the current time. Each constructor call also publishes the
 * new object as the static instance that Companion.getInstance returns.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.widget.z_2;

import app.media2.AppPrefs;
import app.media2.GalleryUtils;

import java.util.concurrent.TimeUnit;

import connectivity.NetworkMonitor;


import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import kotlin.ranges.IntRange;


public final class PrefApp {
    /**
     * The last PrefApp constructed, or the one passed to Companion.setInstance; null until either
     * happens.
     */
    private static PrefApp instance;
    private final SharedPreferences pref;

    private final ReadWriteProperty _temporarilyShowExcluded$delegate;
    private final ReadWriteProperty _temporarilyShowExcludedPicker$delegate;

    private final ReadWriteProperty _isVisibleHidedFolders$delegate;
    private final ReadWriteProperty _isVisibleHidedFoldersPicker$delegate;

    private final ReadWriteProperty isVisibleHidedCollections$delegate;

    private final ReadWriteProperty currentVersionName$delegate;

    private final ReadWriteProperty pr$delegate;
    private final ReadWriteProperty isFirstHiddenScan$delegate;
    private final ReadWriteProperty isMetricActivated$delegate;

    private final ReadWriteProperty lastPageOpened$delegate;
    private final ReadWriteProperty lastDayOpened$delegate;

    private final ReadWriteProperty secondRateTime$delegate;
    private final ReadWriteProperty isRated$delegate;
    /**
     * The indices are positional: 0–1 excluded flags, 2–3 hidden-folder flags, 4 collections, 5
     * version name, 6 pr, 7 first scan, 8 metric, 9 last page, 10 last day, 11 rate time, 12
     * rated. Every accessor hardcodes one of these, so reordering the array would hand a delegate
     * another property's reference.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(PrefApp.class, "_temporarilyShowExcluded", "get_temporarilyShowExcluded()Z", 0), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrefApp.class, "_temporarilyShowExcludedPicker", "get_temporarilyShowExcludedPicker()Z", 0)), new MutablePropertyReference1Impl(PrefApp.class, "_isVisibleHidedFolders", "get_isVisibleHidedFolders()Z", 0), new MutablePropertyReference1Impl(PrefApp.class, "_isVisibleHidedFoldersPicker", "get_isVisibleHidedFoldersPicker()Z", 0), new MutablePropertyReference1Impl(PrefApp.class, "isVisibleHidedCollections", "isVisibleHidedCollections()Z", 0), new MutablePropertyReference1Impl(PrefApp.class, "currentVersionName", "getCurrentVersionName()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(PrefApp.class, "pr", "getPr()I", 0), new MutablePropertyReference1Impl(PrefApp.class, "isFirstHiddenScan", "isFirstHiddenScan()Z", 0), new MutablePropertyReference1Impl(PrefApp.class, "isMetricActivated", "isMetricActivated()Z", 0), new MutablePropertyReference1Impl(PrefApp.class, "lastPageOpened", "getLastPageOpened()I", 0), new MutablePropertyReference1Impl(PrefApp.class, "lastDayOpened", "getLastDayOpened()I", 0), new MutablePropertyReference1Impl(PrefApp.class, "secondRateTime", "getSecondRateTime()J", 0), new MutablePropertyReference1Impl(PrefApp.class, "isRated", "isRated()Z", 0)};

    public static final Companion Companion = new Companion(null);

    public PrefApp(Context context) {
        SharedPreferences appPreferences = ViewBehavior.getAppPreferences(context);
        this.pref = appPreferences;

        this._temporarilyShowExcluded$delegate = new NetworkMonitor(this.pref, "temp_show_excluded", false);
        this._temporarilyShowExcludedPicker$delegate = new NetworkMonitor(this.pref, "temp_show_excluded_picker", false);
        this._isVisibleHidedFolders$delegate = new NetworkMonitor(this.pref, "visible_hided", false);
        this._isVisibleHidedFoldersPicker$delegate = new NetworkMonitor(this.pref, "visible_hided_picker", false);
        this.isVisibleHidedCollections$delegate = new NetworkMonitor(this.pref, "visible_hided_collections", false);

        this.currentVersionName$delegate = GalleryUtils.stringPreference(pref, "app_version_name", "");

        // Int behind premium state; isPremium only tests it for equality with one constant, and
        // setPremium is the only writer shown.
        this.pr$delegate = new z_2(-178765456, 1, this.pref, "META-T");
        // Unlike the other boolean delegates, which are built with false, this one is built with
        // true.
        this.isFirstHiddenScan$delegate = new NetworkMonitor(this.pref, "first_hidden_scan", true);
        this.isMetricActivated$delegate = new NetworkMonitor(this.pref, "metric_activated", false);

        this.lastPageOpened$delegate = new z_2(1, 1, this.pref, "last_page");
        this.lastDayOpened$delegate = new z_2(0, 1, this.pref, "last_day");

        // Unlike the other delegates, the rate-time delegate is built from the preferences alone;
        // isRateTime treats a stored -1 as not yet scheduled.
        this.secondRateTime$delegate = new AppPrefs(this.pref);
        this.isRated$delegate = new NetworkMonitor(this.pref, "is_rated", false);
        // Because this runs in the constructor, every new PrefApp, including each one built by
        // PrefApp_Factory, replaces the static instance.
        instance = this;
    }

    private final int getPr() {
        return ((Number) this.pr$delegate.getValue(this, $$delegatedProperties[6])).intValue();
    }

    private final long getSecondRateTime() {
        return ((Number) this.secondRateTime$delegate.getValue(this, $$delegatedProperties[11])).longValue();
    }

    private final boolean get_isVisibleHidedFolders() {
        return (Boolean) this._isVisibleHidedFolders$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final boolean get_isVisibleHidedFoldersPicker() {
        return (Boolean) this._isVisibleHidedFoldersPicker$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final boolean get_temporarilyShowExcluded() {
        return (Boolean) this._temporarilyShowExcluded$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final boolean get_temporarilyShowExcludedPicker() {
        return (Boolean) this._temporarilyShowExcludedPicker$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final void setPr(int v) {

        this.pr$delegate.setValue(this, $$delegatedProperties[6], v);
    }

    private final void setSecondRateTime(long v) {
        this.secondRateTime$delegate.setValue(this, $$delegatedProperties[11], v);
    }

    private final void set_isVisibleHidedFolders(boolean v) {
        this._isVisibleHidedFolders$delegate.setValue(this, $$delegatedProperties[2], v);
    }

    private final void set_isVisibleHidedFoldersPicker(boolean v) {
        this._isVisibleHidedFoldersPicker$delegate.setValue(this, $$delegatedProperties[3], v);
    }

    private final void set_temporarilyShowExcluded(boolean v) {
        this._temporarilyShowExcluded$delegate.setValue(this, PrefApp.$$delegatedProperties[0], v);
    }

    private final void set_temporarilyShowExcludedPicker(boolean v) {
        this._temporarilyShowExcludedPicker$delegate.setValue(this, $$delegatedProperties[1], v);
    }

    public final String getCurrentVersionName() {
        return (String) this.currentVersionName$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final int getLastDayOpened() {
        return ((Number) this.lastDayOpened$delegate.getValue(this, $$delegatedProperties[10])).intValue();
    }

    public final int getLastPageOpened() {
        return ((Number) this.lastPageOpened$delegate.getValue(this, $$delegatedProperties[9])).intValue();
    }

    public final boolean getTemporarilyShowExcluded() {
        // The flag is read on every call: when isPickIntent is true the picker entry is read,
        // otherwise the normal one. A value set in one mode is not seen in the other.
        return GalleryUtils.isPickIntent ? this.get_temporarilyShowExcludedPicker() : this.get_temporarilyShowExcluded();
    }

    public final boolean isFirstHiddenScan() {
        return (Boolean) this.isFirstHiddenScan$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final boolean isMetricActivated() {
        return (Boolean) this.isMetricActivated$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final boolean isPremium() {
        // True only for the exact value that setPremium(true) writes; any other stored int reads
        // as not premium.
        return this.getPr() == 13198904;
    }

    /**
     * This check has a side effect: when the stored deadline is -1, it schedules one day ahead.
     * Example: at time T it stores T + 86,400,000 ms, so this first call returns false. A later
     * call at T + 90,000,000 with isRated false returns true.
     */
    public final boolean isRateTime() {
        if (this.getSecondRateTime() == -1L) {
            long s = System.currentTimeMillis();
            this.setSecondRateTime(TimeUnit.DAYS.toMillis(1) + s);
        }
        // True only when not rated and the deadline is strictly in the past; a deadline equal to
        // the current time still gives false.
        return this.isRated() || this.getSecondRateTime() >= System.currentTimeMillis() ?
                false : true;
    }

    public final boolean isRated() {
        return (Boolean) this.isRated$delegate.getValue(this, $$delegatedProperties[12]);
    }

    public final boolean isVisibleHidedCollections() {
        return (Boolean) this.isVisibleHidedCollections$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final boolean isVisibleHidedFolders() {
        return GalleryUtils.isPickIntent ? this.get_isVisibleHidedFoldersPicker() : this.get_isVisibleHidedFolders();
    }

    public final void setCurrentVersionName(String s) {
        this.currentVersionName$delegate.setValue(this, $$delegatedProperties[5], s);
    }

    public final void setFirstHiddenScan(boolean z) {
        this.isFirstHiddenScan$delegate.setValue(this, $$delegatedProperties[7], z);
    }

    public final void setLastDayOpened(int v) {
        this.lastDayOpened$delegate.setValue(this, $$delegatedProperties[10], v);
    }

    public final void setLastPageOpened(int v) {
        this.lastPageOpened$delegate.setValue(this, $$delegatedProperties[9], v);
    }

    public final void setMetricActivated(boolean z) {
        this.isMetricActivated$delegate.setValue(this, $$delegatedProperties[8], z);
    }

    public final void setPremium(boolean z) {
        int value;
        if (z) {
            value = 13198904;
        } else {
            // IntRange is inclusive on both ends, so disabling writes a value from -99999 to
            // 9876543. That upper bound is below 13198904, so isPremium reads false afterwards.
            IntRange range = new IntRange(-99999, 9876543);
            Random random = Random.Default;
            try {
                value = RangesKt.random(range, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
        }
        this.setPr(value);
    }

    public final void setRated(boolean v) {
        this.isRated$delegate.setValue(this, $$delegatedProperties[12], v);
    }

    public final void setTemporarilyShowExcluded(boolean z) {
        // Same routing as getTemporarilyShowExcluded: isPickIntent at call time decides which
        // entry is written.
        if (GalleryUtils.isPickIntent) {
            this.set_temporarilyShowExcludedPicker(z);
        } else {
            this.set_temporarilyShowExcluded(z);
        }
    }

    public final void setVisibleHidedCollections(boolean z) {
        this.isVisibleHidedCollections$delegate.setValue(this, $$delegatedProperties[4], z);
    }

    public final void setVisibleHidedFolders(boolean z) {
        // Routes like isVisibleHidedFolders, so the picker and normal entries change
        // independently.
        if (GalleryUtils.isPickIntent) {
            this.set_isVisibleHidedFoldersPicker(z);
        } else {
            this.set_isVisibleHidedFolders(z);
        }
    }

    /**
     * Moves the deadline to now plus 7 days (604,800,000 ms), so isRateTime returns false until
     * then unless the deadline is changed again.
     */
    public final void showRateLater() {
        long s = System.currentTimeMillis();
        this.setSecondRateTime(TimeUnit.DAYS.toMillis(7) + s);
    }

    /**
     * Static access to the shared object: getInstance returns null before any PrefApp is built,
     * and setInstance overwrites whatever a constructor stored.
     */
    public static final class Companion {
        public PrefApp getInstance() {
            return PrefApp.instance;
        }

        public void setInstance(PrefApp instance) {
            PrefApp.instance = instance;
        }

        private Companion() {
            super();
        }

        /**
         * Kotlin's DefaultConstructorMarker parameter is ignored; this only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
