/*
 * Holds seven boolean video-player settings, each read and written through its own NetworkMonitor
 * delegate over the app preferences fetched in the constructor. Each setting is a getter and
 * setter pair that passes this object and the KProperty at a fixed index of delegatedProperties to
 * its delegate. All delegates share the one SharedPreferences object, so any two PrefVideo
 * instances read and write the same keys.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;

import connectivity.NetworkMonitor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

public final class PrefVideo {

    public PrefVideo(Context context) {
        // Rejects a null context with Kotlin's null-check exception before any preference lookup
        // happens.
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = ViewBehavior.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        // The delegates below are all built over this one preferences object, so it must be
        // assigned before any of them.
        this.pref = preferences;
        // Each delegate gets the preferences, its storage key and a boolean flag; the six gesture
        // keys get true, while "auto_pip_on_leave" further down gets false.
        this.gestureVolumeDelegate = new NetworkMonitor(this.pref, "g_vol", true);
        this.gestureBrightnessDelegate = new NetworkMonitor(this.pref, "g_brightness", true);
        this.gestureCenterDoubleClickDelegate = new NetworkMonitor(this.pref, "g_play_pause", true);
        this.gestureSeekingDelegate = new NetworkMonitor(this.pref, "g_seeking", true);
        this.gestureFastForwardDelegate = new NetworkMonitor(this.pref, "g_fast_forward", true);
        this.gestureFastBackwardDelegate = new NetworkMonitor(this.pref, "g_fast_backward", true);
        this.autoPipOnLeaveDelegate = new NetworkMonitor(this.pref, "auto_pip_on_leave", false);
    }

    private final SharedPreferences pref;
    /**
     * Delegate for the "g_vol" key, used only by the accessor pair that passes index 0.
     */
    private final ReadWriteProperty gestureVolumeDelegate;

    public final boolean getGestureVolume() {
        // The delegate's Object result is cast to Boolean and unboxed to the primitive return
        // type.
        return (Boolean) this.gestureVolumeDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setGestureVolume(boolean z) {
        // Uses the same index-0 property as the getter, keeping the read and write paths paired on
        // one descriptor.
        this.gestureVolumeDelegate.setValue(this, delegatedProperties[0], z);
    }

    private final ReadWriteProperty gestureBrightnessDelegate;

    public final boolean getGestureBrightness() {
        return (Boolean) this.gestureBrightnessDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setGestureBrightness(boolean z) {
        this.gestureBrightnessDelegate.setValue(this, delegatedProperties[1], z);
    }

    private final ReadWriteProperty gestureCenterDoubleClickDelegate;

    public final boolean getGestureCenterDoubleClick() {
        return (Boolean) this.gestureCenterDoubleClickDelegate.getValue(this, delegatedProperties[2]);
    }

    public final void setGestureCenterDoubleClick(boolean z) {
        this.gestureCenterDoubleClickDelegate.setValue(this, delegatedProperties[2], z);
    }

    private final ReadWriteProperty gestureSeekingDelegate;

    public final boolean getGestureSeeking() {
        return (Boolean) this.gestureSeekingDelegate.getValue(this, delegatedProperties[3]);
    }

    public final void setGestureSeeking(boolean z) {
        this.gestureSeekingDelegate.setValue(this, delegatedProperties[3], z);
    }

    private final ReadWriteProperty gestureFastForwardDelegate;

    public final boolean getGestureFastForward() {
        return (Boolean) this.gestureFastForwardDelegate.getValue(this, delegatedProperties[4]);
    }

    public final void setGestureFastForward(boolean z) {
        this.gestureFastForwardDelegate.setValue(this, delegatedProperties[4], z);
    }

    private final ReadWriteProperty gestureFastBackwardDelegate;

    public final boolean getGestureFastBackward() {
        return (Boolean) this.gestureFastBackwardDelegate.getValue(this, delegatedProperties[5]);
    }

    public final void setGestureFastBackward(boolean z) {
        this.gestureFastBackwardDelegate.setValue(this, delegatedProperties[5], z);
    }

    /**
     * Unlike the six gesture delegates, this one is built with false as its flag.
     */
    private final ReadWriteProperty autoPipOnLeaveDelegate;

    public final boolean getAutoPipOnLeave() {
        return (Boolean) this.autoPipOnLeaveDelegate.getValue(this, delegatedProperties[6]);
    }

    public final void setAutoPipOnLeave(boolean z) {
        this.autoPipOnLeaveDelegate.setValue(this, delegatedProperties[6], z);
    }

    /**
     * Descriptors in the order the accessors index them: 0 gestureVolume, 1 gestureBrightness, 2
     * gestureCenterDoubleClick, 3 gestureSeeking, 4 gestureFastForward, 5 gestureFastBackward, 6
     * autoPipOnLeave. A new setting is appended here and its new index used in both its getter and
     * setter; reordering the array would hand delegates the wrong property.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(PrefVideo.class, "gestureVolume", "getGestureVolume()Z", 0), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrefVideo.class, "gestureBrightness", "getGestureBrightness()Z", 0)), new MutablePropertyReference1Impl(PrefVideo.class, "gestureCenterDoubleClick", "getGestureCenterDoubleClick()Z", 0), new MutablePropertyReference1Impl(PrefVideo.class, "gestureSeeking", "getGestureSeeking()Z", 0), new MutablePropertyReference1Impl(PrefVideo.class, "gestureFastForward", "getGestureFastForward()Z", 0), new MutablePropertyReference1Impl(PrefVideo.class, "gestureFastBackward", "getGestureFastBackward()Z", 0), new MutablePropertyReference1Impl(PrefVideo.class, "autoPipOnLeave", "getAutoPipOnLeave()Z", 0)};
}
