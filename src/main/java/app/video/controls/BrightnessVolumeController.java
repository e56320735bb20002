/*
 * Bundles the video activity, a shared ControllerState and the brightness and volume vertical seek
 * bars taken from the activity's center binding, together with plain fields for a gesture in
 * progress. Only the constructor has logic; every gesture field keeps its Java default until
 * something outside this class writes it.
 */
package app.video.controls;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class BrightnessVolumeController {
    public final VideoActivity activity;
    public final VerticalSeekBar brightnessBar;
    public final VerticalSeekBar volumeBar;
    public final ControllerState gestureListener;
    /**
     * Only one of this flag and isVolumeGesture is meant to describe the running gesture, but
     * nothing here stops both from being set.
     */
    public boolean isBrightnessGesture;
    public boolean isVolumeGesture;
    public long gestureStartTime;
    /**
     * Starting level captured when a gesture begins, so a drag can be applied as an offset from it
     * rather than from zero.
     */
    public int startVolume;
    public int startBrightness;
    /** A horizontal seek drag is running (it paused playback). */
    public boolean isSeeking;
    /** Playback was running when the seek drag began, so it plays on when the drag ends. */
    public boolean wasPlaying;

    public BrightnessVolumeController(VideoActivity videoActivity, ControllerState controllerState) {
        this.activity = videoActivity;
        this.gestureListener = controllerState;
        int i = VideoActivity.DEFAULT_INDEX;
        VerticalSeekBar verticalSeekBar = videoActivity.getCenterBinding().brightProgressBar;
        // Throws a NullPointerException naming the view if the binding has no brightness bar, so a
        // built controller never holds a null bar.
        Intrinsics.checkNotNullExpressionValue(verticalSeekBar, "brightProgressBar");
        this.brightnessBar = verticalSeekBar;
        VerticalSeekBar verticalSeekBar2 = videoActivity.getCenterBinding().volumeProgressBar;
        Intrinsics.checkNotNullExpressionValue(verticalSeekBar2, "volumeProgressBar");
        this.volumeBar = verticalSeekBar2;
    }
}
