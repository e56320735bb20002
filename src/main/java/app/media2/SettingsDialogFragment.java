package app.media2;

import android.app.Dialog;
import android.os.Bundle;

import app.gallery.view.MediaFileUtils;

import dialogs.AlertDialogBuilder;

import launching.CoroutineLauncher;

public abstract class SettingsDialogFragment extends androidx.fragment.app.w_2 {
    public SettingsDialogFragment() {
        // The coroutine is launched at construction, before any view or dialog exists.
        CoroutineLauncher.launch(androidx.lifecycle.y0_2.f(this), null, null, new DialogFlagsCoroutine(this, null, this), 3);
    }

    @Override
    public Dialog q0(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(e0());
        // 8 dp background inset at both start and end.
        builder.setBackgroundInsetStart(MediaFileUtils.dpToPxInt(8, this));
        builder.setBackgroundInsetEnd(MediaFileUtils.dpToPxInt(8, this));
        configureDialog(builder);
        return builder.create();
    }

    /**
     * Subclasses override this to fill the builder before create runs. The base version adds
     * nothing.
     */
    public void configureDialog(AlertDialogBuilder builder) {
    }
}
