/*
 * Holds the app's user settings, each backed by a ReadWriteProperty delegate over one
 * SharedPreferences object fetched in the constructor. Every public getter or setter forwards to
 * its delegate together with the matching KProperty from delegatedProperties, and nothing is
 * cached in this class. The constructor also publishes itself as the static instance returned by
 * Companion.getInstance. Delegates are created in a fixed order because the defaults for launch
 * page and display mode are computed by reading delegates built just before them.
 */
package renmero.prefs;

import app.backup.ConflictResolution;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.media.ViewBehavior;

import app.media2.GalleryUtils;

import renmero.items.Media;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.widget.z_2;

import kotlin.reflect.KProperty;

import connectivity.NetworkMonitor;

import java.util.ArrayList;
import java.util.List;

import kotlin.properties.ReadWriteProperty;

public final class PrefSettings {
    /**
     * Each delegate field pairs with one preference key set in the constructor and one slot in
     * delegatedProperties; the getter's cast (Boolean, Number, List, String, ConflictResolution)
     * must match what that delegate returns.
     */
    private final ReadWriteProperty autoHideInterfaceDelegate;
    private final ReadWriteProperty conflictStrategyDelegate;
    private final ReadWriteProperty forceSelectedTypesDelegate;
    private final ReadWriteProperty imageOrientationDelegate;
    private final ReadWriteProperty isAlwaysOverwriteOriginalDelegate;
    private final ReadWriteProperty isClearSelectionAfterRenameDelegate;
    private final ReadWriteProperty isClearSelectionAfterTransitionDelegate;
    private final ReadWriteProperty isDeleteWithoutConfirmDelegate;
    private final ReadWriteProperty isDisablePagerGestureDelegate;
    private final ReadWriteProperty isFitSmallImageDelegate;
    private final ReadWriteProperty isFoldersOnlyDelegate;
    private final ReadWriteProperty isFullBrightnessDelegate;
    private final ReadWriteProperty isMixTypesDelegate;
    private final ReadWriteProperty isRememberMediaLastPositionDelegate;
    private final ReadWriteProperty isRememberPageDelegate;
    private final ReadWriteProperty isRememberTypeDelegate;
    private final ReadWriteProperty isSaveBrightnessDelegate;
    private final ReadWriteProperty isShowDeleteBtnDelegate;
    private final ReadWriteProperty isShowMediaTypePanelDelegate;
    private final ReadWriteProperty isShowRecycleBinDelegate;
    private final ReadWriteProperty isUseEmbeddedPlayerDelegate;
    private final ReadWriteProperty isUseRecycleBinDelegate;
    private final ReadWriteProperty languageDelegate;
    private final ReadWriteProperty launchPageDelegate;
    private final ReadWriteProperty modeDelegate;
    /**
     * The same preferences object the delegates write to, kept on the instance.
     */
    private final SharedPreferences pref;
    private final ReadWriteProperty recyclerBenPositionDelegate;
    private final ReadWriteProperty themeDelegate;
    private final ReadWriteProperty videoOrientationDelegate;

