/*
 * Shows the clear-trash confirmation. The shared confirm layout gets a warning and two buttons
 * wired to DialogClickHandler. When MediaUtils.isAndroidROrLater() holds and the app lacks
 * all-files access, the clear button is clicked during setup, so the allow_delete_all result is
 * posted without user input.
 */
package app.dialog;

import android.os.Build;
import android.os.Environment;

import app.storage2.MediaUtils;
import app.storage2.StorageUtils;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

/** Confirmation dialog for clearing all items in trash. */
public final class ClearTrashConfirmDialog extends HiltBaseDialogFragment {

    @Override
    public final void configureDialog(com.google.android.material.dialog.MaterialAlertDialogBuilder builder) {
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(getLayoutInflater());
        binding.text.setText(getString(R.string.msg_delete_all_trash_warning));

        binding.cancel.setOnClickListener(new DialogClickHandler(this, 0));

        binding.positive.setText(R.string.clear);
        binding.positive.setOnClickListener(new DialogClickHandler(this, 1));

        boolean deleteAllFiles = false;
        if (MediaUtils.isAndroidROrLater() && !StorageUtils.canManageAllFiles(requireContext())) {
            // Below API 30 Environment.isExternalStorageManager is never reached, because it does
            // not exist there.
            if (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager()) {
                deleteAllFiles = true;
            }
        }
        if (deleteAllFiles) binding.positive.performClick();

        builder.setView(binding.getRoot());
    }
}
