package detectors;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.animation.AnimatorKt;
import androidx.core.os.HandlerCompat;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ControllerCenterVideoBinding;

import java.util.ArrayList;

import app.media2.GalleryUtils;
import app.playback.PlaybackControls;
import app.video.controls.BrightnessVolumeController;
import app.video.controls.ControllerState;
import app.video.controls.DoubleTapAnimationEnd;
import app.video.controls.PlayIconAnimator;

import kotlin.jvm.functions.Function0;

/**
 * The gesture state of the video player's touch listener (touch.TouchListener): where the current
 * touch stream started, which drag it became (seek, brightness or volume), and whether it is
 * ignored. isEnabled (the activity's isFitToBounds) lets the drags through only while the video is
 * not zoomed. Taps go to gestureDetector: a single tap shows or hides the controls; a double tap on
 * the left third seeks back, on the right third forward (10 s), in the middle toggles playback,
 * each as its PrefVideo gesture setting allows; a side's seek shows that side's double-tap box.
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
    /** Runs the posted arrow fades of the double-tap boxes. */
    private final Handler iconFades = new Handler(Looper.getMainLooper());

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
            showDoubleTap(false);
        } else if (rawX > width / 1.5F) {
            if (!this.activity.getPrefVideo().getGestureFastForward()) {
                return false;
            }
            long duration = player.getPosition();
            long target = player.getDuration() + DOUBLE_TAP_SEEK_MS;
            player.seekTo(duration > 0L ? Math.min(duration, target) : target);
            showDoubleTap(true);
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
     * Shows a side's double-tap box (left: back, right: forward): counts the tap of the burst,
     * writes the seconds skipped so far, sets the side's run flag and fades its three arrows in
     * turn (PlayIconAnimator; the last one's ControlsReset clears the flag). The box's animator ends
     * with DoubleTapAnimationEnd, which fades the box out and hides it once the arrows are done; its
     * HideViewTask resets the count. A tap while the box shows stops the side's fades and counts on.
     */
    private void showDoubleTap(boolean forward) {
        if (this.gestureListener == null) {
            return;
        }
        ControllerState state = this.gestureListener.gestureListener;
        ControllerCenterVideoBinding binding = state.binding;
        ArrayList animators = forward ? state.forwardAnimators : state.backAnimators;
        this.iconFades.removeCallbacksAndMessages(animators);
        for (Object animator : animators.toArray()) {
            ((ViewPropertyAnimator) animator).cancel();
        }
        animators.clear();
        int count = forward ? ++state.forwardIndex : ++state.backIndex;
        (forward ? binding.forwardSecTextView : binding.backSecTextView).setText(this.activity.getString(R.string.double_tap_seconds, count * DOUBLE_TAP_SEEK_MS / 1000L));
        LinearLayoutCompat box = forward ? binding.rightDoubleTapBox : binding.leftDoubleTapBox;
        box.setVisibility(View.VISIBLE);
        if (forward) {
            state.forwardRunning = true;
        } else {
            state.backRunning = true;
        }
        AppCompatImageView[] icons = forward
                ? new AppCompatImageView[] {binding.forwardPlayIc1, binding.forwardPlayIc2, binding.forwardPlayIc3}
                : new AppCompatImageView[] {binding.backPlayIc1, binding.backPlayIc2, binding.backPlayIc3};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setAlpha(1.0F);
            HandlerCompat.postDelayed(this.iconFades, new PlayIconAnimator(state, icons[i], (forward ? 3 : 0) + i), animators, i * 150L);
        }
        Animator animator = ObjectAnimator.ofFloat(box, View.ALPHA, 1.0F).setDuration(150L);
        AnimatorKt.doOnEnd(animator, new DoubleTapAnimationEnd(forward ? 1 : 0, box, state));
        animator.start();
    }

    /**
     * Ends the current drag: a seek drag hides its position card, as the end of a seek-bar drag
     * does, and plays on again if playback was running when it began (the drag paused it).
     */
    public final void reset() {
        BrightnessVolumeController controller = this.gestureListener;
        if (controller != null && controller.isSeeking) {
            controller.isSeeking = false;
            this.activity.getCenterBinding().positionBox.setVisibility(View.GONE);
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
