package app.gallery2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import app.gallery.media2.MediaSelection;
import app.gallery.ui.ActionInvoker;
import app.gallery.ui3.LiveDataObserver;
import app.gallery.ui4.MediaListListener;
import app.viewer.ImageViewerViewModel;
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
    public float backgroundAlpha;
    public float alphaStart;
    public float alphaEnd;
    public int savedPosition;

    public PrefOpenMediasImage openMediasCache;
    public Media media;

    public boolean transitionDone;
    public boolean isReady;
    public final ii.w0_2 loadingState;
    public final ImageEventListener backPressCallback;
    public final MediaSelection viewModel;

    public MediaViewerFragment() {
        // Binding type 5 inflates FragmentImageViewerBinding, which U() relies on when it casts
        // the binding.
        super(new BindingInflater(5), (byte) 0);

        th.e_2 viewModelClass = th.w_2.a(ImageViewerViewModel.class);
        final ImageViewerStoreProvider storeProvider = new ImageViewerStoreProvider(this, 0);
        final ImageViewerStoreProvider factoryProvider = new ImageViewerStoreProvider(this, 1);
        final ImageViewerStoreProvider extrasProvider = new ImageViewerStoreProvider(this, 2);
        // The providers are passed as store, extras, factory, which is not the order in which they
        // are created.
        this.viewModel = new MediaSelection(viewModelClass, storeProvider, extrasProvider, factoryProvider);
        this.loadingState = ii.s0_2.c(Boolean.FALSE);
        // The background starts fully opaque.
        this.backgroundAlpha = 1.0f;
        this.backPressCallback = new ImageEventListener(this);
    }

    /**
     * Reads the media from the arguments and keeps the host callbacks.
     *
     * @param context Context host
     */
    @Override
    public final void L(Context context) {

        th.l_2.f(context, "context");
        super.L(context);

        // Attaching without a media in the arguments throws, so the fragment cannot start without
        // one.
        Media media = Media.Companion.fromJson(w);
        if (media == null) {
            throw new NullPointerException("Must be put media to args");
        }
        this.media = media;
        // The host context must implement both MediaListListener and ImageActivityHost, or these
        // casts throw ClassCastException.
        this.host = ((MediaListListener) context);
        this.listener = ((ImageActivityHost) context);
    }

    @Override
    public final void P() {

        useVB(new ActionInvoker(16));

        super.P();
    }

    /**
     * Clear listeners.
     */
    @Override
    public final void Q() {

        // Both references are dropped on detach, and U() and updateBackgroundAlpha skip their host
        // calls while listener is null.
        this.host = null;
        this.listener = null;
        this.W = true;
    }

    @Override
    public final void S() {

        this.W = true;
        useVB(new ActionInvoker(18));
    }

    /**
     * Restores the shared element name, notifies the host and registers the result listeners.
     */
    @Override
    public final void U() {

        this.W = true;

        n5.a_2 viewBinding = this.binding;
        if (viewBinding != null) {

            FragmentImageViewerBinding mediaBinding = (FragmentImageViewerBinding) viewBinding;
            // The transition name must be on the view that is actually shown: the gif view for gif
            // and webp, the still view otherwise. The list cover uses the same name.
            if (isAnimatedImage()) {

                mediaBinding.simpleImageViewGif.setTransitionName("media_view");
            } else {

                mediaBinding.simpleImageView.setTransitionName("media_view");
            }
        }

        ImageActivityHost listener = this.listener;
        if (listener != null) {

            // The host is told which position this page holds.
            int i = this.savedPosition;
            ((ImageActivity) listener).onPageResumed(i);
        }

        // Both result listeners are registered on every resume, with this fragment as their
        // lifecycle owner.
        c0().r().d0("new_media_name", this, new ResultListener(this, 0));
        c0().r().d0("on_click_edit", this, new ResultListener(this, 1));
    }

    /**
     * Observes the view model and resets the viewer state.
     *
     * @param view fragment view
     * @param bundle state
     */
    @Override
    public final void Y(View view, Bundle bundle) {

        th.l_2.f(view, "view");
        ImageViewerViewModel viewModel = (ImageViewerViewModel) this.viewModel.getValue();
        LiveDataObserver observer = new LiveDataObserver(2, this);

        viewModel.state.d(this, observer);

        // This is reset each time the view is created, before the binding actions run.
        this.isReady = false;
        this.savedPosition = 0;

        useVB(new ImageViewerBindingAction(this, 3));
        useVB(new ImageViewerBindingAction(this, 0));
    }

    /**
     * Updates the views after a configuration change.
     *
     * @param newConfig config
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        th.l_2.f(newConfig, "newConfig");
        W = true;

        useVB(new ActionInvoker(17));
    }

    public final boolean isGif() {

        String mime;
        Media media = this.media;
        if (media != null) {

            // Locale.ROOT keeps the lower-casing the same in every device language. A missing
            // media is never a gif.
            mime = media.getMimeType().toLowerCase(Locale.ROOT);
            th.l_2.e(mime, "toLowerCase(...)");
            if (ci.j_2.E(mime, "gif", false)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gif or webp counts as animated, whatever the file's frame count. A missing media, or any
     * other type, is false.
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
            th.l_2.e(mime, "toLowerCase(...)");
            if (!ci.j_2.E(mime, "webp", false)) {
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

        // Nothing happens once the host is cleared. The top bar and controller box follow the
        // alpha only while the bars are visible.
        ImageActivityHost listener2 = viewerFragment.listener;
        ImageActivity listener;
        if (listener2 != null) {

            final float backgroundAlpha = viewerFragment.backgroundAlpha;
            // The host must be an ImageActivity, or this cast throws.
            listener = (ImageActivity) listener2;
            ((ActivityMediaBinding) listener.getBinding()).backgroundView.setAlpha(backgroundAlpha);
            if (listener.isBarsVisible) {
                ((ActivityMediaBinding) listener.getBinding()).topBar.setAlpha(backgroundAlpha);
                ((ActivityMediaBinding) listener.getBinding()).controllerBox.setAlpha(backgroundAlpha);
            }
        }
    }
}