    /**
     * Property descriptors handed to the delegates; the array position is the index each accessor
     * uses, so inserting or reordering entries shifts every later index, e.g. isRememberPage is
     * slot 7 and launchPage slot 8. ListPrefDelegate and ObjectPrefDelegate fall back to the
     * descriptor's name only with a null key, and both get explicit keys here.
     */
    static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(PrefSettings.class, "forceSelectedTypes", "getForceSelectedTypes()Ljava/util/List;", 0), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrefSettings.class, "isAlwaysOverwriteOriginal", "isAlwaysOverwriteOriginal()Z", 0)), new MutablePropertyReference1Impl(PrefSettings.class, "conflictStrategy", "getConflictStrategy()Lapp_common_api/use_case/CaseCopyMoveMedia$ConflictStrategy;", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isShowMediaTypePanel", "isShowMediaTypePanel()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isMixTypes", "isMixTypes()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isRememberType", "isRememberType()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isUseEmbeddedPlayer", "isUseEmbeddedPlayer()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isRememberPage", "isRememberPage()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "launchPage", "getLaunchPage()I", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isDisablePagerGesture", "isDisablePagerGesture()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isClearSelectionAfterTransition", "isClearSelectionAfterTransition()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isClearSelectionAfterRename", "isClearSelectionAfterRename()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isShowDeleteBtn", "isShowDeleteBtn()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isUseRecycleBin", "isUseRecycleBin()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isShowRecycleBin", "isShowRecycleBin()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isDeleteWithoutConfirm", "isDeleteWithoutConfirm()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "recyclerBenPosition", "getRecyclerBenPosition()I", 0), new MutablePropertyReference1Impl(PrefSettings.class, "theme", "getTheme()I", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isFitSmallImage", "isFitSmallImage()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isFullBrightness", "isFullBrightness()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isSaveBrightness", "isSaveBrightness()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isRememberMediaLastPosition", "isRememberMediaLastPosition()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "isFoldersOnly", "isFoldersOnly()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "mode", "getMode()I", 0), new MutablePropertyReference1Impl(PrefSettings.class, "videoOrientation", "getVideoOrientation()I", 0), new MutablePropertyReference1Impl(PrefSettings.class, "imageOrientation", "getImageOrientation()I", 0), new MutablePropertyReference1Impl(PrefSettings.class, "autoHideInterface", "getAutoHideInterface()Z", 0), new MutablePropertyReference1Impl(PrefSettings.class, "language", "getLanguage()Ljava/lang/String;", 0)};
    /**
     * Last PrefSettings constructed; null until the first construction.
     */
    private static PrefSettings instance;
    public static final Companion Companion = new Companion(null);

    /**
     * Builds every delegate once; defaults computed here stay fixed for the object's lifetime, so
     * later changes to remember_page or is_folders_only do not alter the launch page or display
     * mode defaults of this instance.
     */
    public PrefSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Published before any field is assigned, so code that reaches getInstance while this
        // constructor runs sees delegates that are still null.
        instance = this;
        SharedPreferences appPreferences = ViewBehavior.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getDefaultSharedPreferences(...)");
        this.pref = appPreferences;
        // A fresh empty ArrayList is the default, so an unset or unreadable force_selected_types
        // reads as an empty list.
        this.forceSelectedTypesDelegate = new ListPrefDelegate(appPreferences, "force_selected_types", new ArrayList());
        // Boolean settings go through NetworkMonitor with a key and a literal default; the getters
        // below unbox whatever it returns as Boolean.
        this.isAlwaysOverwriteOriginalDelegate = new NetworkMonitor(appPreferences, "is_always_overwrite_original", false);
        // A null default means getConflictStrategy returns null until a value that decodes to a
        // ConflictResolution has been stored.
        this.conflictStrategyDelegate = new ObjectPrefDelegate(appPreferences, "conflict_strategy", null);
        this.isShowMediaTypePanelDelegate = new NetworkMonitor(appPreferences, "is_show_media_types", true);
        this.isMixTypesDelegate = new NetworkMonitor(appPreferences, "is_mix_types", true);
        this.isRememberTypeDelegate = new NetworkMonitor(appPreferences, "remember_type", true);
        this.isUseEmbeddedPlayerDelegate = new NetworkMonitor(appPreferences, "embedded_player", true);
        this.isRememberPageDelegate = new NetworkMonitor(appPreferences, "remember_page", true);
        // Calls isRememberPage(), so isRememberPageDelegate must already be assigned on the line
        // above; moved earlier, the call would hit a null field. The value is -1 when that flag
        // reads true, 0 otherwise.
        this.launchPageDelegate = new z_2(isRememberPage() ? -1 : 0, 1, appPreferences, "launch_page");
        this.isDisablePagerGestureDelegate = new NetworkMonitor(appPreferences, "disable_pager_gesture", false);
        this.isClearSelectionAfterTransitionDelegate = new NetworkMonitor(appPreferences, "is_clear_selection", false);
        this.isClearSelectionAfterRenameDelegate = new NetworkMonitor(appPreferences, "is_clear_selection_after_rename", true);
        this.isShowDeleteBtnDelegate = new NetworkMonitor(appPreferences, "show_delete_btn", true);
        this.isUseRecycleBinDelegate = new NetworkMonitor(appPreferences, "use_recycle_bin", true);
        this.isShowRecycleBinDelegate = new NetworkMonitor(appPreferences, "show_recycle_bin", false);
        this.isDeleteWithoutConfirmDelegate = new NetworkMonitor(appPreferences, "is_delete_without_confirm", false);
        this.recyclerBenPositionDelegate = new z_2(0, 1, appPreferences, "recycle_bin_pos");
        // Default theme follows the older "night_mode" flag when it was stored, otherwise 100.
        this.themeDelegate = new z_2(!appPreferences.contains("night_mode") ? 100 : appPreferences.getBoolean("night_mode", false) ? 1 : 0, 1, appPreferences, "theme");
        this.isFitSmallImageDelegate = new NetworkMonitor(appPreferences, "fit_small_image", true);
        this.isFullBrightnessDelegate = new NetworkMonitor(appPreferences, "full_brightness", false);
        this.isSaveBrightnessDelegate = new NetworkMonitor(appPreferences, "save_brightness", false);
        this.isRememberMediaLastPositionDelegate = new NetworkMonitor(appPreferences, "remember_media_position", true);
        this.isFoldersOnlyDelegate = new NetworkMonitor(appPreferences, "is_folders_only", false);
        // Depends on isFoldersOnlyDelegate from the line above: 3 when folders-only reads true, 1
        // otherwise.
        this.modeDelegate = new z_2(isFoldersOnly() ? 3 : 1, 1, appPreferences, "display_mode");
        this.videoOrientationDelegate = new z_2(2, 1, appPreferences, "video_orientation");
        this.imageOrientationDelegate = new z_2(2, 1, appPreferences, "image_orientation");
        this.autoHideInterfaceDelegate = new NetworkMonitor(appPreferences, "auto_hide_interface", false);
        // The language setting defaults to the empty string and is built by GalleryUtils rather
        // than by a constructor here.
        this.languageDelegate = GalleryUtils.stringPreference(appPreferences, "lang", "");
    }

    /**
     * Static access point to the most recent PrefSettings.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin's synthetic constructor; the marker is ignored and the static field passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null if no PrefSettings has been created yet; after several constructions it
         * returns the newest.
         */
        public final PrefSettings getInstance() {
            return PrefSettings.instance;
        }
    }

    /**
     * Private to this class; within it, only the constructor calls it, to pick the launch page
     * value from slot 7.
     */
    private final boolean isRememberPage() {
        return ((Boolean) this.isRememberPageDelegate.getValue(this, delegatedProperties[7])).booleanValue();
    }

    private final void setRememberPage(boolean z) {
        this.isRememberPageDelegate.setValue(this, delegatedProperties[7], Boolean.valueOf(z));
    }

    /**
     * Returns whatever ListPrefDelegate yields, including its shared default list when nothing is
     * stored.
     */
    public final List<Media.Type> getForceSelectedTypes() {
        return (List) this.forceSelectedTypesDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Null is rejected before reaching the delegate, which checks the value again itself.
     */
    public final void setForceSelectedTypes(List<Media.Type> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.forceSelectedTypesDelegate.setValue(this, delegatedProperties[0], list);
    }

    /**
     * Slot 1 is the one property reference wrapped by Reflection.mutableProperty1.
     */
    public final boolean isAlwaysOverwriteOriginal() {
        return ((Boolean) this.isAlwaysOverwriteOriginalDelegate.getValue(this, delegatedProperties[1])).booleanValue();
    }

    public final void setAlwaysOverwriteOriginal(boolean z) {
        this.isAlwaysOverwriteOriginalDelegate.setValue(this, delegatedProperties[1], Boolean.valueOf(z));
    }

    /**
     * May return null: the delegate's default is null, and an unset key or failed decode yields
     * it.
     */
    public final ConflictResolution getConflictStrategy() {
        return (ConflictResolution) this.conflictStrategyDelegate.getValue(this, delegatedProperties[2]);
    }

    /**
     * No null check here, so null is passed through to ObjectPrefDelegate, which hands it to
     * ClusterGson.toJson.
     */
    public final void setConflictStrategy(ConflictResolution conflictResolution) {
        this.conflictStrategyDelegate.setValue(this, delegatedProperties[2], conflictResolution);
    }

    public final boolean isShowMediaTypePanel() {
        return ((Boolean) this.isShowMediaTypePanelDelegate.getValue(this, delegatedProperties[3])).booleanValue();
    }

    public final void setShowMediaTypePanel(boolean z) {
        this.isShowMediaTypePanelDelegate.setValue(this, delegatedProperties[3], Boolean.valueOf(z));
    }

    public final boolean isMixTypes() {
        return ((Boolean) this.isMixTypesDelegate.getValue(this, delegatedProperties[4])).booleanValue();
    }

    public final void setMixTypes(boolean z) {
        this.isMixTypesDelegate.setValue(this, delegatedProperties[4], Boolean.valueOf(z));
    }

    public final boolean isRememberType() {
        return ((Boolean) this.isRememberTypeDelegate.getValue(this, delegatedProperties[5])).booleanValue();
    }

    public final void setRememberType(boolean z) {
        this.isRememberTypeDelegate.setValue(this, delegatedProperties[5], Boolean.valueOf(z));
    }

    public final boolean isUseEmbeddedPlayer() {
        return ((Boolean) this.isUseEmbeddedPlayerDelegate.getValue(this, delegatedProperties[6])).booleanValue();
    }

    public final void setUseEmbeddedPlayer(boolean z) {
        this.isUseEmbeddedPlayerDelegate.setValue(this, delegatedProperties[6], Boolean.valueOf(z));
    }

    /**
     * Unboxed through Number; the value passed at construction was -1 or 0, chosen by
     * isRememberPage.
     */
    public final int getLaunchPage() {
        return ((Number) this.launchPageDelegate.getValue(this, delegatedProperties[8])).intValue();
    }

    /**
     * Stores -1 like any other value; nothing here limits the range.
     */
    public final void setLaunchPage(int i) {
        this.launchPageDelegate.setValue(this, delegatedProperties[8], Integer.valueOf(i));
    }

    public final boolean isDisablePagerGesture() {
        return ((Boolean) this.isDisablePagerGestureDelegate.getValue(this, delegatedProperties[9])).booleanValue();
    }

    public final void setDisablePagerGesture(boolean z) {
        this.isDisablePagerGestureDelegate.setValue(this, delegatedProperties[9], Boolean.valueOf(z));
    }

    /**
     * Backed by key is_clear_selection; its rename counterpart below uses
     * is_clear_selection_after_rename with default true.
     */
    public final boolean isClearSelectionAfterTransition() {
        return ((Boolean) this.isClearSelectionAfterTransitionDelegate.getValue(this, delegatedProperties[10])).booleanValue();
    }

    public final void setClearSelectionAfterTransition(boolean z) {
        this.isClearSelectionAfterTransitionDelegate.setValue(this, delegatedProperties[10], Boolean.valueOf(z));
    }

    public final boolean isClearSelectionAfterRename() {
        return ((Boolean) this.isClearSelectionAfterRenameDelegate.getValue(this, delegatedProperties[11])).booleanValue();
    }

    public final void setClearSelectionAfterRename(boolean z) {
        this.isClearSelectionAfterRenameDelegate.setValue(this, delegatedProperties[11], Boolean.valueOf(z));
    }

    public final boolean isShowDeleteBtn() {
        return ((Boolean) this.isShowDeleteBtnDelegate.getValue(this, delegatedProperties[12])).booleanValue();
    }

    public final void setShowDeleteBtn(boolean z) {
        this.isShowDeleteBtnDelegate.setValue(this, delegatedProperties[12], Boolean.valueOf(z));
    }

    /**
     * use_recycle_bin and show_recycle_bin are separate keys, with defaults true and false, read
     * independently.
     */
    public final boolean isUseRecycleBin() {
        return ((Boolean) this.isUseRecycleBinDelegate.getValue(this, delegatedProperties[13])).booleanValue();
    }

    public final void setUseRecycleBin(boolean z) {
        this.isUseRecycleBinDelegate.setValue(this, delegatedProperties[13], Boolean.valueOf(z));
    }

    public final boolean isShowRecycleBin() {
        return ((Boolean) this.isShowRecycleBinDelegate.getValue(this, delegatedProperties[14])).booleanValue();
    }

    public final void setShowRecycleBin(boolean z) {
        this.isShowRecycleBinDelegate.setValue(this, delegatedProperties[14], Boolean.valueOf(z));
    }

    public final boolean isDeleteWithoutConfirm() {
        return ((Boolean) this.isDeleteWithoutConfirmDelegate.getValue(this, delegatedProperties[15])).booleanValue();
    }

    public final void setDeleteWithoutConfirm(boolean z) {
        this.isDeleteWithoutConfirmDelegate.setValue(this, delegatedProperties[15], Boolean.valueOf(z));
    }

    /**
     * Slot 16; the key behind it is recycle_bin_pos, not the property name.
     */
    public final int getRecyclerBenPosition() {
        return ((Number) this.recyclerBenPositionDelegate.getValue(this, delegatedProperties[16])).intValue();
    }

    public final void setRecyclerBenPosition(int i) {
        this.recyclerBenPositionDelegate.setValue(this, delegatedProperties[16], Integer.valueOf(i));
    }

    /**
     * Its starting value comes from the night_mode rule in the constructor, 0, 1 or 100; the
     * result is unboxed through Number.
     */
    public final int getTheme() {
        return ((Number) this.themeDelegate.getValue(this, delegatedProperties[17])).intValue();
    }

    public final void setTheme(int i) {
        this.themeDelegate.setValue(this, delegatedProperties[17], Integer.valueOf(i));
    }

    public final boolean isFitSmallImage() {
        return ((Boolean) this.isFitSmallImageDelegate.getValue(this, delegatedProperties[18])).booleanValue();
    }

    public final void setFitSmallImage(boolean z) {
        this.isFitSmallImageDelegate.setValue(this, delegatedProperties[18], Boolean.valueOf(z));
    }

    public final boolean isFullBrightness() {
        return ((Boolean) this.isFullBrightnessDelegate.getValue(this, delegatedProperties[19])).booleanValue();
    }

    public final void setFullBrightness(boolean z) {
        this.isFullBrightnessDelegate.setValue(this, delegatedProperties[19], Boolean.valueOf(z));
    }

    /**
     * full_brightness and save_brightness are separate booleans, both given false in the
     * constructor.
     */
    public final boolean isSaveBrightness() {
        return ((Boolean) this.isSaveBrightnessDelegate.getValue(this, delegatedProperties[20])).booleanValue();
    }

    public final void setSaveBrightness(boolean z) {
        this.isSaveBrightnessDelegate.setValue(this, delegatedProperties[20], Boolean.valueOf(z));
    }

    public final boolean isRememberMediaLastPosition() {
        return ((Boolean) this.isRememberMediaLastPositionDelegate.getValue(this, delegatedProperties[21])).booleanValue();
    }

    public final void setRememberMediaLastPosition(boolean z) {
        this.isRememberMediaLastPositionDelegate.setValue(this, delegatedProperties[21], Boolean.valueOf(z));
    }

    /**
     * Also read once by the constructor to derive the display mode value; later calls to
     * setFoldersOnly do not move it.
     */
    public final boolean isFoldersOnly() {
        return ((Boolean) this.isFoldersOnlyDelegate.getValue(this, delegatedProperties[22])).booleanValue();
    }

    public final void setFoldersOnly(boolean z) {
        this.isFoldersOnlyDelegate.setValue(this, delegatedProperties[22], Boolean.valueOf(z));
    }

    /**
     * Value under display_mode; its default of 3 or 1 reflects is_folders_only as it stood when
     * this object was built.
     */
    public final int getMode() {
        return ((Number) this.modeDelegate.getValue(this, delegatedProperties[23])).intValue();
    }

    public final void setMode(int i) {
        this.modeDelegate.setValue(this, delegatedProperties[23], Integer.valueOf(i));
    }

    /**
     * Video and image orientation share the same default of 2 but keep separate keys and slots, 24
     * and 25.
     */
    public final int getVideoOrientation() {
        return ((Number) this.videoOrientationDelegate.getValue(this, delegatedProperties[24])).intValue();
    }

    public final void setVideoOrientation(int i) {
        this.videoOrientationDelegate.setValue(this, delegatedProperties[24], Integer.valueOf(i));
    }

    public final int getImageOrientation() {
        return ((Number) this.imageOrientationDelegate.getValue(this, delegatedProperties[25])).intValue();
    }

    public final void setImageOrientation(int i) {
        this.imageOrientationDelegate.setValue(this, delegatedProperties[25], Integer.valueOf(i));
    }

    /**
     * Slot 26; the getter is named get rather than is, matching the descriptor in
     * delegatedProperties.
     */
    public final boolean getAutoHideInterface() {
        return ((Boolean) this.autoHideInterfaceDelegate.getValue(this, delegatedProperties[26])).booleanValue();
    }

    public final void setAutoHideInterface(boolean z) {
        this.autoHideInterfaceDelegate.setValue(this, delegatedProperties[26], Boolean.valueOf(z));
    }

    /**
     * Slot 27, the last entry; the default is the empty string.
     */
    public final String getLanguage() {
        return (String) this.languageDelegate.getValue(this, delegatedProperties[27]);
    }

    /**
     * Null is rejected here; the empty string is allowed and equals the default.
     */
    public final void setLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.languageDelegate.setValue(this, delegatedProperties[27], str);
    }
}
