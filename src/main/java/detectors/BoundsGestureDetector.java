package detectors;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import app.media2.GalleryUtils;
import app.playback.PlaybackControls;
import app.video.controls.BrightnessVolumeController;

import kotlin.jvm.functions.Function0;

/**
 * The gesture state of the video player's touch listener (touch.TouchListener): where the current
 * touch stream started, which drag it became (seek, brightness or volume), and whether it is
 * ignored. isEnabled (the activity's isFitToBounds) lets the drags through only while the video is
 * not zoomed. Taps go to gestureDetector: a single tap shows or hides the controls; a double tap on
 * the left third seeks back, on the right third forward (10 s), in the middle toggles playback,
 * each as its PrefVideo gesture setting allows.
 */
public final class BoundsGestureDetector {
    public static final long DOUBLE_TAP_SEEK_MS = 10000L;

    public final VideoActivity activity;
    public final Function0 isEnabled;
    public final GestureDetector gestureDetector;
    /** The brightness and volume bars and the drag's starting values; set by setupGestures. */
    public BrightnessVolumeController gestureListener;
    public float startX;
    public float startY;
    public boolean isSeeking;
    public boolean isBrightness;
    public boolean isVolume;
    public boolean isIgnored;

    public BoundsGestureDetector(VideoActivity activity, Function0 isEnabled) {
        this.activity = activity;
        this.isEnabled = isEnabled;
        this.gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (BoundsGestureDetector.this.activity.getControlsVisible()) {
                    BoundsGestureDetector.this.activity.hideControls();
                } else {
                    BoundsGestureDetector.this.activity.showControls();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return onDoubleTapAt(e.getRawX());
            }
        });
    }

    /** A double tap at raw x: seek back (left third), toggle playback (middle), seek forward (right third). */
    public final boolean onDoubleTapAt(float rawX) {
        PlaybackControls player = this.activity.playlist;
        if (player == null) {
            return false;
        }
        float width = GalleryUtils.getScreenWidth();
        if (rawX < width / 3.0F) {
            if (!this.activity.getPrefVideo().getGestureFastBackward()) {
                return false;
            }
            // PlaybackController's getDuration() is the current position, getPosition() the length.
            player.seekTo(Math.max(0L, player.getDuration() - DOUBLE_TAP_SEEK_MS));
        } else if (rawX > width / 1.5F) {
            if (!this.activity.getPrefVideo().getGestureFastForward()) {
                return false;
            }
            long duration = player.getPosition();
            long target = player.getDuration() + DOUBLE_TAP_SEEK_MS;
            player.seekTo(duration > 0L ? Math.min(duration, target) : target);
        } else {
            if (!this.activity.getPrefVideo().getGestureCenterDoubleClick()) {
                return false;
            }
            // As the play button does (togglePlayback releases the player).
            app.playback2.PlaybackStateFlows state = this.activity.currentItem;
            if (state != null && Boolean.TRUE.equals(state.isPlaying())) {
                player.pause();
            } else {
                player.play();
            }
        }
        return true;
    }

    /**
     * Ends the current drag: a seek drag plays on again if playback was running when it began
     * (the drag paused it).
     */
    public final void reset() {
        BrightnessVolumeController controller = this.gestureListener;
        if (controller != null && controller.isSeeking) {
            controller.isSeeking = false;
            PlaybackControls player = this.activity.playlist;
            if (controller.wasPlaying && player != null) {
                player.play();
            }
        }
        this.isSeeking = false;
        this.isBrightness = false;
        this.isVolume = false;
    }
}
