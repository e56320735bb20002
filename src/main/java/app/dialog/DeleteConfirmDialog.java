package app.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import renmero.prefs.PrefSettings;

import app.args.ArgumentDelegate;
import app.shared.MediaCacheDbProvider;
import app.storage2.MediaUtils;
import app.storage2.StorageUtils;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

/** Confirmation dialog for deleting the selected media. */
public final class DeleteConfirmDialog extends HiltBaseSettingsFragment {
    public static final ai.e_2[] delegatedProperties;
    public static final MediaCacheDbProvider defaultTag;
    public PrefSettings prefSettings;
    public RebuildContinuation host;

    public final ArgumentDelegate isHiddenMediasDelegate = ArgumentDelegate.INSTANCE;

    static {
        th.n_2 property = new th.n_2(DeleteConfirmDialog.class, "isHiddenMedias", "isHiddenMedias()Z");
        th.w_2.a.getClass();
        delegatedProperties = new ai.e_2[]{property};
        defaultTag = new MediaCacheDbProvider(16);
    }

    @Override
    public final void L(Context context) {
        th.l_2.f(context, "context");
        super.L(context);
        // The hosting context must implement RebuildContinuation, otherwise attach fails with
        // ClassCastException.
        this.host = (RebuildContinuation) context;
    }

    @Override
    public final void Q() {
        // Cleared on detach; ConfirmClickListener checks it for null before using it.
        this.host = null;
        super.Q();
    }

    @Override
    public final void configureDialog(dd.b_2 builder) {
        boolean deleteWithoutConfirm = getPrefSettings().isDeleteWithoutConfirm();
        boolean useRecycleBin = getPrefSettings().isUseRecycleBin();
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(x());
        TextView text$binding = binding.text;
        th.l_2.e(text$binding, "text");
        // Trash wording is used only when the recycle bin is on and the media is not hidden;
        // hidden media always gets the delete wording.
        text$binding.setText((getPrefSettings().isUseRecycleBin() && !isHiddenMedias()) ? R.string.move_to_trash : R.string.are_you_sure_delete_selected);
        TextView positive$binding = binding.positive;
        th.l_2.e(positive$binding, "positive");
        positive$binding.setText((getPrefSettings().isUseRecycleBin() && !isHiddenMedias()) ? R.string.move : R.string.delete);

        binding.cancel.setOnClickListener(new ConfirmClickListener(this, 0));
        View deletePermanently = binding.deletePermanently;
        th.l_2.e(deletePermanently, "deletePermanently");
        // Delete-permanently is visible (0) only when its preference is on, confirmation is
        // required and the recycle bin is used; otherwise it is GONE (8).
        deletePermanently.setVisibility((!getPrefSettings().isShowDeleteBtn() || deleteWithoutConfirm || !useRecycleBin) ? 8 : 0);
        binding.deletePermanently.setOnClickListener(new ConfirmClickListener(this, 1));
        binding.positive.setOnClickListener(new DialogClickListener(this, useRecycleBin, 1));

        boolean deleteAllFiles = false;
        // Only non-hidden media on Android R or later without all-files access sets this flag.
        if (!isHiddenMedias() && MediaUtils.isAndroidROrLater() && !StorageUtils.canManageAllFiles(e0())) {
            if (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager()) {
                deleteAllFiles = true;
            }
        }
        // Either condition clicks positive during setup, so the user is never shown a choice.
        if (getPrefSettings().isDeleteWithoutConfirm() || deleteAllFiles) {
            binding.positive.performClick();
        }
        builder.i(binding.getRoot());
    }

    public final PrefSettings getPrefSettings() {
        PrefSettings prefSettings = this.prefSettings;
        if (prefSettings != null) return prefSettings;
        // Reading before injection throws instead of returning null.
        th.l_2.n("prefSettings");
        throw null;
    }

    public final boolean isHiddenMedias() {
        ai.e_2 delegatedProperty = delegatedProperties[0];
        // Value comes from the argument delegate for the isHiddenMedias property registered in the
        // static block.
        return (Boolean) this.isHiddenMediasDelegate.getValue(this, delegatedProperty);
    }
}
