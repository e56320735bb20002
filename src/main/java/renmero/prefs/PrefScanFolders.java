/*
 * Stores which folders the media scan includes and excludes, plus two nested-folder flags, in the
 * app's SharedPreferences. The include set is the visible list followed by the invisible list,
 * each a JSON list under its own key. The exclude set is a third list, and the two flags are
 * boolean delegates. Every getter rereads and reparses the preferences, and getFoldersData bundles
 * all four values into one FoldersData. Constructing an instance also publishes it as the static
 * instance that Companion.getInstance returns.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;

import renmero.items.FoldersData;

import connectivity.NetworkMonitor;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

/**
 * Provides access to folder selection preferences and other preferences related to scanning them.
 */
public final class PrefScanFolders {

    /**
     * Only this constructor assigns the static instance, so Companion.getInstance returns null
     * until it has run once.
     */
    public PrefScanFolders(Context context){
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = ViewBehavior.getAppPreferences(context);
        // Throws at once on a null preferences object instead of handing null to the delegates.
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        this.pref = preferences;
        // All three folder lists use CollectionsKt.emptyList() as their default, which setIncludeFolders also writes
        // to reset the invisible list.
        this.folderSelectionsVisibleDelegate = new ObjectPrefDelegate1(this.pref, "selected_folders", CollectionsKt.emptyList());
        this.folderSelectionsInvisibleDelegate = new ObjectPrefDelegate2(this.pref, "selected_folders_inv", CollectionsKt.emptyList());
        this.folderSelectionsExcludeDelegate = new ObjectPrefDelegate3(this.pref, "selected_excluded_folders", CollectionsKt.emptyList());
        // Both nested-folder flags are constructed with true, under "nested_folders_v" and
        // "nested_folders_exc".
        this.nestedFoldersIncludeDelegate = new NetworkMonitor(this.pref, "nested_folders_v", true);
        this.nestedFoldersExcludeDelegate = new NetworkMonitor(this.pref, "nested_folders_exc", true);
        // Each construction overwrites the static reference, so getInstance returns the most
        // recently built object.
        instance = this;
    }

    private final SharedPreferences pref;

    /**
     * Visible and invisible together form the include set; the third delegate holds the
     * exclusions.
     */
    private final ReadWriteProperty folderSelectionsVisibleDelegate;
    private final ReadWriteProperty folderSelectionsInvisibleDelegate;
    private final ReadWriteProperty folderSelectionsExcludeDelegate;

    private final ReadWriteProperty nestedFoldersIncludeDelegate;
    private final ReadWriteProperty nestedFoldersExcludeDelegate;

    /**
     * Unchecked cast: the delegate's List is treated as List<String> without checking its
     * elements.
     */
    private final List<String> getFolderSelectionsExclude() {
        return (List<String>) this.folderSelectionsExcludeDelegate.getValue(this, delegatedProperties[2]);
    }

    private final List<String> getFolderSelectionsInvisible() {
        return (List<String>) this.folderSelectionsInvisibleDelegate.getValue(this, delegatedProperties[1]);
    }

    private final List<String> getFolderSelectionsVisible() {
        return (List<String>) this.folderSelectionsVisibleDelegate.getValue(this, delegatedProperties[0]);
    }

    private void setFolderSelectionsExclude(List<String> folderNames) {
        this.folderSelectionsExcludeDelegate.setValue(this, delegatedProperties[2], folderNames);
    }

    private void setFolderSelectionsInvisible(List<String> folderNames) {
        this.folderSelectionsInvisibleDelegate.setValue(this, delegatedProperties[1], folderNames);
    }

    private void setFolderSelectionsVisible(List<String> folderNames) {
        this.folderSelectionsVisibleDelegate.setValue(this, delegatedProperties[0], folderNames);
    }

    public final List<String> getExcludeFolders() {
        List<String> ret = getFolderSelectionsExclude();
        // With emptyList() as the fallback, the delegate still returns a list when parsing yields
        // null or throws, so this check only guards a null stored default.
        Intrinsics.checkNotNull(ret);
        return ret;
    }

    /**
     * Arguments run include flag, exclude flag, include folders, exclude folders. Each getter
     * rereads the preferences, so the values come from separate reads.
     */
    public final FoldersData getFoldersData() {
        return new FoldersData(getNestedFoldersInclude(), getNestedFoldersExclude(), getIncludeFolders(), getExcludeFolders());
    }

    // Included folders are the visible selections followed by the invisible ones
    public final List<String> getIncludeFolders() {
        List<String> ret = getFolderSelectionsVisible();
        Intrinsics.checkNotNull(ret);
        List<String> secRet = getFolderSelectionsInvisible();
        Intrinsics.checkNotNull(secRet);
        // plus concatenates into a new list and keeps duplicates: visible ["A", "B"] and invisible
        // ["B", "C"] give ["A", "B", "B", "C"].
        return CollectionsKt.plus(ret, secRet);
    }

    public final boolean getNestedFoldersExclude() {
       return (boolean) this.nestedFoldersExcludeDelegate.getValue(this, delegatedProperties[4]);
    }

    public final boolean getNestedFoldersInclude() {
        return (boolean) this.nestedFoldersIncludeDelegate.getValue(this, delegatedProperties[3]);
    }

    /**
     * Replaces the stored exclude list outright; an empty list clears every exclusion.
     */
    public final void setExcludeFolders(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        setFolderSelectionsExclude(value);
    }

    /**
     * Replaces the whole include set. The visible list takes value and the invisible list is reset
     * to CollectionsKt.emptyList(), as two separate preference edits with the visible list first.
     */
    public final void setIncludeFolders(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        setFolderSelectionsVisible(value);
        setFolderSelectionsInvisible(CollectionsKt.emptyList());
    }

    public final void setNestedFoldersExclude(boolean value) {
        this.nestedFoldersExcludeDelegate.setValue(this, delegatedProperties[4], value);
    }

    public final void setNestedFoldersInclude(boolean value) {
        this.nestedFoldersIncludeDelegate.setValue(this, delegatedProperties[3], value);
    }

    /**
     * Set only by the constructor and read only by Companion.getInstance.
     */
    static private PrefScanFolders instance;

    /**
     * Holds the static getInstance accessor. The constructor that takes a DefaultConstructorMarker
     * just forwards to the private one, and the static Companion field uses it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PrefScanFolders getInstance() {
            return PrefScanFolders.instance;
        }

        private Companion() {}
    }

    /**
     * Positions must match the accessors: 0 visible, 1 invisible, 2 exclude, 3 nested include, 4
     * nested exclude. Every delegate here gets an explicit key, so the property name is not used
     * as the key.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(PrefScanFolders.class, "folderSelectionsVisible", "getFolderSelectionsVisible()Ljava/util/List;", 0),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrefScanFolders.class, "folderSelectionsInvisible", "getFolderSelectionsInvisible()Ljava/util/List;", 0)),
            new MutablePropertyReference1Impl(PrefScanFolders.class, "folderSelectionsExclude", "getFolderSelectionsExclude()Ljava/util/List;", 0),
            new MutablePropertyReference1Impl(PrefScanFolders.class, "nestedFoldersInclude", "getNestedFoldersInclude()Z", 0),
            new MutablePropertyReference1Impl(PrefScanFolders.class, "nestedFoldersExclude", "getNestedFoldersExclude()Z", 0)
    };

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
}
