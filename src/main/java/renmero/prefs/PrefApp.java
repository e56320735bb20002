package renmero.prefs;

import app.media.ViewBehavior;

import reflection.DateFieldProperty;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.PropertyReferences;

import androidx.appcompat.widget.PrefDelegate;

import app.media2.AppPrefs;
import app.media2.GalleryUtils;

import timeutil.DurationUtils;

import connectivity.NetworkMonitor;

import time.DurationMath;
import time.TimeSpanUnit;

import java.util.NoSuchElementException;

import app.collections.ConstructorMarker;
import app.collections.DelegatedPropertyRef;
import app.collections.ReflectionSupport;

import delegates.PropertyDelegate;

import rng.Randomizer;
import rng.RandomSource;

import ranges.IntStepRange;

import app.dispatch.OptionDialogs;

public final class PrefApp {
    private static PrefApp instance;
    private final SharedPreferences pref;

    private final PropertyDelegate _temporarilyShowExcluded$delegate;
    private final PropertyDelegate _temporarilyShowExcludedPicker$delegate;

    private final PropertyDelegate _isVisibleHidedFolders$delegate;
    private final PropertyDelegate _isVisibleHidedFoldersPicker$delegate;

    private final PropertyDelegate isVisibleHidedCollections$delegate;

    private final PropertyDelegate currentVersionName$delegate;

    private final PropertyDelegate pr$delegate;
    private final PropertyDelegate isFirstHiddenScan$delegate;
    private final PropertyDelegate isMetricActivated$delegate;

    private final PropertyDelegate lastPageOpened$delegate;
    private final PropertyDelegate lastDayOpened$delegate;

    private final PropertyDelegate secondRateTime$delegate;
    private final PropertyDelegate isRated$delegate;
    static final DateFieldProperty[] $$delegatedProperties = new DateFieldProperty[]{new DelegatedPropertyRef(PrefApp.class, "_temporarilyShowExcluded", "get_temporarilyShowExcluded()Z"), PropertyReferences.mutableProperty(ReflectionSupport.factory, PrefApp.class, "_temporarilyShowExcludedPicker", "get_temporarilyShowExcludedPicker()Z"), new DelegatedPropertyRef(PrefApp.class, "_isVisibleHidedFolders", "get_isVisibleHidedFolders()Z"), new DelegatedPropertyRef(PrefApp.class, "_isVisibleHidedFoldersPicker", "get_isVisibleHidedFoldersPicker()Z"), new DelegatedPropertyRef(PrefApp.class, "isVisibleHidedCollections", "isVisibleHidedCollections()Z"), new DelegatedPropertyRef(PrefApp.class, "currentVersionName", "getCurrentVersionName()Ljava/lang/String;"), new DelegatedPropertyRef(PrefApp.class, "pr", "getPr()I"), new DelegatedPropertyRef(PrefApp.class, "isFirstHiddenScan", "isFirstHiddenScan()Z"), new DelegatedPropertyRef(PrefApp.class, "isMetricActivated", "isMetricActivated()Z"), new DelegatedPropertyRef(PrefApp.class, "lastPageOpened", "getLastPageOpened()I"), new DelegatedPropertyRef(PrefApp.class, "lastDayOpened", "getLastDayOpened()I"), new DelegatedPropertyRef(PrefApp.class, "secondRateTime", "getSecondRateTime()J"), new DelegatedPropertyRef(PrefApp.class, "isRated", "isRated()Z")};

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

        this.pr$delegate = new PrefDelegate(-178765456, 1, this.pref, "META-T");
        this.isFirstHiddenScan$delegate = new NetworkMonitor(this.pref, "first_hidden_scan", true);
        this.isMetricActivated$delegate = new NetworkMonitor(this.pref, "metric_activated", false);

        this.lastPageOpened$delegate = new PrefDelegate(1, 1, this.pref, "last_page");
        this.lastDayOpened$delegate = new PrefDelegate(0, 1, this.pref, "last_day");

        this.secondRateTime$delegate = new AppPrefs(this.pref);
        this.isRated$delegate = new NetworkMonitor(this.pref, "is_rated", false);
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
        return GalleryUtils.isPickIntent ? this.get_temporarilyShowExcludedPicker() : this.get_temporarilyShowExcluded();
    }

    public final boolean isFirstHiddenScan() {
        return (Boolean) this.isFirstHiddenScan$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final boolean isMetricActivated() {
        return (Boolean) this.isMetricActivated$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final boolean isPremium() {
        return this.getPr() == 13198904;
    }

    public final boolean isRateTime() {
        if (this.getSecondRateTime() == -1L) {
            long s = System.currentTimeMillis();
            int marker = DurationMath.initMarker;
            this.setSecondRateTime(DurationMath.toMillis(DurationUtils.toDuration(1, TimeSpanUnit.DAYS)) + s);
        }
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
            IntStepRange range = new IntStepRange(-99999, 9876543, 1);
            Randomizer random = RandomSource.random;
            try {
                value = OptionDialogs.random(random, range);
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
        if (GalleryUtils.isPickIntent) {
            this.set_isVisibleHidedFoldersPicker(z);
        } else {
            this.set_isVisibleHidedFolders(z);
        }
    }

    public final void showRateLater() {
        long s = System.currentTimeMillis();
        int marker = DurationMath.initMarker;
        this.setSecondRateTime(DurationMath.toMillis(DurationUtils.toDuration(7, TimeSpanUnit.DAYS)) + s);
    }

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

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
