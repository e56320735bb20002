package store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.ui.RateDialogFragment;
import app.media2.BindingInflater;
import androidx.viewbinding.ViewBinding;
import com.easy.apps.easygallerypro.databinding.DialogPopupMenuBinding;

/**
 * Opener of the rate dialog (RateDialogFragment.appStoreLauncher). The dialog keeps the action to
 * post on dismissal in its arguments under "dismissAction".
 */
public final class TagParser implements BindingInflater {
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

    /**
     * Opens the colour picker (ColorPickerDialog, the Companion's kind) at color. The picked colour
     * comes back as the fragment result named key, under "color".
     */
    public static void show(int color, FragmentManager fragmentManager, String key) {
        app.ui.ColorPickerDialog dialog = new app.ui.ColorPickerDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("color", color);
        arguments.putString("argumentKey", key);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, key);
    }

    /**
     * Kind 12 is PopupMenuFragment's binding factory: the popup menu sheet (toolbar title and item
     * list).
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        if (kind == 12) {
            return DialogPopupMenuBinding.inflate(inflater, parent, false);
        }
        throw new IllegalStateException("TagParser kind " + kind + " inflates no view");
    }
}
