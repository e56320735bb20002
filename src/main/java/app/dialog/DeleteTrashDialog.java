/*
 * Confirmation dialog for emptying the trash or removing one trashed item. A forOneMedia flag,
 * which defaults to false and is read through a Kotlin delegated property, chooses the warning
 * text. Both buttons use DeleteDialogClickListener: cancel dismisses, and delete posts an
 * "allow_delete" fragment result. On Android R or later without all-files access, the delete
 * button is clicked at once, so no prompt waits for the user.
 */
package app.dialog;

import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.gallery.AppHelper;
import app.storage2.MediaUtils;
import app.storage2.StorageUtils;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;
import com.google.android.gms.internal.measurement.e5_2;

import kotlin.reflect.KProperty;

public final class DeleteTrashDialog extends HiltBaseFragment {
    /**
     * Holds the KProperty for forOneMedia; entry 0 must be passed to the delegate's getValue, as
     * configureDialog does.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final AppHelper Companion;
    public final kotlin.properties.ReadWriteProperty forOneMedia$delegate;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl forOneMediaProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(DeleteTrashDialog.class, "forOneMedia", "getForOneMedia()Z", 0);
        $$delegatedProperties = new KProperty[]{forOneMediaProperty};
        // The static block fills the property table before Companion is created, so both exist
        // before any instance.
        Companion = new AppHelper();
    }

    /** The companion under the name the selection menu and the viewer read. */
    public static final AppHelper companion = Companion;

    public DeleteTrashDialog() {
        // The delegate starts from Boolean.FALSE, so unless the flag is set the multi-item warning
        // is shown.
        this.forOneMedia$delegate = e5_2.b(this, Boolean.FALSE);
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        String message;
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(this.getLayoutInflater());
        TextView textView = binding.text;
        KProperty property = DeleteTrashDialog.$$delegatedProperties[0];
        if(((Boolean) this.forOneMedia$delegate.getValue(this, property)).booleanValue()) {
            message = this.getString(R.string.msg_delete_trash_one_warning);
        }
        else {
            message = this.getString(R.string.msg_delete_trash_warning);
        }

        textView.setText(message);
        binding.cancel.setOnClickListener(new DeleteDialogClickListener(this, 0));
        TextView textView2 = binding.positive;
        textView2.setText(R.string.delete);
        binding.positive.setOnClickListener(new DeleteDialogClickListener(this, 1));
        // This is the same test as DeleteMediaDialog's auto-confirm, without the hidden check.
        // performClick runs the kind-1 listener set above, which posts the result and dismisses.
        if(MediaUtils.isAndroidROrLater() && !StorageUtils.canManageAllFiles(this.requireContext()) && (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager())) {
            binding.positive.performClick();
        }

        builder.setView(binding.getRoot());
    }
}
