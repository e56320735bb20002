/*
 * Listens for events from a subsampling image view on the image-adjustment screen. When the image
 * reports it is ready, it starts a coroutine that collects a flow using the view model and the
 * screen's binding. A load error is passed on to the default handling. The other callbacks are
 * empty, so drawing, rotation, vertical moves and touch-up events cause no action here.
 */
package app.edit;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;

import kotlinx.coroutines.BuildersKt;

public final class ImageEventListener2 extends SubsamplingScaleImageView.DefaultOnImageEventListener {

    public final FragmentEditImgAdjustmentBinding binding;

    public final AdjustmentViewModel viewModel;

    public ImageEventListener2(FragmentEditImgAdjustmentBinding binding, AdjustmentViewModel viewModel) {
        this.viewModel = viewModel;
        this.binding = binding;
    }

    public final void onDraw(float f, float f2, float f3, float f4, double d) {
    }

    @Override
    public final void onImageLoadError(Exception error) {
        super.onImageLoadError(error);
    }

    public final void onImageRotation(int i) {
    }

    public final void onMovedVertical(float f) {
    }

    @Override
    public final void onReady() {
        // Each ready event launches a separate CollectFlowCoroutine in the lifecycle scope
        // obtained from the view model, with an empty context and default start, so a second
        // onReady starts a second collector. All of them end when that scope is cancelled.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectFlowCoroutine(this.viewModel, this.binding, null));
    }

    public final void onUpEvent() {
    }
}
