/*
 * Shows a dialog that holds a color picker view. The picker's starting color is read from the
 * color delegate. Changes made in the picker are reported through a CropCompleteAction built with
 * selector 1. The OK button goes to DialogClickHandler with selector 0, which calls p0(false,
 * false) on this dialog. The delegates take their KProperty argument from the shared
 * $$delegatedProperties array.
 */
package app.ui;

import app.ui.listeners.DialogClickHandler;
import android.app.Dialog;
import android.os.Bundle;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.editor.CropCompleteAction;
import app.gallery.view.MediaFileUtils;
import app.media2.SettingsDialogFragment;
import com.easy.apps.easygallerypro.R;
import com.google.android.gms.internal.measurement.e5_2;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import kotlin.properties.ReadWriteProperty;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.reflect.KProperty;
import store.TagParser;

public final class ColorPickerDialog extends SettingsDialogFragment {
    /**
     * Index order matters: entry 0 is the one passed when reading colorProperty$delegate in
     * onCreateDialog, and entry 1 belongs to argumentKey.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(ColorPickerDialog.class, "color", "getColor()I", 0),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(ColorPickerDialog.class, "argumentKey", "getArgumentKey()Ljava/lang/String;", 0))
    };
    public static final TagParser Companion = new TagParser(2);
    public final ReadWriteProperty colorProperty$delegate = e5_2.b(this, -16777216);
    public final ReadWriteProperty argumentKeyProperty$delegate = e5_2.b(this, "color_select");

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // 16 dp is converted to pixels for this fragment's display and used as equal padding on
        // all four sides of the picker.
        int dpToPxInt = MediaFileUtils.dpToPxInt(16, this);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext()).setPositiveButton(R.string.ok, new DialogClickHandler(0, this));
        ColorPickerView colorPickerView = new ColorPickerView(requireContext(), null);
        KProperty colorProperty = $$delegatedProperties[0];
        // The delegate value is boxed, so it is read as a Number and unboxed to the int color the
        // picker expects.
        colorPickerView.setColor(((Number) this.colorProperty$delegate.getValue(this, colorProperty)).intValue());
        colorPickerView.setPadding(dpToPxInt, dpToPxInt, dpToPxInt, dpToPxInt);
        colorPickerView.setOnColorChangedListener(new CropCompleteAction(1, this));
        return dialogBuilder.setView(colorPickerView).create();
    }
}
