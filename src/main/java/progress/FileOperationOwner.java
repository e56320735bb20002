package progress;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * The progress dialog shown under the "progress" tag while a file operation runs
 * (AppHelper.showProgressDialog creates it, ShowProgressAction shows it, DismissProgressAction
 * dismisses it). When it first resumes it runs onResume with itself, so the operation (e.g.
 * HideFolderAction's MediaFileAction) runs while the dialog is on screen. The "lock_back_stack"
 * argument makes it impossible to cancel with Back or an outside tap.
 */
public final class FileOperationOwner extends DialogFragment {
    /** The dialog that is currently on screen, or null. */
    public static final AtomicReference<FileOperationOwner> current = new AtomicReference<>();

    /** Run with this dialog on its first resume. */
    public Function1 onResume;

    private boolean started;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        setCancelable(args == null || !args.getBoolean("lock_back_stack", false));
        current.set(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        FrameLayout box = new FrameLayout(requireContext());
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        ProgressBar progress = new ProgressBar(requireContext());
        progress.setIndeterminate(true);
        box.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(isCancelable());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            Function1 action = this.onResume;
            if (action != null) {
                action.invoke(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        current.compareAndSet(this, null);
        super.onDestroy();
    }
}
