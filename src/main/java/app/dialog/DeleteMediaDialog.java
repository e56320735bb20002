/*
 * Confirmation dialog for deleting one media item. configureDialog picks the message and button
 * texts depending on whether the item goes to the recycle bin. It shows the delete-permanently
 * button only when the settings allow it, wires the three buttons, and clicks the positive button
 * itself when no prompt is wanted. deleteMedia shows a progress dialog, runs MediaDeleter over a
 * one-item list with a LambdaDispatcher as completion, and dismisses the dialog.
 */
package app.dialog;

import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import app.backup.MediaDeleter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.gallery.AppHelper;
import app.gallery.ui3.ClickActions;
import app.gallery.ui4.MediaBaseActivity;
import app.storage2.MediaUtils;
import app.storage2.StorageUtils;
import app.settings.SettingsRepository;
import app.ui.ActionClickListener;
import app.ui.LambdaDispatcher;
import app.ui.listeners.ClickDispatcher;
import app.utils.CursorUtils;

import renmero.items.Media;
import renmero.prefs.PrefSettings;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

import progress.FileOperationOwner;

public final class DeleteMediaDialog extends HiltSettingsDialogFragment {
    public PrefSettings prefSettings;
    public final Lazy media$delegate = LazyKt.lazy(new SettingsRepository(9, this));

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        Media media = (Media) this.media$delegate.getValue();
        // autoConfirm is true only for a non-hidden item on Android R or later when neither
        // all-files check passes. Example: a visible photo on API 30 without manager permission
        // gives true, while any hidden item gives false.
        boolean autoConfirm;
        if(media.isHidden()) {
            autoConfirm = false;
        }
        else if(!MediaUtils.isAndroidROrLater() || StorageUtils.canManageAllFiles(this.requireContext()) || Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            autoConfirm = false;
        }
        else {
            autoConfirm = true;
        }

        boolean deleteWithoutConfirm = this.prefSettings.isDeleteWithoutConfirm();
        boolean useRecycleBin = this.prefSettings.isUseRecycleBin();
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(this.getLayoutInflater());
        boolean hidden = media.isHidden();
        TextView textView = binding.text;
        // The recycle bin applies only to non-hidden items, so a hidden item shows the delete
        // wording even when the bin is on.
        textView.setText((useRecycleBin && !hidden ? R.string.move_to_trash : R.string.are_you_sure_delete_one));
        TextView textView2 = binding.positive;
        textView2.setText((useRecycleBin && !hidden ? R.string.move : R.string.delete));
        binding.cancel.setOnClickListener(new ClickDispatcher(11, this));
        View deletePermanently = binding.deletePermanently;
        // 8 and 0 are View.GONE and View.VISIBLE. The button shows only when show-delete is on,
        // confirmation is required and the recycle bin is used; otherwise the positive button
        // already deletes for good.
        int v = 8;
        if(this.prefSettings.isShowDeleteBtn()) {
            if(!deleteWithoutConfirm) {
                if(useRecycleBin) {
                    v = 0;
                }
            }
        }

        deletePermanently.setVisibility(v);
        MediaBaseActivity activity = CursorUtils.getMediaActivity(this);
        binding.deletePermanently.setOnClickListener(new ClickActions(this, activity, media));
        binding.positive.setOnClickListener(new ActionClickListener(this, activity, media, useRecycleBin, 2));
        // The listeners are attached before this click, so the automatic path runs the same
        // positive handler a tap would. The view is still set on the builder afterwards.
        if(deleteWithoutConfirm || autoConfirm) {
            binding.positive.performClick();
        }

        builder.setView(binding.getRoot());
    }

    public final void deleteMedia(Media media, MediaBaseActivity activity, boolean canDelete) {
        AtomicReference reference = FileOperationOwner.current;
        // The progress dialog appears before the deleter starts; the LambdaDispatcher built from
        // the media and activity is the completion handed to MediaDeleter.
        AppHelper.showProgressDialog(activity, null, 6);
        // the buttons pass "to the recycle bin" (positive: the bin setting; delete permanently: false); MediaDeleter takes "for good"
        new MediaDeleter(activity, CursorUtils.toMediaList(media), !canDelete).deleteMedia(new LambdaDispatcher(media, 5, activity));
        // The dialog closes at once, while the deletion continues against the activity.
        this.dismiss();
    }
}
