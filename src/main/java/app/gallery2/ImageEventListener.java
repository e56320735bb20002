/*
 * Relays events from a SubsamplingScaleImageView to MediaViewerFragment, storing gesture and
 * rotation state in the fragment's fields before refreshing its background or thumbnail. Draw and
 * release events act only while isReady is true and transitionDone is false, and onReady is what
 * sets isReady. Draws and vertical moves both compute backgroundAlpha and call
 * updateBackgroundAlpha. Rotations add up degrees, tell an ImageActivity host and reload a
 * display-sized thumbnail. Load errors and readiness both end in AppHelper.launchInLifecycle on
 * the host activity.
 */
package app.gallery2;

import renmero.items.Media;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

import app.media2.GalleryUtils;
import app.media2.ImageSizes;
import app.gallery.AppHelper;
import progress.FileOperationOwner;

import java.util.concurrent.atomic.AtomicReference;

public final class ImageEventListener extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.DefaultOnImageEventListener {
    public final MediaViewerFragment fragment;

    public ImageEventListener(MediaViewerFragment mediaViewerFragment) {
        this.fragment = mediaViewerFragment;
    }

    /**
     * Alpha is current scale over minimum scale, floored at 0.01; for example scale 0.5 with
     * minimum 1.0 gives 0.5, and scale 2.0 gives 2.0, since no upper bound is applied here.
     */
    public final void onDraw(float alphaStart, float alphaEnd, float dragStartX, float dragStartY, double ratio) {
        MediaViewerFragment mediaViewerFragment = this.fragment;
        if (mediaViewerFragment.isReady && !mediaViewerFragment.transitionDone) {
            mediaViewerFragment.dragStartX = dragStartX;
            mediaViewerFragment.dragStartY = dragStartY;
            mediaViewerFragment.alphaStart = alphaStart;
            mediaViewerFragment.alphaEnd = alphaEnd;
            mediaViewerFragment.ratio = ratio;
            androidx.viewbinding.ViewBinding viewBinding = mediaViewerFragment.binding;
            // With a null binding the drag values are still stored, but alpha is not recomputed.
            if (viewBinding != null) {
                SubsamplingScaleImageView subsamplingScaleImageView = ((FragmentImageViewerBinding) viewBinding).scaleImageView;
                float fullScale = subsamplingScaleImageView.getMinScale();
                mediaViewerFragment.backgroundAlpha = Math.max(0.01f, subsamplingScaleImageView.getScale() / fullScale);
                MediaViewerFragment.updateBackgroundAlpha(mediaViewerFragment);
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, and the cast
     * fails for a host that is not an AppCompatActivity.
     */
    public final void onImageLoadError(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "e");
        exc.printStackTrace();
        AtomicReference reference = FileOperationOwner.current;
        AppHelper.launchInLifecycle((androidx.appcompat.app.AppCompatActivity) this.fragment.requireActivity());
    }

    public final void onImageRotation(int degrees) {
        MediaViewerFragment mediaViewerFragment = this.fragment;
        // Turns add up, so three 90-degree turns give 270 and a fourth gives 360, which resets; a
        // -90 turn is kept as -90 until the sum reaches a multiple of 360.
        mediaViewerFragment.savedPosition = mediaViewerFragment.savedPosition + degrees;
        // a full turn resets the rotation to zero
        if (mediaViewerFragment.savedPosition % 360 == 0) {
            mediaViewerFragment.savedPosition = 0;
        }
        ImageActivityHost imageActivityHost = mediaViewerFragment.listener;
        // The host is cast to ImageActivity, so any other ImageActivityHost would fail this cast.
        if (imageActivityHost != null) {
            ((ImageActivity) imageActivityHost).rotateImage(mediaViewerFragment.savedPosition);
        }
        androidx.viewbinding.ViewBinding viewBinding = mediaViewerFragment.binding;
        if (viewBinding != null) {
            FragmentImageViewerBinding fragmentImageViewerBinding = (FragmentImageViewerBinding) viewBinding;
            Media media = mediaViewerFragment.media;
            if (media != null) {
                // The thumbnail is reloaded at the image's size fitted to the display, in the
                // fragment's lifecycle scope, so the job is cancelled when that lifecycle is
                // destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mediaViewerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> LoadThumbnailCoroutineKt.loadThumbnail(mediaViewerFragment, null, ImageSizes.fitToDisplay(GalleryUtils.getImageSize(media.getPath())), fragmentImageViewerBinding, completion));
                return;
            }
            // With a binding but no media set, this throws after the new rotation has already been
            // stored and reported.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("media");
            throw null;
        }
    }

    public final void onMovedVertical(float distance) {
        // Alpha fades linearly over 60% of screen height, floored at 0.01; on a 2000-pixel screen
        // a 600 move gives 1 - 600/1200 = 0.5, and 1200 or more gives 0.01. Direction is ignored,
        // and unlike onDraw this runs without the isReady gate.
        float max = Math.max(0.01f, 1.0f - (Math.abs(distance) / (GalleryUtils.getScreenHeight() * 0.6f)));
        MediaViewerFragment mediaViewerFragment = this.fragment;
        mediaViewerFragment.backgroundAlpha = max;
        MediaViewerFragment.updateBackgroundAlpha(mediaViewerFragment);
    }

    public final void onReady() {
        MediaViewerFragment mediaViewerFragment = this.fragment;
        // isReady is set first, so it holds even when the binding is null, and it opens the gates
        // in onDraw and onUpEvent.
        mediaViewerFragment.isReady = true;
        androidx.viewbinding.ViewBinding viewBinding = mediaViewerFragment.binding;
        if (viewBinding != null) {
            FragmentImageViewerBinding fragmentImageViewerBinding = (FragmentImageViewerBinding) viewBinding;
            // Maximum zoom is raised to 30 before the CheckedChangeListener coroutine is launched
            // in the lifecycle scope.
            fragmentImageViewerBinding.scaleImageView.setMaxScale(30.0f);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mediaViewerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckedChangeListener(fragmentImageViewerBinding, mediaViewerFragment, null));
        }
        AtomicReference reference = FileOperationOwner.current;
        AppHelper.launchInLifecycle((androidx.appcompat.app.AppCompatActivity) mediaViewerFragment.requireActivity());
    }

    public final void onUpEvent() {
        MediaViewerFragment mediaViewerFragment = this.fragment;
        if (mediaViewerFragment.isReady && !mediaViewerFragment.transitionDone) {
            // On release, useVB runs an ImageViewerCallback with code 7 against the fragment's
            // binding.
            mediaViewerFragment.useVB(new ImageViewerCallback(mediaViewerFragment, 7));
        }
    }
}
