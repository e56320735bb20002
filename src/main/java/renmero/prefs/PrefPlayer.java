/*
 * Keeps the media player's settings in the app's SharedPreferences. These cover repeat mode and
 * speed for audio and for video, volume, brightness, autoplay for audio and for video, background
 * audio playback, and a video resize mode for each orientation. Each setting is a
 * ReadWriteProperty delegate built in the constructor over the same preferences under its own key.
 * Each public getter or setter forwards to that delegate with the KProperty at a fixed index of
 * delegatedProperties. getResizeMode and setResizeMode choose the portrait or landscape entry from
 * the activity's orientation on every call.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.widget.z_2;
import androidx.fragment.app.FragmentActivity;

import media.FloatPrefDelegate;
import app.media2.GalleryUtils;

import connectivity.NetworkMonitor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.playback2.AudioManagerHolder;

import kotlin.properties.ReadWriteProperty;

@SuppressLint({"UnsafeOptInUsageError"})
public final class PrefPlayer {

    private final Context context;
    // Shared by every delegate below; each one reads and writes its own key in it.
    private final SharedPreferences pref;

    // Audio and video keep separate entries, "repeat_mode_a" and "repeat_mode_v", so changing one
    // leaves the other alone.
    private final ReadWriteProperty repeatModeAudioDelegate;
    private final ReadWriteProperty repeatModeVideoDelegate;

    private final ReadWriteProperty speedAudioDelegate;
    private final ReadWriteProperty speedVideoDelegate;

    private final ReadWriteProperty volumeDelegate;
    private final ReadWriteProperty brightnessDelegate;
    private final ReadWriteProperty autoPlayAudioDelegate;
    private final ReadWriteProperty autoPlayVideoDelegate;
    private final ReadWriteProperty backgroundPlaybackAudioDelegate;
    private final ReadWriteProperty resizeModeLandscapeDelegate;
    private final ReadWriteProperty resizeModePortraitDelegate;

    // Builds every delegate once. The volume delegate's first argument is sampled from the music
    // stream here, so it reflects the volume at the moment this object is constructed.
    public PrefPlayer(Context context, AudioManagerHolder volumeManager){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(volumeManager, "volumeManager");
        this.context = context;
        SharedPreferences preferences = ViewBehavior.getAppPreferences(context);
        // Throws at once if getAppPreferences returns null, rather than later inside a delegate.
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        this.pref = preferences;
        this.repeatModeAudioDelegate = new z_2( 0, 1, pref, "repeat_mode_a");
        this.repeatModeVideoDelegate = new z_2( 0, 1, pref, "repeat_mode_v");

        this.speedAudioDelegate = new FloatPrefDelegate(pref, "speed_a", 1f);
        this.speedVideoDelegate = new FloatPrefDelegate(pref, "speed_vde", 1f);

        // default volume: current media volume as a percentage of its maximum
        AudioManager audioManager = volumeManager.audioManager;
        // The float cast makes the division fractional: a volume of 7 out of a maximum of 15 gives
        // 7 / 15 * 100 = 46.67, truncated to 46. Integer division would give 0 for any volume
        // below the maximum.
        this.volumeDelegate = new z_2( (int) ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100), 1, pref, "volume");
        this.brightnessDelegate = new z_2( 100, 1, pref, "brightness");
        this.autoPlayAudioDelegate = new NetworkMonitor(pref, "autoplay_a", false);
        this.autoPlayVideoDelegate = new NetworkMonitor(pref, "autoplay_v", false);
        this.backgroundPlaybackAudioDelegate = new NetworkMonitor(pref, "background_playback_audio", false);

        this.resizeModeLandscapeDelegate = new z_2( 0, 1, pref, "resize_video_mode");
        this.resizeModePortraitDelegate = new z_2( 0, 1, pref, "resize_video_mode_p");
    }

    // Outside code reaches these private resize accessors only through getResizeMode and
    // setResizeMode, which choose between them.
    private int getResizeModeLandscape() {
        return ((Number) this.resizeModeLandscapeDelegate.getValue(this, delegatedProperties[9])).intValue();
    }

    private int getResizeModePortrait() {
        return ((Number) this.resizeModePortraitDelegate.getValue(this, delegatedProperties[10])).intValue();
    }

    private void setResizeModeLandscape(int mode) {
        this.resizeModeLandscapeDelegate.setValue(this, delegatedProperties[9], mode);
    }

    private void setResizeModePortrait(int mode) {
        this.resizeModePortraitDelegate.setValue(this, delegatedProperties[10], mode);
    }

    // The cast unboxes the delegate's result. A stored value that is not a Boolean throws
    // ClassCastException, and a null throws NullPointerException.
    public final boolean getAutoPlayAudio() {
        return (boolean) this.autoPlayAudioDelegate.getValue(this, delegatedProperties[6]);
    }

    public final boolean getAutoPlayVideo() {
        return (boolean) this.autoPlayVideoDelegate.getValue(this, delegatedProperties[7]);
    }

    public final boolean getBackgroundPlaybackAudio() {
        return (boolean) this.backgroundPlaybackAudioDelegate.getValue(this, delegatedProperties[8]);
    }

    // Casting to Number rather than Integer accepts whatever numeric type the delegate returns and
    // narrows it with intValue().
    public final int getBrightness() {
        return ((Number) this.brightnessDelegate.getValue(this, delegatedProperties[5])).intValue();
    }

    public final int getRepeatModeAudio() {
        return ((Number) this.repeatModeAudioDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public final int getRepeatModeVideo() {
        return ((Number) this.repeatModeVideoDelegate.getValue(this, delegatedProperties[1])).intValue();
    }

    // Returns the mode stored for the activity's current orientation
    public final int getResizeMode(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Orientation is checked on every call, so after a rotation the same call reads the other
        // key: "resize_video_mode_p" in portrait, "resize_video_mode" otherwise.
        return GalleryUtils.isPortrait(activity) ? getResizeModePortrait() : getResizeModeLandscape();
    }

    public final float getSpeedAudio() {
        return ((Number) this.speedAudioDelegate.getValue(this, delegatedProperties[2])).floatValue();
    }

    public final float getSpeedVideo() {
        return ((Number) this.speedVideoDelegate.getValue(this, delegatedProperties[3])).floatValue();
    }

    public final int getVolume() {
        return ((Number) this.volumeDelegate.getValue(this, delegatedProperties[4])).intValue();
    }

    public final void setAutoPlayAudio(boolean newState) {
        this.autoPlayAudioDelegate.setValue(this, delegatedProperties[6], newState);
    }

    public final void setAutoPlayVideo(boolean newState) {
        this.autoPlayVideoDelegate.setValue(this, delegatedProperties[7], newState);
    }

    public final void setBackgroundPlaybackAudio(boolean become) {
        this.backgroundPlaybackAudioDelegate.setValue(this, delegatedProperties[8], become);
    }

    public final void setBrightness(int percentage) {
        this.brightnessDelegate.setValue(this, delegatedProperties[5], percentage);
    }

    public final void setRepeatModeAudio(int mode) {
        this.repeatModeAudioDelegate.setValue(this, delegatedProperties[0], mode);
    }

    public final void setRepeatModeVideo(int mode) {
        this.repeatModeVideoDelegate.setValue(this, delegatedProperties[1], mode);
    }

    // Writes only the entry for the current orientation; the other orientation's mode stays as it
    // was.
    public final void setResizeMode(FragmentActivity activity, int mode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (GalleryUtils.isPortrait(activity)) {
            this.setResizeModePortrait(mode);
        } else {
            this.setResizeModeLandscape(mode);
        }

    }

    // Stored as given under "speed_a"; this method neither clamps nor checks the level.
    public final void setSpeedAudio(float level) {
        this.speedAudioDelegate.setValue(this, delegatedProperties[2], level);
    }

    public final void setSpeedVideo(float level) {
        this.speedVideoDelegate.setValue(this, delegatedProperties[3], level);
    }

    // Stored unchanged; nothing here clamps it to the percentage scale the constructor uses when
    // it computes the volume argument.
    public final void setVolume(int per) {
        this.volumeDelegate.setValue(this, delegatedProperties[4], per);
    }

    // Positions are fixed: 0-1 repeat mode, 2-3 speed, 4 volume, 5 brightness, 6-7 autoplay, 8
    // background playback, 9-10 resize mode. Reordering entries without updating every accessor
    // would pass the wrong KProperty to a delegate.
    static final KProperty[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(PrefPlayer.class, "repeatModeAudio", "getRepeatModeAudio()I", 0),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrefPlayer.class, "repeatModeVideo", "getRepeatModeVideo()I", 0)),
            new MutablePropertyReference1Impl(PrefPlayer.class, "speedAudio", "getSpeedAudio()F", 0),
            new MutablePropertyReference1Impl(PrefPlayer.class, "speedVideo", "getSpeedVideo()F", 0),
            new MutablePropertyReference1Impl(PrefPlayer.class, "volume", "getVolume()I", 0),
            new MutablePropertyReference1Impl(PrefPlayer.class, "brightness", "getBrightness()I", 0),
            new MutablePropertyReference1Impl(PrefPlayer.class, "autoPlayAudio", "getAutoPlayAudio()Z", 0),
            new MutablePropertyReference1Impl(PrefPlayer.class, "autoPlayVideo", "getAutoPlayVideo()Z", 0),
            new MutablePropertyReference1Impl(PrefPlayer.class, "backgroundPlaybackAudio", "getBackgroundPlaybackAudio()Z", 0),
            new MutablePropertyReference1Impl(PrefPlayer.class, "resizeModeLandscape", "getResizeModeLandscape()I", 0),
            new MutablePropertyReference1Impl(PrefPlayer.class, "resizeModePortrait", "getResizeModePortrait()I", 0)
    };
}
