/*
 * Hosts full-screen video playback inside the gallery's media screen: it inflates a zoomable
 * player layout, attaches top, center and bottom controller views, and connects them to a playback
 * session held by PlaybackService. onResume calls attachPlayback, which either starts playback
 * through PlaybackLauncher or takes the running service's PlaybackControls and state flows,
 * applies player preferences and binds the PlayerView. Picture-in-picture is driven from the same
 * playback state: buildPipParams and buildPipActions describe the window and its
 * previous/play-pause/next buttons, whose broadcasts reach pipControlReceiver only while PiP is
 * active. Gestures and the hardware volume keys drive brightness, volume and position overlays.
 * releaseResources tears everything down once, whichever of finishMedia, onDestroy or a dismissed
 * PiP window gets there first.
 */
package com.easy.apps.easygallery.activity.video;

import app.playback.receivers.MultiActionReceiver;
import app.playback.PlaybackBinder;
import app.playback.PlaybackControls;
import app.playback.PlaybackLauncher;

import app.ui.ClickListenerAction;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.ui.PlayerView;

import renmero.items.Media;
import renmero.playback.service.PlaybackService;
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefVideo;

import app.gallery.ui3.ClickActions;

import refs.BoundMemberRef;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityMediaBinding;
import com.easy.apps.easygallerypro.databinding.ControllerBottomVideoBinding;
import com.easy.apps.easygallerypro.databinding.ControllerCenterVideoBinding;
import com.easy.apps.easygallerypro.databinding.ControllerTopVideoBinding;
import com.easy.apps.easygallerypro.databinding.VideoLayoutBinding;
import com.google.android.material.slider.Slider;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import app.media2.Debouncer;
import app.media2.GalleryUtils;


import kotlinx.coroutines.Job;

import com.alexvasilkov.gestures.Settings;

import java.util.ArrayList;
import java.util.HashMap;

import app.miniplayer.ThumbnailCallbacks;

import compat.ApiCompat;

import app.video.controls.HiltVideoActivity;
import app.video.controls.VideoActivityCallback;
import app.video.controls.VideoControlsClickListener;
import app.video.controls.VideoResultListener;
import app.video.controls.ControllerBindingFactory;
import app.video.controls.SliderTouchListener;
import app.video.controls.SeekBarListener;
import app.video.controls.ControllerState;
import app.video.controls.HideSeekBarJob;
import app.video.controls.SeekPendingLoop;
import app.video.controls.ObserveVideoStateCoroutine;
import app.video.controls.RemoveOpenMediaJob;
import app.video.controls.BrightnessVolumeController;

import kotlin.jvm.internal.Ref;

import com.alexvasilkov.gestures.State;

import app.gallery.media2.DecoderBufferProvider;

import app.playback2.PlaybackFlags;
import app.playback2.PlaybackStateFlows;
import app.playback2.AudioManagerHolder;

import app.gallery.view.MediaFileUtils;

import kotlin.Lazy;

import android.widget.Toast;

import touch.TouchListener;

import detectors.BoundsGestureDetector;

import format.SliderLabelFormatter;

import pipcompat.PipParamsCompat;

import app.playback2.SliderRange;

/**
 * Activity whose state is split between the view bindings (created lazily or in onCreate) and the
 * playback objects (playlist, currentItem), which exist only after attachPlayback has found a
 * running service.
 */
public final class VideoActivity extends HiltVideoActivity {

