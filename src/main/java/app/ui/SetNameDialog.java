/*
 * A dialog for editing a name, prefilled with the base name derived from the path argument. Before
 * building the view, it captures the currently playing path from PlaybackService if one exists,
 * releases the playback, and passes that path to the positive button's ClickListenerAction.
 * dismiss reapplies the media orientation, and resetBusyState returns the dialog from its busy
 * state to idle.
 */
package app.ui;

import app.ui.listeners.ClickDispatcher;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.media2.GalleryUtils;
import app.playback.PlaybackBinder;
import renmero.playback.service.PlaybackService;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;
import kotlin.Lazy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import clustering.ClustersConfig;

public final class SetNameDialog extends BaseHiltViewFragment {
    public boolean isBusy;

    public ClustersConfig viewModel;

    public final Lazy bindingLazy = kotlin.LazyKt.lazy(new NameDialogArgSupplier(this, 0));

    public final Lazy<String> pathLazy = kotlin.LazyKt.lazy(new NameDialogArgSupplier(this, 1));

    public final Lazy parentNameLazy = kotlin.LazyKt.lazy(new NameDialogArgSupplier(this, 2));

    /**
     * Restores every busy-state field to idle: cancelable, both buttons enabled, progress hidden,
     * and the OK label back. It touches views, so it has to run on the main thread.
     */
    public static final void resetBusyState(SetNameDialog setNameDialog) {
        setNameDialog.isBusy = false;
        setNameDialog.setCancelable(true);
        setNameDialog.getBinding().cancel.setEnabled(true);
        setNameDialog.getBinding().positive.setEnabled(true);
        View progressBar = setNameDialog.getBinding().progressBar;
        progressBar.setVisibility(View.GONE);
        setNameDialog.getBinding().positive.setText(R.string.ok);
    }

    public final DialogNameBinding getBinding() {
        return (DialogNameBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void dismiss() {
        GalleryUtils.applyMediaOrientation(requireActivity());
        super.dismiss();
    }

    @Override
    public void configureDialog(MaterialAlertDialogBuilder dialogBuilder) {
        GalleryUtils.restoreOrientation(requireActivity());
        // A holder is used so the path can be set conditionally and still be handed to
        // ClickListenerAction. It stays null when no playback service instance exists.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        PlaybackService playbackService = PlaybackService.instance;
        PlaybackBinder playbackBinder = playbackService != null ? playbackService.getPlaybackBinder() : null;
        if (playbackBinder != null) {
            // The current path is read before release, while the player still reports it.
            objectRef.element = playbackBinder.getPlayback().getCurrentPath();
            playbackBinder.getPlayback().release();
        }
        getBinding().toolbar.setText(R.string.set_name);
        // Example: a path ending in clip.mp4 prefills the field with clip.
        getBinding().editText.setText((String) this.parentNameLazy.getValue());
        AppCompatEditText appCompatEditText = getBinding().editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editText");
        GalleryUtils.requestFocusAndShowKeyboard(appCompatEditText, requireActivity());
        getBinding().positive.setOnClickListener(new ClickListenerAction(this, 1, objectRef));
        getBinding().cancel.setOnClickListener(new ClickDispatcher(1, this));
        dialogBuilder.setView(getBinding().getRoot());
    }
}
