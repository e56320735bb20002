package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import app.collections.PropertyReference1Impl;
import app.collections.Reflection;
import app.editor.CropCompleteAction;
import app.gallery.view.MediaFileUtils;
import app.media2.SettingsDialogFragment;
import com.easy.apps.easygallerypro.R;
import com.google.android.gms.internal.measurement.e5_2;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import delegates.ArgumentProperty;
import dialogs.DialogBuilder;
import reflect.DateFieldProperty;
import tags.TagParser;

public final class ColorPickerDialog extends SettingsDialogFragment {
    /**
     * onCreateDialog reads the color through index 0, so reordering this array changes which
     * property is read.
     */
    public static final DateFieldProperty[] $$delegatedProperties = new DateFieldProperty[]{
            new PropertyReference1Impl(ColorPickerDialog.class, "color", "getColor()I"),
            android.support.v4.media.c_2.u(Reflection.factory, ColorPickerDialog.class, "argumentKey", "getArgumentKey()Ljava/lang/String;")
    };
    public static final TagParser Companion = new TagParser(2);
    /**
     * The default -16777216 equals 0xFF000000, which is opaque black as an ARGB color int.
     */
    public final ArgumentProperty colorProperty$delegate = e5_2.b(this, -16777216);
    public final ArgumentProperty argumentKeyProperty$delegate = e5_2.b(this, "color_select");

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Sixteen dp are converted to pixels once and used on all four sides. For example, at
        // density 2.0 this gives 32 px.
        int dpToPxInt = MediaFileUtils.dpToPxInt(16, this);
        // OK does nothing with the current color; it only calls p0(false, false). Anything done
        // with the picked color is left to the change listener set below.
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext()).setPositiveButton(R.string.ok, new DialogClickHandler(0, this));
        ColorPickerView colorPickerView = new ColorPickerView(requireContext(), null);
        DateFieldProperty colorProperty = $$delegatedProperties[0];
        colorPickerView.setColor(((Number) this.colorProperty$delegate.getValue(this, colorProperty)).intValue());
        colorPickerView.setPadding(dpToPxInt, dpToPxInt, dpToPxInt, dpToPxInt);
        colorPickerView.setOnColorChangedListener(new CropCompleteAction(1, this));
        return dialogBuilder.setView(colorPickerView).create();
    }
}
