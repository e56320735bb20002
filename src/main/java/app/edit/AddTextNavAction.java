/*
 * Handles clicks on the add-text screen's buttons, holding the binding it was built with.
 * caseIndex 0 hides the soft keyboard from the edit field, and any other value empties the field.
 */
package app.edit;

import app.media2.GalleryUtils;
import android.view.View;

import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import com.google.android.material.textfield.TextInputEditText;

public final class AddTextNavAction implements View.OnClickListener {
    public final int caseIndex;
    public final FragmentEditAddTextBinding binding;

    public AddTextNavAction(FragmentEditAddTextBinding fragmentEditAddTextBinding, int i) {
        this.caseIndex = i;
        this.binding = fragmentEditAddTextBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        FragmentEditAddTextBinding fragmentEditAddTextBinding = this.binding;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this_useVB");
                TextInputEditText textInputEditText = fragmentEditAddTextBinding.editText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "editText");
                // Confirm hides the keyboard and leaves the text as it is.
                GalleryUtils.hideKeyboard(textInputEditText);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this_useVB");
                // Clearing goes through setText, so text watchers on the field, such as the one
                // added in AddTextClickAction, also see the empty text.
                fragmentEditAddTextBinding.editText.setText("");
                break;
        }
    }
}