    public static final int DEFAULT_INDEX = 0;
    public final Debouncer actionDebouncer = new Debouncer(LifecycleOwnerKt.getLifecycleScope(this), 150);
    public final MultiActionReceiver pipControlReceiver = new MultiActionReceiver(6, this);
    /**
     * The three controller bindings are built on first getValue by ControllerBindingFactory; index
     * 0 gives the bottom bar, 1 the top bar and 2 the center overlay, matching the getters and the
     * frames onCreate adds them to.
     */
    public final Lazy bottomBinding = kotlin.LazyKt.lazy(new ControllerBindingFactory(this, 0));
    public final Lazy topBinding = kotlin.LazyKt.lazy(new ControllerBindingFactory(this, 1));
    public final Lazy centerBinding = kotlin.LazyKt.lazy(new ControllerBindingFactory(this, 2));
    /**
     * Restored from the saved instance state; -1 means nothing was saved.
     */
    public int savedItemIndex = -1;
    /**
     * A value above -1 makes attachPlayback launch SeekPendingLoop once the player view is
     * attached.
     */
    public long savedPosition = -1;
    public VideoLayoutBinding videoLayout;
    public PlaybackFlags pipModeHolder;
    /**
     * Coroutine that observes currentItem; attachPlayback cancels it before starting a new one, so
     * at most one observer runs.
     */
    public Job loadJob;
    public boolean isInPipMode;
    /**
     * Set by the first releaseResources call so later calls do nothing.
     */
    public boolean isReleased;
    /**
     * While true, updateTimeLabels leaves the seek bar alone so playback ticks do not pull the
     * slider away from the user's finger.
     */
    public boolean isUserSeeking;
    public PrefVideo videoPrefs;
    public PrefPlayer playerPrefs;
    /**
     * Hide jobs for the vertical bars, keyed by view id, so each bar has at most one pending
     * fade-out.
     */
    public final HashMap volumeFadeJobs = new HashMap<>();
    public PlaybackControls playlist;
    public PlaybackStateFlows currentItem;
    public AudioManagerHolder volumeManager;

    public final PrefPlayer getPrefPlayer() {
        return this.playerPrefs;
    }

    public final AudioManagerHolder getVolumeManager() {
        return this.volumeManager;
    }

    /**
     * Sets the window brightness to percent (1..100); when save is true it is also stored as the
     * player's brightness, which onCreate restores when saving brightness is on.
     */
    public final void setBrightness(int percent, boolean save) {
        this.setScreenBrightness(percent);
        if (save) {
            this.getPrefPlayer().setBrightness(percent);
        }
    }

    public final PrefVideo getPrefVideo() {
        return this.videoPrefs;
    }

    @Override
    public final Media getMedia() {
        // The shown media is the newest entry of the open-media collection.
        return this.getOpenMedias().getLast();
    }

