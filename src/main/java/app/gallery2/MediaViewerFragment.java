/*
 * Shows one image inside a host activity that must implement MediaListListener and
 * ImageActivityHost, using the animated view for gif or webp MIME types and the static view
 * otherwise. onAttach() reads the media from the arguments and keeps both host references until
 * onDetach(). onViewCreated() observes the page view model and resets the viewer state. onResume()
 * restores the shared element name, asks the host to rotate to savedPosition and registers two
 * result listeners. updateBackgroundAlpha() pushes the background alpha to the host's views, and
 * getIsFullImageLoaded() exposes the loading flag.
 */
package app.gallery2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import app.gallery.ui.ActionInvoker;
import app.gallery.ui3.LiveDataObserver;
import app.gallery.ui4.MediaListListener;
import app.gallery.viewmodel.MediaPageViewModel;
import renmero.items.Media;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasImage;

import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallerypro.databinding.ActivityMediaBinding;
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

import java.util.Locale;

/**
 * Viewer page for a single image, gif or webp.
 */
public final class MediaViewerFragment extends BaseMediaFragment {

    public MediaListListener host;
    public ImageActivityHost listener;

    public float dragStartX;
    public float dragStartY;
    public double ratio;
    /**
     * Starts at 1.0, fully opaque; updateBackgroundAlpha() copies it onto the host's views.
     */
    public float backgroundAlpha;
    public float alphaStart;
    public float alphaEnd;
    /**
     * Reset to 0 in onViewCreated() and passed to the host's rotateImage() in each onResume().
     */
    public int savedPosition;

    public PrefOpenMediasImage openMediasCache;
    public Media media;

