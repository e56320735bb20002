package app.restore;

import androidx.core.os.BundleKt;

import app.ui.HiltBaseFragment;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.reflect.KProperty;

/**
 * Asks before media leave the recycle bin: the one media on screen when {@code singleMedia}, else the
 * selected ones. Restore sends the "allow_restore" result to the parent (the viewer, the audio sheet or
 * the recycle bin, which restore then); cancel only closes it.
 */
public final class InfoDialogs extends HiltBaseFragment {
    public static final KProperty[] properties = {new kotlin.jvm.internal.MutablePropertyReference1Impl(InfoDialogs.class, "singleMedia", "getSingleMedia()Z", 0)};
    public final kotlin.properties.ReadWriteProperty singleMedia = e5_2.b(this, Boolean.FALSE);
    /** The companion that opens it (AppHelper.showRestoreMediaDialog). */
    public static final app.gallery.AppHelper companion = new app.gallery.AppHelper();

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(getLayoutInflater());
        boolean one = ((Boolean) singleMedia.getValue(this, properties[0])).booleanValue();
        binding.text.setText(one ? R.string.msg_restore_one : R.string.msg_restore_selected);
        binding.cancel.setOnClickListener(view -> dismiss());
        binding.positive.setText(R.string.restore);
        binding.positive.setOnClickListener(view -> {
            getParentFragmentManager().setFragmentResult("allow_restore", BundleKt.bundleOf());
            dismiss();
        });
        builder.setView(binding.getRoot());
    }
}
