/*
 * Serves two buttons of the drawing screen. One shows a progress dialog and hands the drawing to a
 * background load-and-apply coroutine. The other opens a colour picker on the current brush
 * colour. Both constructors take the same two objects and differ only in parameter order, and that
 * order is what picks the mode.
 */
package app.edit;

import android.view.View;

import app.gallery.AppHelper;
import app.ui.ColorPickerDialog;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;
import progress.FileOperationOwner;
import store.TagParser;

import java.util.concurrent.atomic.AtomicReference;

public final class DrawClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentEditImgDrawBinding binding;
    public final DrawFragment owner;

    /**
     * Putting the fragment first selects mode 0, the load-and-apply path.
     */
    public DrawClickListener(DrawFragment drawFragment, FragmentEditImgDrawBinding fragmentEditImgDrawBinding) {
        this.mode = 0;
        this.owner = drawFragment;
        this.binding = fragmentEditImgDrawBinding;
    }

    /**
     * Putting the binding first selects mode 1, the colour picker.
     */
    public DrawClickListener(FragmentEditImgDrawBinding fragmentEditImgDrawBinding, DrawFragment drawFragment) {
        this.mode = 1;
        this.binding = fragmentEditImgDrawBinding;
        this.owner = drawFragment;
    }

    @Override
    public final void onClick(View view) {
        DrawFragment drawFragment = this.owner;
        FragmentEditImgDrawBinding fragmentEditImgDrawBinding = this.binding;
        // Any mode other than 0 goes to the colour picker branch.
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgDrawBinding, "$this_useVB");
                // The listener detaches itself before launching. From then on, taps on the same
                // view do nothing unless a listener is set again, so the work cannot be started
                // twice.
                view.setOnClickListener(null);
                AtomicReference atomicReference = FileOperationOwner.current;
                AppHelper.showProgressDialog(drawFragment.requireActivity(), null, 6);
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed before the work completes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(drawFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadBitmapIntoActivity(fragmentEditImgDrawBinding, null, drawFragment));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgDrawBinding, "$this_useVB");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawFragment, "this$0");
                TagParser tagParser = ColorPickerDialog.Companion;
                // The picker opens on the brush colour of getRasmContext() and is tagged
                // "color_select". Whatever handles the result must use that same tag.
                int color = fragmentEditImgDrawBinding.drawImage.getRasmContext().getBrushColor();
                androidx.fragment.app.FragmentManager z = drawFragment.getParentFragmentManager();
                tagParser.getClass();
                TagParser.show(color, z, "color_select");
                return;
        }
    }
}
