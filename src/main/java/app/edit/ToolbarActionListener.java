/*
 * Click handler for the add-text screen's buttons, with behaviour picked by a mode code. Code 0
 * goes back through the edit activity's dispatcher. Code 2 hides the keyboard or else goes back.
 * Any other code deactivates the overlays on the text frame.
 */
package app.edit;

import android.view.View;
import android.widget.FrameLayout;

import app.media2.BindingFragment;
import app.ui.overlay.OverlayView;
import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import app.utils.CursorUtils;

public final class ToolbarActionListener implements View.OnClickListener {
    public final int mode;
    public final ImageFragment fragment;

    public ToolbarActionListener(ImageFragment imageFragment, int i) {
        this.mode = i;
        this.fragment = imageFragment;
    }

    /** The add-text screen's navigation button (mode 2): while the keyboard is up it only hides the keyboard. */
    public boolean keyboardUp;
    /**
     * Only the mode 2 constructor sets this. Listeners built with the first constructor leave it
     * null and never read it.
     */
    public FragmentEditAddTextBinding textBinding;

    public ToolbarActionListener(boolean keyboardUp, FragmentEditAddTextBinding binding, ImageFragment imageFragment) {
        // Delegates to the first constructor so that mode 2 shares its fragment field.
        this(imageFragment, 2);
        this.keyboardUp = keyboardUp;
        this.textBinding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 2:
                // The check runs at click time on the public field. That field holds the
                // constructor's value unless something assigns it later.
                if (keyboardUp) {
                    app.media2.GalleryUtils.hideKeyboard(textBinding.editText);
                    return;
                }
                CursorUtils.requireEditActivity(fragment).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 0:
                ImageFragment imageFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                CursorUtils.requireEditActivity(imageFragment).getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                BindingFragment bindingFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                androidx.viewbinding.ViewBinding viewBinding = bindingFragment.binding;
                // With no binding, for example after the view is gone, the click does nothing.
                if (viewBinding != null) {
                    FrameLayout frameLayout = ((FragmentEditAddTextBinding) viewBinding).textFrame;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "textFrame");
                    // Children of textFrame are filtered by TextFrameMapper and each is cast to
                    // OverlayView. The filter must therefore pass only OverlayView children, or
                    // the cast throws ClassCastException.
                    kotlin.sequences.Sequence children = kotlin.sequences.SequencesKt.filter(androidx.core.view.ViewGroupKt.getChildren(frameLayout), TextFrameMapper.INSTANCE);
                    java.util.Iterator iterator = children.iterator();
                    while (iterator.hasNext()) {
                        ((OverlayView) iterator.next()).deactivate();
                    }
                    return;
                }
                return;
        }
    }
}
