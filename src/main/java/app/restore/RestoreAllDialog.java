package app.restore;

import android.app.Dialog;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Asks before everything in the recycle bin is restored; the confirm button sends the
 * "allow_restore_all" result to the parent (TrashActivity's TrashResultListener kind 3).
 */
public final class RestoreAllDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(getLayoutInflater());
        binding.text.setText(R.string.restore_all_media);
        binding.cancel.setOnClickListener(view -> dismiss());
        binding.positive.setText(R.string.restore);
        binding.positive.setOnClickListener(view -> {
            getParentFragmentManager().setFragmentResult("allow_restore_all", BundleKt.bundleOf());
            dismiss();
        });
        return new MaterialAlertDialogBuilder(requireContext()).setView(binding.getRoot()).create();
    }
}
