package store;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.ui.RateDialogFragment;

/**
 * Opener of the rate dialog (RateDialogFragment.appStoreLauncher). The dialog keeps the action to
 * post on dismissal in its arguments under "dismissAction".
 */
public final class TagParser {
    public final int kind;

    public TagParser(int kind) {
        this.kind = kind;
    }

    public static void show(FragmentManager fragmentManager, String dismissAction) {
        RateDialogFragment dialog = new RateDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("dismissAction", dismissAction);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "rate_dialog");
    }
}