    public boolean transitionDone;
    public boolean isReady;
    /**
     * Starts false; exposed through getIsFullImageLoaded().
     */
    public final kotlinx.coroutines.flow.MutableStateFlow loadingState;
    public final ImageEventListener backPressCallback;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public MediaViewerFragment() {
        // Binding type 5 inflates FragmentImageViewerBinding, which onResume() relies on when it casts
        // the binding.
        super(new BindingInflater(5), (byte) 0);

        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaPageViewModel.class);
        final ImageViewerStoreProvider storeProvider = new ImageViewerStoreProvider(this, 0);
        final ImageViewerStoreProvider factoryProvider = new ImageViewerStoreProvider(this, 1);
        final ImageViewerStoreProvider extrasProvider = new ImageViewerStoreProvider(this, 2);
        // The providers are passed in the argument order 0, 2, 1; the view model is built only on
        // the first getValue(), which onViewCreated() makes.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProvider, extrasProvider, factoryProvider);
        this.loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.backgroundAlpha = 1.0f;
        this.backPressCallback = new ImageEventListener(this);
    }

    /**
     * Reads the media from the arguments and keeps the host callbacks.
     *
     * @param context Context host
     */
    @Override
    public final void onAttach(Context context) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // fromJson reads the media from the arguments; a null result fails attach with a
        // NullPointerException.
        Media media = Media.Companion.fromJson(getArguments());
        if (media == null) {
            throw new NullPointerException("Must be put media to args");
        }
        this.media = media;
        // Both casts throw ClassCastException unless the host context implements MediaListListener
        // and ImageActivityHost.
        this.host = ((MediaListListener) context);
        this.listener = ((ImageActivityHost) context);
    }

    @Override
    public final void onDestroyView() {

        // ActionInvoker 16 runs on the binding before super.onDestroyView().
        useVB(new ActionInvoker(16));

        super.onDestroyView();
    }

    /**
     * Clear listeners.
     */
    @Override
    public final void onDetach() {

        // Both references are dropped on detach, and onResume() and updateBackgroundAlpha skip their host
        // calls while listener is null.
        this.host = null;
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final void onPause() {

        super.onPause();
        // ActionInvoker 18 runs on the binding after super.onPause() returns.
        useVB(new ActionInvoker(18));
    }

    /**
     * Restores the shared element name, notifies the host and registers the result listeners.
     */
    @Override
    public final void onResume() {

        super.onResume();

        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {

            FragmentImageViewerBinding mediaBinding = (FragmentImageViewerBinding) viewBinding;
            // "media_view" goes on whichever view shows this media type, matching the cover name
            // that DeferredTaskRunnable sets in the list.
            if (isAnimatedImage()) {

                mediaBinding.simpleImageViewGif.setTransitionName("media_view");
            } else {

                mediaBinding.simpleImageView.setTransitionName("media_view");
            }
        }

        ImageActivityHost listener = this.listener;
        if (listener != null) {

            int i = this.savedPosition;
            ((ImageActivity) listener).rotateImage(i);
        }

        // These listeners sit on the activity's fragment manager and are tied to this fragment's
        // lifecycle; registering the same key on a later resume replaces the earlier listener
        // rather than adding another.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("new_media_name", this, new ResultListener(this, 0));
        requireActivity().getSupportFragmentManager().setFragmentResultListener("on_click_edit", this, new ResultListener(this, 1));
    }

    /**
     * Observes the view model and resets the viewer state.
     *
     * @param view fragment view
     * @param bundle state
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        MediaPageViewModel viewModel = (MediaPageViewModel) this.viewModel.getValue();
        LiveDataObserver observer = new LiveDataObserver(2, this);

        // Observing with the view lifecycle owner stops updates when this view is destroyed; the
        // next onViewCreated() observes again.
        viewModel.mediaState.observe(getViewLifecycleOwner(), observer);

        this.isReady = false;
        this.savedPosition = 0;

        // Callback 3 runs before callback 0 on the binding, and both run after the state reset
        // above.
        useVB(new ImageViewerCallback(this, 3));
        useVB(new ImageViewerCallback(this, 0));
    }

    /**
     * Updates the views after a configuration change.
     *
     * @param newConfig config
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        // ActionInvoker 17 runs on the binding after super.onConfigurationChanged().
        useVB(new ActionInvoker(17));
    }

    public final boolean isGif() {

        String mime;
        Media media = this.media;
        if (media != null) {

            mime = media.getMimeType().toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mime, "toLowerCase(...)");
            // A case-insensitive substring test on the MIME type, e.g. "image/GIF" lowers to
            // "image/gif" and matches; a null media gives false.
            if (kotlin.text.StringsKt.contains(mime, "gif", false)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True for gif or for any MIME type containing "webp", e.g. "image/webp"; false when media is
     * null.
     */
    public final boolean isAnimatedImage() {

        String mime;
        if (!isGif()) {

            Media media = this.media;
            if (media == null) {
                return false;
            }
            String mimeType = media.getMimeType();
            mime = mimeType.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mime, "toLowerCase(...)");
            if (!kotlin.text.StringsKt.contains(mime, "webp", false)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Applies the background alpha to the host activity's background, top bar and controller box.
     *
     * @param viewerFragment image fragment
     */
    public static final void updateBackgroundAlpha(final MediaViewerFragment viewerFragment) {

        ImageActivityHost listener2 = viewerFragment.listener;
        ImageActivity listener;
        // Does nothing while no host is attached.
        if (listener2 != null) {

            final float backgroundAlpha = viewerFragment.backgroundAlpha;
            listener = (ImageActivity) listener2;
            ((ActivityMediaBinding) listener.getBinding()).backgroundView.setAlpha(backgroundAlpha);
            // The top bar and controller box take the alpha only while the controls are visible;
            // hidden controls keep their alpha.
            if (listener.getControlsVisible()) {
                ((ActivityMediaBinding) listener.getBinding()).topBar.setAlpha(backgroundAlpha);
                ((ActivityMediaBinding) listener.getBinding()).controllerBox.setAlpha(backgroundAlpha);
            }
        }
    }

    /**
     * True once the full-size image is shown (loadingState).
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> getIsFullImageLoaded() {
        return (kotlinx.coroutines.flow.MutableStateFlow<Boolean>) this.loadingState;
    }

    /** Runs block on the viewer binding, if the view exists. */
    public final Object useVB(kotlin.jvm.functions.Function1 block) {
        return withBinding(block);
    }

    /** The shown image's width in px: its source width at the current scale of scaleImageView. */
    public final float getImageWidth() {
        androidx.viewbinding.ViewBinding binding = this.binding;
        if (binding == null) {
            // No binding gives 0. For example, a source width of 4000 at scale 0.25 gives 1000.
            return 0f;
        }
        com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView view = ((com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding) binding).scaleImageView;
        return view.getSWidth() * view.getScale();
    }

    /** The shown image's height in px: its source height at the current scale of scaleImageView. */
    public final float getImageHeight() {
        androidx.viewbinding.ViewBinding binding = this.binding;
        if (binding == null) {
            // Same rule as getImageWidth(): a source height of 3000 at scale 0.5 gives 1500, and
            // no binding gives 0.
            return 0f;
        }
        com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView view = ((com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding) binding).scaleImageView;
        return view.getSHeight() * view.getScale();
    }
}
