/*
 * Holds the gallery's sort, order and grouping choices as values backed by the app's
 * SharedPreferences. The constructor builds one ReadWriteProperty per choice over the same
 * preference store, each with its own key and default. Each getter or setter passes itself and its
 * matching entry of delegatedProperties to that delegate. Boolean choices use NetworkMonitor
 * delegates, and the rest use string delegates that hold constant names from the nested enums.
 * setDefault reads the two save flags and rewrites only the groups whose flag is off.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;

import app.media2.GalleryUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import connectivity.NetworkMonitor;

import kotlin.properties.ReadWriteProperty;

public final class PrefSortGroup {

    private final SharedPreferences pref;

    public PrefSortGroup(
            Context context
    ) {
        pref = ViewBehavior.getAppPreferences(context);

        // Both save flags default to false, so until a caller sets them, setDefault overwrites the
        // sort, order and grouping values.
        saveSortDelegate = new NetworkMonitor(pref, "save_sort", false);
        saveGroupDelegate = new NetworkMonitor(pref, "save_group", false);

        isGroupByPathDelegate = new NetworkMonitor(pref, "group_by_path", true);

        // String choices are stored as Enum.toString(), the constant name such as "Month", so
        // anything reading these values has to match those exact names.
        groupMediaByDelegate = GalleryUtils.stringPreference(pref, "group_media_by", GroupDateBy.Month.toString());

        sortMediaByDelegate = GalleryUtils.stringPreference(pref, "sort_media_by", SortMediaBy.DateModify.toString());

        orderMediaByDelegate = GalleryUtils.stringPreference(pref, "order_media_by", Order.Descending.toString());

        sortFolderByDelegate = GalleryUtils.stringPreference(pref, "sort_folder_by", SortFolderBy.Manual.toString());

        orderFolderByDelegate = GalleryUtils.stringPreference(pref, "order_folder_by", Order.Descending.toString());

        sortCollectionByDelegate = GalleryUtils.stringPreference(pref, "sort_collection_by", SortCollectionBy.Manual.toString());

        orderCollectionByDelegate = GalleryUtils.stringPreference(pref, "order_collection_by", Order.Ascending.toString());
    }

    private final ReadWriteProperty saveSortDelegate;

    private final ReadWriteProperty saveGroupDelegate;

    private final ReadWriteProperty isGroupByPathDelegate;

    private final ReadWriteProperty groupMediaByDelegate;

    private final ReadWriteProperty sortMediaByDelegate;

    private final ReadWriteProperty orderMediaByDelegate;

    private final ReadWriteProperty sortFolderByDelegate;

    private final ReadWriteProperty orderFolderByDelegate;

    private final ReadWriteProperty sortCollectionByDelegate;

    private final ReadWriteProperty orderCollectionByDelegate;

    /**
     * Entry i must line up with the getter and setter pair that passes it, from 0 for saveSort to
     * 9 for orderCollectionBy. Reordering entries would hand each delegate a property describing a
     * different value.
     */
    static final /* synthetic */ KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(PrefSortGroup.class, "saveSort", "getSaveSort()Z", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "saveGroup", "getSaveGroup()Z", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "isGroupByPath", "isGroupByPath()Z", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "groupMediaBy", "getGroupMediaBy()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "sortMediaBy", "getSortMediaBy()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "orderMediaBy", "getOrderMediaBy()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "sortFolderBy", "getSortFolderBy()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "orderFolderBy", "getOrderFolderBy()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "sortCollectionBy", "getSortCollectionBy()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefSortGroup.class, "orderCollectionBy", "getOrderCollectionBy()Ljava/lang/String;", 0),
    };

    public enum GroupDateBy {
        No,
        Day,
        Month,
        Year
    }

    public enum SortMediaBy {
        DateModify,
        DateTaken,
        Size,
        Path,
        Name,
        Randomly
    }

    public enum SortFolderBy {
        Manual,
        DateModify,
        DateTaken,
        Name,
        Size,
        Count,
    }

    public enum SortCollectionBy {
        Manual,
        DateModify,
        DateTaken,
        Name,
        Size,
        Count,
    }

    /**
     * One Order enum serves media, folders and collections alike.
     */
    public enum Order {
        Ascending,
        Descending;
    }

    /**
     * Casts the delegate's Object result to Boolean and unboxes it, so a null or non-Boolean
     * result fails here with an exception.
     */
    public boolean getSaveSort() {
        return (Boolean) saveSortDelegate.getValue(this, delegatedProperties[0]);
    }

    public void setSaveSort(boolean value) {
        saveSortDelegate.setValue(this, delegatedProperties[0], value);
    }
    public boolean getSaveGroup() {
        return (Boolean) saveGroupDelegate.getValue(this, delegatedProperties[1]);
    }

    public void setSaveGroup(boolean value) {
        saveGroupDelegate.setValue(this, delegatedProperties[1], value);
    }

    public boolean isGroupByPath() {
        return (Boolean) isGroupByPathDelegate.getValue(this, delegatedProperties[2]);
    }

    public void setGroupByPath(boolean value) {
        isGroupByPathDelegate.setValue(this, delegatedProperties[2], value);
    }

    /**
     * Returns the raw stored name rather than a GroupDateBy value.
     */
    public String getGroupMediaBy() {
        return (String) groupMediaByDelegate.getValue(this, delegatedProperties[3]);
    }

    public void setGroupMediaBy(String value) {
        groupMediaByDelegate.setValue(this, delegatedProperties[3], value);
    }

    public String getSortMediaBy() {
        return (String) sortMediaByDelegate.getValue(this, delegatedProperties[4]);
    }

    public void setSortMediaBy(String value) {
        sortMediaByDelegate.setValue(this, delegatedProperties[4], value);
    }

    public String getOrderMediaBy() {
        return (String) orderMediaByDelegate.getValue(this, delegatedProperties[5]);
    }

    public void setOrderMediaBy(String value) {
        orderMediaByDelegate.setValue(this, delegatedProperties[5], value);
    }

    public String getSortFolderBy() {
        return (String) sortFolderByDelegate.getValue(this, delegatedProperties[6]);
    }

    public void setSortFolderBy(String value) {
        sortFolderByDelegate.setValue(this, delegatedProperties[6], value);
    }

    public String getOrderFolderBy() {
        return (String) orderFolderByDelegate.getValue(this, delegatedProperties[7]);
    }

    public void setOrderFolderBy(String value) {
        orderFolderByDelegate.setValue(this, delegatedProperties[7], value);
    }

    public String getSortCollectionBy() {
        return (String) sortCollectionByDelegate.getValue(this, delegatedProperties[8]);
    }

    public void setSortCollectionBy(String value) {
        sortCollectionByDelegate.setValue(this, delegatedProperties[8], value);
    }

    public String getOrderCollectionBy() {
        return (String) orderCollectionByDelegate.getValue(this, delegatedProperties[9]);
    }

    public void setOrderCollectionBy(String value) {
        orderCollectionByDelegate.setValue(this, delegatedProperties[9], value);
    }

    /**
     * Restores the sort and order values only when saveSort is false, and the grouping values only
     * when saveGroup is false. Example: saveSort true and saveGroup false leaves every sort and
     * order choice as stored, but sets group_by_path to true and group_media_by to "Month".
     */
    public void setDefault() {
        if (!getSaveSort()) {
            setSortMediaBy(SortMediaBy.DateModify.toString());
            setSortFolderBy(SortFolderBy.Manual.toString());
            setSortCollectionBy(SortCollectionBy.Manual.toString());

            setOrderMediaBy(Order.Descending.toString());
            setOrderFolderBy(Order.Descending.toString());
            setOrderCollectionBy(Order.Descending.toString());
        }
        if (!getSaveGroup()) {
            setGroupByPath(true);
            setGroupMediaBy(GroupDateBy.Month.toString());
        }
    }
}
