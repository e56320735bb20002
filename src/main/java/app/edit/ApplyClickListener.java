/*
 * Handles two buttons of the filter screen by index: index 0 acts like pressing back, and any
 * other index applies the filter. Applying disables the button, marks the fragment as applying,
 * shows a progress dialog and resets the zoom state. It then renders the filtered bitmap with
 * LoadFilterBitmap on the IO dispatcher and passes the pending result to SaveFilterResult, which
 * runs on the fragment's lifecycle scope.
 */
package app.edit;

import android.view.View;

import app.gallery.AppHelper;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import progress.FileOperationOwner;

import java.util.concurrent.atomic.AtomicReference;

public final class ApplyClickListener implements View.OnClickListener {
    public final int index;
    public final FilterFragment fragment;

    public ApplyClickListener(FilterFragment filterFragment, int i) {
        this.index = i;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Disabling the view stops further clicks from starting a second render while the
                // first is still running.
                view.setEnabled(false);
                fragment.isApplying = true;
                AtomicReference reference = FileOperationOwner.current;
                AppHelper.showProgressDialog(fragment.requireActivity(), null, 6);
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                // When the binding is null the gesture reset is skipped, but the render still
                // starts.
                if (binding != null) {
                    ((FragmentEditImgFilterBinding) binding).scaleFrame.getController().animateStateTo(new com.alexvasilkov.gestures.State());
                }
                // Render the filtered bitmap in the background, then handle the result on the lifecycle scope
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // async starts at once with CoroutineStart.DEFAULT. Both coroutines belong to the
                // lifecycle scope, so they are cancelled together with it.
                kotlinx.coroutines.Deferred deferred = kotlinx.coroutines.BuildersKt.async(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFilterBitmap(null, fragment));
                // SaveFilterResult receives the Deferred rather than a bitmap and waits on it. The
                // async job therefore has to be created before this launch is built.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveFilterResult(deferred, null, fragment));
                return;
            }
        }
    }
}
