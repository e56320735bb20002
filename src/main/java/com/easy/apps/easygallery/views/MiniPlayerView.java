/*
 * Mini player bar that inflates its own layout, sends the five button clicks to
 * MiniPlayerClickListener, and shows the current track's name, cover, position and duration.
 * setMedia handles each new track: it restarts a cover-loading task on the IO dispatcher and a
 * ProgressCollector coroutine on the main dispatcher, then seeds the bar from the saved resume
 * position. updateProgress draws nothing while isSeeking is set, so a slider drag is not
 * overwritten. hideWithAnimation shrinks the bar's height to zero, and onDetachedFromWindow
 * cancels the animator and the progress job.
 */
package com.easy.apps.easygallery.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import renmero.items.Media;

import android.graphics.Bitmap;
import app.gallery.player.MediaThumbnailCoroutine;
import com.easy.apps.easygallerypro.R;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;

import com.easy.apps.easygallerypro.databinding.LayoutMiniPlayerBinding;
import com.google.android.material.slider.Slider;

import app.playback.PlaybackControls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.playback2.PlaybackStateFlows;

import format.SliderLabelFormatter;


import app.media2.GalleryUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import app.playback2.SeekPosition;

import player.HeightUpdateListener;
import app.gallery.player.MiniPlayerClickListener;
import app.gallery.ui3.SliderTouchListener;
import player.ProgressCollector;