    public final void inflateVideoLayout() {
        // The old root is removed first so that repeated inflation never leaves two player layouts
        // stacked in mediaBox.
        if (this.videoLayout != null) {
            ((ActivityMediaBinding)this.getBinding()).mediaBox.removeView(this.videoLayout.getRoot());
        }

        // Inflated without attaching to the parent; the view is added below with explicit
        // MATCH_PARENT params.
        VideoLayoutBinding layoutBinding = VideoLayoutBinding.inflate(this.getLayoutInflater(), ((ActivityMediaBinding)this.getBinding()).mediaBox, false);
        Settings scaleView = layoutBinding.getRoot().getController().getSettings();
        // Zoom range 1x to 7x with double tap jumping to 5x; resetControllerState restores these
        // same limits, and isFitToBounds treats zoom near 1 as fitted.
        scaleView.setMaxZoom(7.0F);
        scaleView.setDoubleTapZoom(5.0F);
        scaleView.setMinZoom(1.0F);
        layoutBinding.videoPlayer.setShowBuffering(1);
        // Opaque black shutter behind the video surface.
        layoutBinding.videoPlayer.setShutterBackgroundColor(-16777216);
        layoutBinding.videoPlayer.setShowShuffleButton(true);
        // The PlayerView's built-in controller is turned off because the activity supplies its own
        // controller bindings.
        layoutBinding.videoPlayer.setUseController(false);
        this.videoLayout = layoutBinding;
        ViewGroup mediaBox = ((ActivityMediaBinding)this.getBinding()).mediaBox;
        GestureFrameLayout root = this.videoLayout.getRoot();
        mediaBox.addView(root, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void updatePipParams() {
        // Runs only on API 31 or newer with PiP support, where the params also carry auto-enter.
        // Refreshing them after media or play state changes lets the system enter PiP with the
        // current ratio and actions. On older releases the params are built only when enterPipMode
        // runs.
        if (Build.VERSION.SDK_INT >= 31 && this.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
            this.setPictureInPictureParams(this.buildPipParams());
        }

    }

    public final PictureInPictureParams buildPipParams() {
        Media media = this.getMedia();
        Rational aspectRatio;
        // Android rejects PiP ratios outside 1:2.39 to 2.39:1, so the media ratio is clamped into
        // that band. For example, 720x2000 gives 0.36, below 100/239 ≈ 0.418, and becomes 100:239;
        // 1920x1080 (1.78) passes unchanged.
        if (media != null && media.getWidth() > 0 && media.getHeight() > 0) {
            aspectRatio = new Rational(media.getWidth(), media.getHeight());
            Rational minRatio = new Rational(100, 239);
            Rational maxRatio = new Rational(239, 100);
            if (aspectRatio.floatValue() < minRatio.floatValue()) {
                aspectRatio = minRatio;
            } else if (aspectRatio.floatValue() > maxRatio.floatValue()) {
                aspectRatio = maxRatio;
            }
        } else {
            // Media without a known size falls back to 16:9.
            aspectRatio = new Rational(16, 9);
        }

        PlaybackStateFlows state = this.currentItem;
        boolean playing = false;
        if (state != null) {
            // A null isPlaying value counts as not playing, so the play button is offered.
            playing = Boolean.TRUE.equals(state.isPlaying());
        }

        ArrayList actions = this.buildPipActions(playing);
        PictureInPictureParams.Builder builder = ApiCompat.newPipParamsBuilder().setAspectRatio(aspectRatio).setActions(actions);
        if (Build.VERSION.SDK_INT >= 31) {
            // Auto-enter follows the same autoPipOnLeave preference that onUserLeaveHint checks
            // for older releases.
            PipParamsCompat.setAutoEnterEnabled(builder, this.getPrefVideo().getAutoPipOnLeave());
            PipParamsCompat.applyExtraOptions(builder);
        }

        PictureInPictureParams params = builder.build();
        return params;
    }

    public final ArrayList buildPipActions(boolean isPlaying) {
        // Builds three actions in order: previous, then pause or play depending on isPlaying, then
        // next.
        ArrayList actions = new ArrayList();
        Intent control = new Intent("com.easy.apps.easygallery.PIP_CONTROL");
        // Each action uses its own request code, equal to its control_type extra, so the
        // PendingIntents stay distinct; with FLAG_UPDATE_CURRENT a shared code would overwrite the
        // extras of the others. setPackage keeps the broadcast inside this app, and FLAG_IMMUTABLE
        // is required for PendingIntents on API 31 and up.
        PendingIntent previousIntent = PendingIntent.getBroadcast(this, 3, control.setPackage(this.getPackageName()).putExtra("control_type", 3), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ApiCompat.prepareRemoteAction();
        Icon previousIcon = Icon.createWithResource(this, R.drawable.ic_prev);
        String previousTitle = this.getString(R.string.pip_previous);
        String previousDescription = this.getString(R.string.pip_previous);
        actions.add(ApiCompat.createRemoteAction(previousIcon, previousTitle, previousDescription, previousIntent));
        PendingIntent actionIntent;
        // Only one of pause (type 2) and play (type 1) is added, so the middle button toggles as
        // buildPipParams is rebuilt with the new play state.
        if (isPlaying) {
            control = new Intent("com.easy.apps.easygallery.PIP_CONTROL");
            actionIntent = PendingIntent.getBroadcast(this, 2, control.setPackage(this.getPackageName()).putExtra("control_type", 2), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            ApiCompat.prepareRemoteAction();
            Icon pauseIcon = Icon.createWithResource(this, R.drawable.ic_pause);
            String pauseTitle = this.getString(R.string.repeat_off);
            String pauseDescription = this.getString(R.string.repeat_off);
            actions.add(ApiCompat.createRemoteAction(pauseIcon, pauseTitle, pauseDescription, actionIntent));
        } else {
            control = new Intent("com.easy.apps.easygallery.PIP_CONTROL");
            actionIntent = PendingIntent.getBroadcast(this, 1, control.setPackage(this.getPackageName()).putExtra("control_type", 1), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            ApiCompat.prepareRemoteAction();
            Icon playIcon = Icon.createWithResource(this, R.drawable.ic_play);
            String playTitle = this.getString(R.string.playback);
            String playDescription = this.getString(R.string.playback);
            actions.add(ApiCompat.createRemoteAction(playIcon, playTitle, playDescription, actionIntent));
        }

        control = new Intent("com.easy.apps.easygallery.PIP_CONTROL");
        actionIntent = PendingIntent.getBroadcast(this, 4, control.setPackage(this.getPackageName()).putExtra("control_type", 4), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ApiCompat.prepareRemoteAction();
        Icon nextIcon = Icon.createWithResource(this, R.drawable.ic_next);
        String nextTitle = this.getString(R.string.pip_next);
        String nextDescription = this.getString(R.string.pip_next);
        actions.add(ApiCompat.createRemoteAction(nextIcon, nextTitle, nextDescription, actionIntent));
        return actions;
    }

    public final void enterPipMode() {
        // Zero is Toast.LENGTH_SHORT.
        byte duration = 0;
        // PiP needs API 26 and the picture_in_picture system feature; without either, only a toast
        // is shown.
        if (Build.VERSION.SDK_INT < 26) {
            Toast.makeText(this, R.string.pip_not_supported, duration).show();
        } else if (!this.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
            Toast.makeText(this, R.string.pip_not_supported, duration).show();
        } else {
            try {
                VideoLayoutBinding layoutBinding = this.videoLayout;
                if (layoutBinding != null) {
                    MediaFileUtils.postWithCallback(layoutBinding.getRoot(), new ThumbnailCallbacks(28));
                }

                // If entering PiP throws, the zoom settings are reset and the same not-supported
                // toast is shown instead of letting the exception escape.
                ApiCompat.enterPip(this, this.buildPipParams());
            } catch (Exception e) {
                this.resetControllerState();
                Toast.makeText(this, R.string.pip_not_supported, duration).show();
            }
        }
    }

    public final ControllerCenterVideoBinding getCenterBinding() {
        return (ControllerCenterVideoBinding)this.centerBinding.getValue();
    }

    public final ControllerBottomVideoBinding getBottomBinding() {
        return (ControllerBottomVideoBinding)this.bottomBinding.getValue();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplied after each configuration change, such as rotation, so the player and its icon
        // follow the stored resize mode.
        this.applyResizeMode();
    }

    public final void applyResizeMode() {
        VideoLayoutBinding layoutBinding = this.videoLayout;
        PlayerView videoPlayer = layoutBinding.videoPlayer;
        AppCompatImageView changeFormat = this.getBottomBinding().changeFormat;
        // Maps the stored mode onto PlayerView resize modes: 0 fit, 3 fill, 4 zoom, each with its
        // own button icon. Any other value leaves the player and icon unchanged. videoLayout must
        // already exist, as it does after onCreate.
        switch (this.getPrefPlayer().getResizeMode(this)) {
            case 0:
                videoPlayer.setResizeMode(0);
                changeFormat.setImageResource(R.drawable.ic_fill);
                break;
            case 3:
                videoPlayer.setResizeMode(3);
                changeFormat.setImageResource(R.drawable.ic_crop_free);
                break;
            case 4:
                videoPlayer.setResizeMode(4);
                changeFormat.setImageResource(R.drawable.ic_zoom_out);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isInPipMode = false;
        // pipModeHolder mirrors isInPipMode and is dereferenced here, so it must be set before
        // onCreate runs.
        this.pipModeHolder.paused = false;
        this.setRequestedOrientation(this.getSettings().getVideoOrientation());
        // Restores the item index and position written by onSaveInstanceState; both stay -1 when
        // there is no saved state or a key is missing.
        if (savedInstanceState != null) {
            this.savedPosition = savedInstanceState.getLong("position", -1L);
            this.savedItemIndex = savedInstanceState.getInt("item", -1);
        }

        // Full brightness takes priority; otherwise the brightness saved by setBrightness is
        // restored when saving brightness is on.
        if (this.getSettings().isFullBrightness()) {
            this.setScreenBrightness(100);
        } else if (this.getSettings().isSaveBrightness()) {
            this.setScreenBrightness(this.getPrefPlayer().getBrightness());
        }

        ((ActivityMediaBinding)this.getBinding()).home.setOnClickListener(new VideoControlsClickListener(this, 0));
        // The video layout must exist before setupGestures, which attaches its touch listener to
        // the layout root.
        this.inflateVideoLayout();
        ViewGroup frame = ((ActivityMediaBinding)this.getBinding()).topControllerFrame;
        ConstraintLayout controllerRoot = ((ControllerTopVideoBinding)this.topBinding.getValue()).getRoot();
        frame.addView(controllerRoot, new FrameLayout.LayoutParams(-1, -2));
        frame = ((ActivityMediaBinding)this.getBinding()).centerControllerFrame;
        controllerRoot = this.getCenterBinding().getRoot();
        frame.addView(controllerRoot, new FrameLayout.LayoutParams(-1, -1));
        frame = ((ActivityMediaBinding)this.getBinding()).bottomBar;
        controllerRoot = this.getBottomBinding().getRoot();
        // The bottom controller wraps its content and is pinned to the bottom (gravity 80) of the
        // bar.
        frame.addView(controllerRoot, new FrameLayout.LayoutParams(-1, -2, 80));
        this.setupGestures();
        ControllerTopVideoBinding topBinding = (ControllerTopVideoBinding)this.topBinding.getValue();
        topBinding.speed.setOnClickListener(new VideoControlsClickListener(this, 1));
        topBinding.orientation.setOnClickListener(new VideoControlsClickListener(this, 2));
        topBinding.pip.setOnClickListener(new VideoControlsClickListener(this, 3));
        topBinding.pref.setOnClickListener(new VideoControlsClickListener(this, 4));
        ControllerBottomVideoBinding bottomBinding = this.getBottomBinding();
        bottomBinding.changeFormat.setOnClickListener(new ClickListenerAction(this, 17, this));
        bottomBinding.play.setOnClickListener(new VideoControlsClickListener(this, 5));
        bottomBinding.next.setOnClickListener(new VideoControlsClickListener(this, 6));
        bottomBinding.prev.setOnClickListener(new VideoControlsClickListener(this, 7));
        bottomBinding.seekBar.setLabelFormatter(new SliderLabelFormatter(2));
        // One flag shared by the slider's change and touch listeners, so both see the same seeking
        // state.
        Ref.BooleanRef seekText = new Ref.BooleanRef();
        bottomBinding.seekBar.addOnChangeListener(new SliderTouchListener(this, seekText));
        bottomBinding.seekBar.addOnSliderTouchListener(new SeekBarListener(this, seekText));
        // Mutable holder handed to the repeat-mode click action so it can keep a value between
        // clicks.
        Ref.ObjectRef audioTypeIndex = new Ref.ObjectRef();
        bottomBinding.repeatMode.setOnClickListener(new ClickActions(audioTypeIndex, this, this, 4));
        Lifecycle lifecycle = this.getLifecycle();
        new DecoderBufferProvider(lifecycle, new String[]{"error_play_next"}, new VideoActivityCallback(this, 1));
        // Results published under "new_media_name" by fragments of this activity go to
        // VideoResultListener for as long as the activity lifecycle allows.
        this.getSupportFragmentManager().setFragmentResultListener("new_media_name", this, new VideoResultListener(this, 0));
        this.updatePipParams();
        // Controls start hidden, and their top buttons are made unclickable.
        this.hideControls();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        PlaybackControls list = this.playlist;
        // Without a playlist nothing is saved, and onCreate then keeps its -1 defaults.
        if (list != null) {
            outState.putInt("item", list.getCurrentIndex());
            outState.putLong("position", list.getDuration());
        }

        super.onSaveInstanceState(outState);
    }

    public final void setupGestures() {
        // Called from onCreate and again when leaving PiP, so each call builds a fresh detector,
        // brightness/volume controller and touch listener and replaces the previous one on the
        // root.
        ControllerState controllerState = new ControllerState(this.getCenterBinding(), LifecycleOwnerKt.getLifecycleScope(this));
        // The detector gets a reference to isFitToBounds so it can check whether the video is
        // zoomed.
        BoundsGestureDetector bgestureHelper = new BoundsGestureDetector(this, new BoundMemberRef(0, this, VideoActivity.class, "isFitToBounds", "isFitToBounds()Z", 0, 8));
        VideoLayoutBinding layoutBinding = this.videoLayout;
        View root = layoutBinding.getRoot();
        bgestureHelper.gestureListener = new BrightnessVolumeController(this, controllerState);
        TouchListener touchListener = new TouchListener(bgestureHelper, 2, root);
        root.setOnTouchListener(touchListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the PiP flags when the activity resumes in normal mode.
        if (!this.isInPictureInPictureMode()) {
            this.isInPipMode = false;
            this.pipModeHolder.paused = false;
        }

        // Playback is attached only when PlaybackService.running is false.
        if (!PlaybackService.running) {
            this.attachPlayback();
        }

    }

    @Override
    public final void onDestroy() {
        this.releaseResources();
        super.onDestroy();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Manual PiP entry for the leave gesture happens only on API 26 or newer, when not already
        // in PiP, when the preference is on and while the video is actually playing.
        if (Build.VERSION.SDK_INT >= 26 && !this.isInPipMode && this.getPrefVideo().getAutoPipOnLeave()) {
            boolean playing = false;
            PlaybackStateFlows state = this.currentItem;
            if (state != null) {
                playing = Boolean.TRUE.equals(state.isPlaying());
            }

            if (playing) {
                this.enterPipMode();
            }
        }

    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.isInPipMode = isInPictureInPictureMode;
        // The PiP receiver is registered only while in PiP, so the remote buttons are live only
        // when visible; it is unregistered on exit and in releaseResources.
        this.pipModeHolder.paused = isInPictureInPictureMode;
        MultiActionReceiver pipControlReceiver = this.pipControlReceiver;
        View view;
        // In PiP the top bar, controller box and center overlay are hidden so only the video
        // shows.
        if (isInPictureInPictureMode) {
            view = ((ActivityMediaBinding)this.getBinding()).topBar;
            view.setVisibility(8);
            view = ((ActivityMediaBinding)this.getBinding()).controllerBox;
            view.setVisibility(8);
            view = ((ActivityMediaBinding)this.getBinding()).centerControllerFrame;
            view.setVisibility(8);
            VideoLayoutBinding layoutBinding = this.videoLayout;
            if (layoutBinding != null) {
                MediaFileUtils.postWithCallback(layoutBinding.getRoot(), new ThumbnailCallbacks(28));
            }

            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and up go through the compatibility call for registerReceiver, the older
                // releases use the plain call.
                ApiCompat.registerReceiverCompat(this, pipControlReceiver, new IntentFilter("com.easy.apps.easygallery.PIP_CONTROL"));
            } else {
                this.registerReceiver(pipControlReceiver, new IntentFilter("com.easy.apps.easygallery.PIP_CONTROL"));
            }
        } else {
            // Leaving PiP while the activity is only CREATED (stopped), as when the PiP window is
            // closed rather than expanded, releases playback and removes the task instead of
            // restoring the UI.
            if (this.getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                this.releaseResources();
                this.finishAndRemoveTask();
                return;
            }

            view = ((ActivityMediaBinding)this.getBinding()).topBar;
            view.setVisibility(0);
            view = ((ActivityMediaBinding)this.getBinding()).controllerBox;
            view.setVisibility(0);
            view = ((ActivityMediaBinding)this.getBinding()).centerControllerFrame;
            view.setVisibility(0);
            // Zoom settings and gesture handling are rebuilt for full-screen use.
            this.resetControllerState();
            this.setupGestures();
            try {
                // Unregistering a receiver that is not registered throws, and that exception is
                // ignored here.
                this.unregisterReceiver(pipControlReceiver);
            } catch (Exception e) {
            }

            ((ActivityMediaBinding)this.getBinding()).controllerBox.setAlpha(0.0F);
            ((ActivityMediaBinding)this.getBinding()).topBar.setAlpha(0.0F);
            ((ActivityMediaBinding)this.getBinding()).topBar.setTranslationY(0.0F);
            ((ActivityMediaBinding)this.getBinding()).bottomBar.setTranslationY(0.0F);
            // The bars are reset to transparent and untranslated, then shown or hidden according
            // to the auto-hide setting.
            if (this.getSettings().getAutoHideInterface()) {
                this.hideControls();
            } else {
                this.showControls();
            }
        }

    }

    @Override
    public final void showMedia(Media media) {
        super.showMedia(media);
        // Writes "index+1 / count" into the counter, using index -1 and count 0 when there is no
        // playlist, so a missing playlist shows "0 / 0". The count comes from the playlist's
        // getRepeatMode.
        TextView mediaIndexCount = ((ActivityMediaBinding)this.getBinding()).mediaIndexCount;
        StringBuilder text = new StringBuilder();
        PlaybackControls controls = this.playlist;
        int index;
        if (controls != null) {
            index = controls.getCurrentIndex();
        } else {
            index = -1;
        }

        index += 1;
        text.append(index);
        text.append(" / ");
        controls = this.playlist;
        int count;
        if (controls != null) {
            count = controls.getRepeatMode();
        } else {
            count = 0;
        }

        text.append(count);
        mediaIndexCount.setText(text.toString());
        // The PiP aspect ratio depends on the shown media, so the params are refreshed.
        this.updatePipParams();
    }

    @Override
    public final void finishMedia() {
        // A back press while zoomed in only animates back to the fitted view; the next one
        // releases playback and closes.
        if (this.handleBackOverlay()) {
            return;
        }
        this.releaseResources();
        super.finishMedia();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        VerticalSeekBar volumeBar = this.getCenterBinding().volumeProgressBar;
        int action = event.getAction();
        boolean handled = true;
        // Codes 24 and 25 are the volume-up and volume-down keys. Both return true for every
        // action, so neither press nor release reaches the default handling, but only the press
        // (action 0) changes the bar, by 5 per event. All other keys go to the superclass.
        switch (event.getKeyCode()) {
            case 24:
                if (action == 0) {
                    this.showVerticalBar(volumeBar);
                    volumeBar.setProgress(volumeBar.getProgress() + 5);
                }
                break;
            case 25:
                if (action == 0) {
                    this.showVerticalBar(volumeBar);
                    volumeBar.setProgress(volumeBar.getProgress() - 5);
                }
                break;
            default:
                handled = super.dispatchKeyEvent(event);
        }

        return handled;
    }

    public final void releaseResources() {
        // Idempotent teardown: it also clears the PiP flags, drops the receiver, releases the
        // playlist and stops the playback service.
        if (!this.isReleased) {
            this.isReleased = true;
            this.isInPipMode = false;
            this.pipModeHolder.paused = false;

            try {
                // Throws if the receiver was never registered, for example when PiP was never
                // entered; that is ignored.
                this.unregisterReceiver(this.pipControlReceiver);
            } catch (Exception e) {
            }

            PlaybackControls controls = this.playlist;
            if (controls != null) {
                controls.release();
            }

            PlaybackService service = PlaybackService.instance;
            PlaybackLauncher.stopPlayback(this);
        }

    }

    /**
     * Synchronized so two overlapping calls cannot both replace the observer job or attach the
     * view twice.
     */
    public final synchronized void attachPlayback() {
        PlaybackService service = PlaybackService.instance;
        // With no service instance, playback is started through PlaybackLauncher, and the result
        // is handed to VideoActivityCallback.
        if (service == null) {
            PlaybackLauncher.startPlayback(this, Media.Type.VIDEO, new VideoActivityCallback(this, 0));
        } else {
            PlaybackBinder binder = service.getPlaybackBinder();
            this.playlist = binder.getPlayback();
            Object item = binder.playStateRef.get();
            PlaybackStateFlows state = (PlaybackStateFlows)item;
            // A new observer coroutine is started only when the service's state object differs
            // from the current one, and the old job is cancelled first so two observers never
            // update the UI.
            if (!state.equals(this.currentItem)) {
                this.currentItem = state;
                Job previousJob = this.loadJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }

                this.loadJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveVideoStateCoroutine(this, null));
            }

            PlaybackControls controls = this.playlist;
            // Speed, repeat mode and autoplay from preferences are applied and the view is
            // attached only when the playlist is not already playing, so a running session keeps
            // its current settings.
            if (!controls.isPlaying()) {
                controls = this.playlist;
                controls.setPlaybackParameters(this.getPrefPlayer().getSpeedVideo(), this.getPrefPlayer().getRepeatModeVideo(), this.getPrefPlayer().getAutoPlayVideo());
                PlaybackControls list = this.playlist;
                VideoLayoutBinding layoutBinding = this.videoLayout;
                PlayerView videoPlayer = layoutBinding.videoPlayer;
                list.attachPlayerView(videoPlayer);
                // A restored position triggers SeekPendingLoop to seek once the player is ready.
                if (this.savedPosition > -1L) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeekPendingLoop(this));
                }
            }
        }

    }


    public final void updateTimeLabels(long position, long duration) {
        ControllerBottomVideoBinding binding = this.getBottomBinding();
        // Both time labels always update; only the slider waits while the user is seeking.
        binding.duration.setText(GalleryUtils.formatDuration(duration));
        binding.currentDuration.setText(GalleryUtils.formatDuration(position));
        if (!this.isUserSeeking) {
            Slider seekBar = binding.seekBar;
            SliderRange.updateSliderRange(seekBar, duration, position);
        }

    }

    /**
     * Restores the zoom settings from inflateVideoLayout and enables pan, zoom and double tap with
     * rotation off. updateState applies the change at once. It does nothing before the layout
     * exists.
     */
    public final void resetControllerState() {
        VideoLayoutBinding layoutBinding = this.videoLayout;
        if (layoutBinding != null) {
            Settings settings = layoutBinding.getRoot().getController().getSettings();
            settings.setPanEnabled(true);
            settings.setZoomEnabled(true);
            settings.setRotationEnabled(false);
            settings.setDoubleTapEnabled(true);
            settings.setMaxZoom(7.0F);
            settings.setDoubleTapZoom(5.0F);
            settings.setMinZoom(1.0F);
            this.videoLayout.getRoot().getController().updateState();
        }
    }

    public final void updatePositionText(long positionInMs) {
        ControllerCenterVideoBinding centerBinding = this.getCenterBinding();
        long totalDuration = 0L;
        PlaybackControls controls = this.playlist;
        if (controls != null) {
            // Without a playlist, the total falls back to the media's own duration, and stays 0
            // when there is no media either.
            totalDuration = controls.getPosition();
        } else {
            Media media = this.getMedia();
            if (media != null) {
                totalDuration = media.getDuration();
            }
        }

        View positionBox = centerBinding.positionBox;
        positionBox.setVisibility(0);
        // The displayed position is clamped to 0..total; for example, with a total of 60000 ms,
        // -500 shows as 0 and 70000 shows as 60000. updateTimeLabels still gets the unclamped
        // value.
        long clampedPos = Math.min(totalDuration, Math.max(0L, positionInMs));
        String positionText = GalleryUtils.formatDuration(clampedPos);
        String durationText = GalleryUtils.formatDuration(totalDuration);
        centerBinding.position.setText(positionText + " / " + durationText);
        this.updateTimeLabels(positionInMs, totalDuration);
    }

    public final void showVerticalBar(VerticalSeekBar bar) {
        if (bar.getVisibility() != 0) {
            bar.setVisibility(0);
        }

        // Fades in only from near-transparent. Setting alpha to 0.01 first means repeated key
        // presses during the 150 ms fade do not restart the animation.
        if (bar.getAlpha() < 0.01F) {
            bar.setAlpha(0.01F);
            bar.animate().setInterpolator(new DecelerateInterpolator()).setDuration(150L).alpha(1.0F).start();
        }

        HashMap fadeJobs = this.volumeFadeJobs;
        Job fadeJob = (Job)fadeJobs.get(bar.getId());
        // The pending hide job is cancelled and a new one started, so the bar stays visible for as
        // long as presses keep coming.
        if (fadeJob != null) {
            fadeJob.cancel(null);
        }

        fadeJobs.put(bar.getId(), kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideSeekBarJob(this, bar)));
    }

    // True while the video is shown at its fitted zoom level.
    public final boolean isFitToBounds() {
        VideoLayoutBinding layoutBinding = this.videoLayout;
        // Both bounds carry a small tolerance so rounding errors in the zoom value still count as
        // fitted.
        double zoom = layoutBinding.getRoot().getController().getState().getZoom();
        return 0.99 <= zoom && zoom <= 1.001;
    }

    public final boolean handleBackOverlay() {
        if (!this.isFitToBounds()) {
            VideoLayoutBinding layoutBinding = this.videoLayout;
            // A default State animates back to the fitted view, and true tells the caller the back
            // press was used up.
            layoutBinding.getRoot().getController().animateStateTo(new State());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void hideControls() {
        super.hideControls();
        ConstraintLayout root = ((ControllerTopVideoBinding)this.topBinding.getValue()).getRoot();
        int childCount = root.getChildCount();
        for (int index = 0; index < childCount; index++) {
            // Children of the hidden top bar are made unclickable so taps cannot trigger buttons
            // that are not visible.
            root.getChildAt(index).setClickable(false);
        }

    }

    @Override
    public final void showControls() {
        super.showControls();
        ConstraintLayout root = ((ControllerTopVideoBinding)this.topBinding.getValue()).getRoot();
        int childCount = root.getChildCount();
        for (int index = 0; index < childCount; index++) {
            root.getChildAt(index).setClickable(true);
        }

        // showControls restores clickability, and onControlsShown restarts the auto-hide timer.
        this.onControlsShown();
    }

    /** Controls that come up hide again after the auto-hide delay (3 s, restartJob). */
    public final void onControlsShown() {
        this.restartJob();
    }

    @Override
    public final void onMediaLoaded(Media media) {
        int index;
        RemoveOpenMediaJob removeJob = new RemoveOpenMediaJob(this, media);
        // Removing the loaded media from the open list runs as a coroutine, and the zoom is reset
        // straight away.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, removeJob);
        this.handleBackOverlay();
        PlaybackControls controls = this.playlist;
        if (controls != null) {
            index = controls.findIndex(media);
        } else {
            index = 0;
        }

        // The screen finishes when the media's index is 0 or less, which includes the case where
        // there is no playlist, since the index then defaults to 0.
        if (index <= 0) {
            this.finishMedia();
        }

    }
}
