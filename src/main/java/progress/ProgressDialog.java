package progress;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogProgressLineBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.DialogClickHandler;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The progress dialog with a line, a percentage and "current/count" (dialog_progress_line), shown
 * under the "progress_line" tag while media are deleted (MediaDeleter), transferred
 * (ConflictResultListener) or printed (MediaBaseActivity.printImages). Its Cancel button sends
 * the "cancel_process" fragment result for a typed operation, or "cancel_images_print" (through
 * DialogClickHandler kind 5) for printing; for a copy or move, "In background" sends
 * "process_on_background". The static members act on the dialog of an activity.
 */
public final class ProgressDialog extends DialogFragment {
    public static final String TAG = "progress_line";
    private static final String ARG_TITLE = "title";
    private static final String ARG_BACKGROUND = "background";

    /** The companion instance: the static members below act for it. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private DialogProgressLineBinding binding;
    private int current;
    private int count;
    private int percent;

    /** Shows the dialog for the operation, or keeps the one already shown. */
    public static void show(FragmentActivity activity, ProgressType type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(type, "type");
        FragmentManager manager = activity.getSupportFragmentManager();
        if (find(activity) != null || manager.isStateSaved()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog();
        dialog.setArguments(BundleKt.bundleOf(new Pair<>(ARG_TITLE, type.titleRes), new Pair<>(ARG_BACKGROUND, type.background)));
        dialog.show(manager, TAG);
    }

    public static void showProgress(FragmentActivity activity, ProgressType type) {
        show(activity, type);
    }

    /** Shows current of count and percent in the activity's dialog, if one is shown. */
    public static void updateProgress(FragmentActivity activity, int current, int count, int percent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ProgressDialog dialog = find(activity);
        if (dialog != null) {
            dialog.current = current;
            dialog.count = count;
            dialog.percent = percent;
            dialog.render();
        }
    }

    /** Dismisses the activity's dialog, if one is shown. */
    public static void dismiss(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ProgressDialog dialog = find(activity);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /** Dismisses the activity's dialog at the end of an operation, dropping its progress. */
    public static void clear(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ProgressDialog dialog = find(activity);
        if (dialog != null) {
            dialog.current = 0;
            dialog.count = 0;
            dialog.percent = 0;
            dialog.dismissAllowingStateLoss();
        }
    }

    private static ProgressDialog find(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        return fragment instanceof ProgressDialog ? (ProgressDialog) fragment : null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        binding = DialogProgressLineBinding.inflate(getLayoutInflater());
        Bundle args = getArguments();
        int titleRes = args != null ? args.getInt(ARG_TITLE, 0) : 0;
        if (titleRes != 0) {
            binding.title.setText(titleRes);
        } else {
            binding.title.setVisibility(View.GONE);
        }
        binding.progressLine.setMax(100);
        render();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext()).setView(binding.getRoot());
        if (titleRes != 0) {
            builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                requireActivity().getSupportFragmentManager().setFragmentResult("cancel_process", Bundle.EMPTY);
                dismiss();
            });
            if (args.getBoolean(ARG_BACKGROUND)) {
                // the operation goes on in CopyService (MediaBaseActivity's "process_on_background" listener)
                builder.setNeutralButton(R.string.in_background, (dialogInterface, which) -> {
                    requireActivity().getSupportFragmentManager().setFragmentResult("process_on_background", Bundle.EMPTY);
                    dismiss();
                });
            }
        } else {
            builder.setNegativeButton(R.string.cancel, new DialogClickHandler(5, this));
        }
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private void render() {
        DialogProgressLineBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.percents.setText(percent + "%");
        binding.progressLine.setProgressCompat(percent, true);
        binding.progressText.setText(count > 0 ? current + "/" + count : "");
    }
}
