/*
 * Handles a click on the add-text screen in one of two ways, fixed at construction. It hides the
 * soft keyboard from the edit field, or, when keyboard is false, sends a back press through the
 * activity.
 */
package app.edit;

import app.media2.GalleryUtils;
import android.view.View;

import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import com.google.android.material.textfield.TextInputEditText;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. A listener built with true never navigates back; it only hides
     * the keyboard.
     */
    public final boolean keyboard;
    public final FragmentEditAddTextBinding binding;
    public final ImageFragment owner;

    public ConfirmClickListener(boolean z, FragmentEditAddTextBinding fragmentEditAddTextBinding, ImageFragment imageFragment) {
        this.keyboard = z;
        this.binding = fragmentEditAddTextBinding;
        this.owner = imageFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentEditAddTextBinding fragmentEditAddTextBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this_useVB");
        androidx.fragment.app.Fragment imageFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment, "this$0");
        if (this.keyboard) {
            TextInputEditText editText = fragmentEditAddTextBinding.editText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "editText");
            GalleryUtils.hideKeyboard(editText);
        } else {
            // Going through the OnBackPressedDispatcher lets any registered back callbacks run
            // before the default back handling.
            imageFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
