/*
 * Binds the mini player view to the running playback service, and shows or hides it.
 * setupListeners wires the player and close clicks and starts a lifecycle-scoped observer of
 * playback events. showIfPlaying checks the service, the pipModeHolder flag and the current media.
 * It then either hides the view, or fills it, expands it with a height animation and restarts the
 * flow observer held in jobObserver. All coroutines run in lifecycleOwner's lifecycle scope.
 */
package app.miniplayer;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import player.HeightUpdateListener;
import app.gallery.ui4.SharedElementReenterActivity;
import app.playback.PlaybackBinder;
import app.playback.PlaybackControls;
import app.playback2.PlaybackFlags;
import app.playback2.PlaybackStateFlows;
import kotlin.jvm.internal.Intrinsics;

import renmero.items.Media;
import renmero.playback.service.PlaybackService;

import com.easy.apps.easygallery.views.MiniPlayerView;
import com.easy.apps.easygallerypro.R;

import kotlinx.coroutines.Job;

public final class MiniPlayerController {
    public final FragmentManager fragmentManager;
    /**
     * Job of the current MiniPlayerObserver; it is replaced on each successful showIfPlaying.
     */
    public Job jobObserver;
    public final SharedElementReenterActivity lifecycleOwner;
    public final MiniPlayerView miniPlayer;
    public final PlaybackFlags pipModeHolder;
    public final SharedElementReenterActivity activityOwner;

    public MiniPlayerController(MiniPlayerView miniPlayerView, PlaybackFlags pipModeHolder, SharedElementReenterActivity lifecycleOwner, FragmentManager fragmentManager, SharedElementReenterActivity activityOwner) {
        this.miniPlayer = miniPlayerView;
        this.pipModeHolder = pipModeHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = fragmentManager;
        this.activityOwner = activityOwner;
    }

    public final void setupListeners() {
        MiniPlayerView miniPlayerView = this.miniPlayer;
        // One action class serves both clicks, told apart by code 0 for player clicks and 1 for
        // close clicks.
        miniPlayerView.setOnPlayerClick(new DeferredPlaybackAction(this, 0));
        miniPlayerView.setOnCloseClick(new DeferredPlaybackAction(this, 1));
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackEventsObserver(this, null));
    }

    public final void showIfPlaying() {
        PlaybackService playbackService = PlaybackService.instance;
        MiniPlayerView miniPlayerView = this.miniPlayer;
        // The view is hidden unless an instance exists, the service reports running and
        // pipModeHolder.stopped is true.
        if (playbackService == null || !PlaybackService.running || !this.pipModeHolder.stopped) {
            miniPlayerView.hideWithAnimation();
            return;
        }
        PlaybackBinder playbackBinder = playbackService.getPlaybackBinder();
        PlaybackControls playback = playbackBinder.getPlayback();
        Object obj = playbackBinder.playStateRef.get();
        // The play state reference must already be set; a null value throws here rather than
        // hiding the view.
        Intrinsics.checkNotNull(obj);
        PlaybackStateFlows playbackStateFlows = (PlaybackStateFlows) obj;
        Media media = playbackStateFlows.currentMedia();
        // Only audio media keeps the mini player; no media or any other type hides it.
        if (media == null || media.getType() != Media.Type.AUDIO) {
            miniPlayerView.hideWithAnimation();
            return;
        }
        miniPlayerView.hideHandler = playback;
        miniPlayerView.touchHelper = playbackStateFlows;
        miniPlayerView.setMedia(media);
        boolean playing = Intrinsics.areEqual(playbackStateFlows.isPlaying(), Boolean.TRUE);
        miniPlayerView.binding.playPauseButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
        // The expand runs only when the view is not VISIBLE or has collapsed to zero height; a
        // player already shown is just rebound.
        if (miniPlayerView.getVisibility() != 0 || miniPlayerView.getLayoutParams().height == 0) {
            ValueAnimator valueAnimator = miniPlayerView.heightAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            miniPlayerView.setVisibility(0);
            // collapsedHeight is measured once and cached: an EXACTLY parent width (0 if the
            // parent is not a ViewGroup) and an UNSPECIFIED height give the natural height.
            if (miniPlayerView.collapsedHeight == 0) {
                ViewParent parent = miniPlayerView.getParent();
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                miniPlayerView.measure(View.MeasureSpec.makeMeasureSpec(parentGroup != null ? parentGroup.getWidth() : 0, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                miniPlayerView.collapsedHeight = miniPlayerView.getMeasuredHeight();
            }
            // Grows from 0 to the cached height over 200 ms with deceleration, e.g. 0 to 160 px; a
            // running animator was cancelled above so two never drive the height at once.
            ValueAnimator animator = ValueAnimator.ofInt(0, miniPlayerView.collapsedHeight);
            animator.setDuration(200L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new HeightUpdateListener(miniPlayerView, 1));
            animator.start();
            miniPlayerView.heightAnimator = animator;
        }
        // Cancelling the previous job also cancels the collectors it launched, so restarting here
        // avoids duplicate updates.
        Job job = this.jobObserver;
        if (job != null) {
            job.cancel(null);
        }
        SharedElementReenterActivity sharedElementReenterActivity = this.lifecycleOwner;
        this.jobObserver = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sharedElementReenterActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MiniPlayerObserver(playbackStateFlows, this, null));
    }
}