import resume.ResumePositions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MiniPlayerView extends FrameLayout {
    public final LayoutMiniPlayerBinding binding;
    /**
     * The current ProgressCollector coroutine; setMedia cancels it before launching the next one,
     * so at most one runs per view.
     */
    public Job progressJob;
    public PlaybackControls hideHandler;
    public Function0 closeClickListener;
    public Function0 playerClickListener;
    /**
     * While this is true, updateProgress returns without touching the slider or the text.
     */
    public boolean isSeeking;
    public ValueAnimator heightAnimator;
    /**
     * Height recorded the first time the bar is hidden; 0 means it has not been recorded yet.
     */
    public int collapsedHeight;
    public PlaybackStateFlows touchHelper;
    /**
     * Cover task for the latest setMedia call; its identity lets a late result from an earlier
     * track be recognised.
     */
    private Deferred coverJob;

    public MiniPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child right
        // away.
        LayoutMiniPlayerBinding binding = LayoutMiniPlayerBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        // The second argument, 0 through 4, tells the shared listener class which of the five
        // views was clicked.
        this.binding.contentArea.setOnClickListener(new MiniPlayerClickListener(this, 0));
        this.binding.prevButton.setOnClickListener(new MiniPlayerClickListener(this, 1));
        this.binding.playPauseButton.setOnClickListener(new MiniPlayerClickListener(this, 2));
        this.binding.nextButton.setOnClickListener(new MiniPlayerClickListener(this, 3));
        this.binding.closeButton.setOnClickListener(new MiniPlayerClickListener(this, 4));
        this.binding.seekBar.setLabelFormatter(new SliderLabelFormatter(19));
        Slider seekBar = this.binding.seekBar;
        SliderTouchListener touchListener = new SliderTouchListener(1, this);
        seekBar.addOnSliderTouchListener(touchListener);
    }

    public final void setMedia(Media media) {
        Intrinsics.checkNotNullParameter(media, "media");
        // The bar names the playing file.
        this.binding.trackName.setText(media.getName());
        // The cover: the media's embedded picture, read off the main thread; without one the placeholder shows.
        Deferred previousCover = this.coverJob;
        if (previousCover != null) {
            previousCover.cancel(null);
        }
        // Each call builds a fresh scope on the main dispatcher and runs MediaThumbnailCoroutine
        // on the IO dispatcher, so reading the picture does not block the UI thread.
        Deferred cover = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaThumbnailCoroutine(this, media, null));
        this.coverJob = cover;
        // The completion handler can run on any thread, so the result is posted to the view's
        // thread. A result whose job is no longer coverJob is dropped; for example, a slow cover
        // for track A that arrives after setMedia(B) is ignored.
        cover.invokeOnCompletion(done -> {
            post(() -> {
                if (this.coverJob != cover) {
                    return;
                }
                Bitmap picture = (Bitmap) cover.getCompleted();
                if (picture != null) {
                    this.binding.albumArt.setImageBitmap(picture);
                } else {
                    this.binding.albumArt.setImageResource(R.drawable.headphones_item_big);
                }
            });
            return Unit.INSTANCE;
        });
        Job job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }

        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.progressJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProgressCollector(this, media, null));
        // Seeds the bar before the collector reports anything: with a 90000 ms duration and a
        // saved position of 30000 ms, the slider shows 30000 out of 90000.
        long duration = media.getDuration();
        kotlin.Lazy store = ResumePositions.INSTANCE.getStorage();
        long savedPosition = ResumePositions.get(media.getPath());
        SeekPosition pos = new SeekPosition(duration, savedPosition);
        this.updateProgress(pos);
    }

    public final void updateProgress(SeekPosition seekPosition) {
        Intrinsics.checkNotNullParameter(seekPosition, "seekPosition");
        if (!this.isSeeking) {
            long duration = seekPosition.duration;
            LayoutMiniPlayerBinding binding = this.binding;
            long position = seekPosition.position;
            // With no known duration (0 or less), the slider keeps its previous range and value,
            // and only the text below is updated.
            if (duration > 0L) {
                Slider durationBar = binding.seekBar;
                float maxValue = (float) duration;
                durationBar.setValueTo(maxValue);
                Slider positionBar = binding.seekBar;
                float value = (float) position;
                if (0.0F > maxValue) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxValue + " is less than minimum 0.0.");
                }

                // Clamp the position into [0, duration].
                if (value < 0.0F) {
                    value = 0.0F;
                } else if (value > maxValue) {
                    value = maxValue;
                }

                // Example: a duration of 60000 with a position of 65000 gives a slider value of
                // 60000, and a position of -5 gives 0, so setValue never gets a value outside 0 to
                // duration.
                positionBar.setValue(value);
            }

            String current = GalleryUtils.formatDuration(position);
            String total = GalleryUtils.formatDuration(duration);
            binding.trackProgress.setText(current + " / " + total);
        }
    }

    public final Function0 getOnCloseClick() {
        return this.closeClickListener;
    }

    public final Function0 getOnPlayerClick() {
        return this.playerClickListener;
    }

    public final void hideWithAnimation() {
        // 0 is View.VISIBLE, so a bar that is already invisible or gone is left alone.
        if (this.getVisibility() == 0) {
            ValueAnimator runningAnimator = this.heightAnimator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }

            // Only the first hide records the height, so a later hide that starts mid-animation
            // does not overwrite it with a partial height.
            if (this.collapsedHeight == 0) {
                this.collapsedHeight = this.getHeight();
            }

            // Animates from the current height to 0 over 200 ms with deceleration, and each frame
            // goes to HeightUpdateListener. The animator is stored so that detaching or the next
            // hide can cancel it.
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{this.getHeight(), 0});
            animator.setDuration(200L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new HeightUpdateListener(this, 0));
            animator.start();
            this.heightAnimator = animator;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator animator = this.heightAnimator;
        if (animator != null) {
            animator.cancel();
        }

        // Stops the progress coroutine when the view leaves the window; the next setMedia call
        // starts a new one.
        Job job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }

    }

    /**
     * Only stored here; getOnCloseClick returns null until this has been set, and setOnPlayerClick
     * works the same way.
     */
    public final void setOnCloseClick(Function0 closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public final void setOnPlayerClick(Function0 playerClickListener) {
        this.playerClickListener = playerClickListener;
    }

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

}
