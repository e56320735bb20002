/*
 * A base dialog fragment that builds a Material alert dialog with 8 dp side insets and lets
 * subclasses fill the builder through two hooks. Construction also starts DialogFlagsCoroutine on
 * the fragment's lifecycle scope.
 */
package app.media2;

import android.app.Dialog;
import android.os.Bundle;

import app.gallery.view.MediaFileUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class SettingsDialogFragment extends DialogFragment {
    public SettingsDialogFragment() {
        // Launched from the constructor with this fragment passed twice; the lifecycle scope
        // cancels it when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DialogFlagsCoroutineKt.DialogFlagsCoroutine(this, this, continuation));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setBackgroundInsetStart(MediaFileUtils.dpToPxInt(8, this));
        builder.setBackgroundInsetEnd(MediaFileUtils.dpToPxInt(8, this));
        // The hooks run in this order on the same builder, and the dialog is created only after
        // both.
        configureDialog(builder);
        onBuildDialog(builder);
        return builder.create();
    }

    /**
     * Empty by default; runs before onBuildDialog.
     */
    public void configureDialog(MaterialAlertDialogBuilder builder) {
    }

    /**
     * Called after configureDialog with the same builder; subclasses that fill the builder here
     * (RateDialogFragment, SaveMediaDialogFragment) leave configureDialog alone. The base version
     * adds nothing.
     */
    public void onBuildDialog(MaterialAlertDialogBuilder builder) {
    }
}
