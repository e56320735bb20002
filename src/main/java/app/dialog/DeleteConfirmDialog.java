/*
 * Confirmation dialog for deleting media; its wording and buttons follow PrefSettings and an
 * isHiddenMedias flag. HiltBaseSettingsFragment injects prefSettings during onAttach, and onAttach
 * here also records the host. configureDialog must run after that, because getPrefSettings throws
 * while prefSettings is unset. The positive button goes to DialogClickListener with the
 * recycle-bin choice. Cancel and delete-permanently go to ConfirmClickListener, which relies on
 * host.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import renmero.prefs.PrefSettings;

import com.google.android.gms.internal.measurement.e5_2;
import app.cache.MediaCacheDbProvider;
import app.storage2.MediaUtils;
import app.storage2.StorageUtils;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

/** Confirmation dialog for deleting the selected media. */
public final class DeleteConfirmDialog extends HiltBaseSettingsFragment {
    /**
     * Holds the KProperty for isHiddenMedias, passed to the delegate as the key on every read.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public static final MediaCacheDbProvider defaultTag;
    public PrefSettings prefSettings;
    /**
     * Set in onAttach and cleared in onDetach; ConfirmClickListener skips its work while it is
     * null.
     */
    public DialogHost host;

    /**
     * Defaults to false, so a caller that never sets the flag gets the recycle-bin wording when
     * the bin is enabled.
     */
    public final kotlin.properties.ReadWriteProperty isHiddenMediasDelegate = e5_2.b(this, Boolean.FALSE);

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(DeleteConfirmDialog.class, "isHiddenMedias", "isHiddenMedias()Z", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(property);
        delegatedProperties = new kotlin.reflect.KProperty[]{property};
        defaultTag = new MediaCacheDbProvider(16);
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The hosting context must implement DialogHost, otherwise attach fails with
        // ClassCastException.
        this.host = (DialogHost) context;
    }

    @Override
    public final void onDetach() {
        this.host = null;
        super.onDetach();
    }

    @Override
    public final void configureDialog(com.google.android.material.dialog.MaterialAlertDialogBuilder builder) {
        boolean deleteWithoutConfirm = getPrefSettings().isDeleteWithoutConfirm();
        boolean useRecycleBin = getPrefSettings().isUseRecycleBin();
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(getLayoutInflater());
        TextView text$binding = binding.text;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text$binding, "text");
        // Example: with the bin on and isHiddenMedias false, the message is move_to_trash and the
        // button says move. Hidden media, or the bin off, gets the permanent-delete message and a
        // delete button.
        text$binding.setText((getPrefSettings().isUseRecycleBin() && !isHiddenMedias()) ? R.string.move_to_trash : R.string.are_you_sure_delete_selected);
        TextView positive$binding = binding.positive;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(positive$binding, "positive");
        positive$binding.setText((getPrefSettings().isUseRecycleBin() && !isHiddenMedias()) ? R.string.move : R.string.delete);

        binding.cancel.setOnClickListener(new ConfirmClickListener(this, 0));
        View deletePermanently = binding.deletePermanently;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deletePermanently, "deletePermanently");
        // 8 is View.GONE and 0 is View.VISIBLE. The extra button shows only when its preference is
        // on, confirmation is required and the bin is used. Bin on, hidden media true and the
        // preference on still shows it, because the hidden flag is not checked here.
        deletePermanently.setVisibility((!getPrefSettings().isShowDeleteBtn() || deleteWithoutConfirm || !useRecycleBin) ? 8 : 0);
        binding.deletePermanently.setOnClickListener(new ConfirmClickListener(this, 1));
        // The positive action receives useRecycleBin as read at the top of this method, not the
        // hidden-media flag.
        binding.positive.setOnClickListener(new DialogClickListener(this, useRecycleBin, 1));

        boolean deleteAllFiles = false;
        // Hidden media skips the all-files check, so for it only deleteWithoutConfirm can trigger
        // the automatic confirm.
        if (!isHiddenMedias() && MediaUtils.isAndroidROrLater() && !StorageUtils.canManageAllFiles(requireContext())) {
            if (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager()) {
                deleteAllFiles = true;
            }
        }
        // performClick runs the positive listener while the dialog is still being configured,
        // confirming without waiting for the user.
        if (getPrefSettings().isDeleteWithoutConfirm() || deleteAllFiles) {
            binding.positive.performClick();
        }
        builder.setView(binding.getRoot());
    }

    public final PrefSettings getPrefSettings() {
        PrefSettings prefSettings = this.prefSettings;
        if (prefSettings != null) return prefSettings;
        // Throws UninitializedPropertyAccessException when called before injection in onAttach;
        // the throw null after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefSettings");
        throw null;
    }

    public final boolean isHiddenMedias() {
        kotlin.reflect.KProperty delegatedProperty = delegatedProperties[0];
        return (Boolean) this.isHiddenMediasDelegate.getValue(this, delegatedProperty);
    }
}
