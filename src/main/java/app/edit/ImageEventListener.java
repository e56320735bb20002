/*
 * Listens to the subsampling image view on the edit home screen and reacts only to the ready
 * event; every other callback goes to the interface's default implementation. When the image is
 * ready, it sets the double-tap zoom scale and starts FadeInPreview on the view model's lifecycle
 * scope, using the binding and view model it was built with.
 */
package app.edit;

import renmero.subscaleview.SubsamplingScaleImageView;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgHomeBinding;

public final class ImageEventListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final FragmentEditImgHomeBinding binding;
    public final EditImageViewModel editImageViewModel;

    public ImageEventListener(FragmentEditImgHomeBinding fragmentEditImgHomeBinding, EditImageViewModel editImageViewModel) {
        this.binding = fragmentEditImgHomeBinding;
        this.editImageViewModel = editImageViewModel;
    }

    @Override
    public final void onDraw(float f, float f6, float f9, float f10, double d) {
        // Forwarding to DefaultImpls keeps the interface's default behaviour for events this
        // screen does not handle.
        SubsamplingScaleImageView.OnImageEventListener.DefaultImpls.onDraw(this, f, f6, f9, f10, d);
    }

    @Override
    public final void onImageLoadError(Exception exc) {
        SubsamplingScaleImageView.OnImageEventListener.DefaultImpls.onImageLoadError(this, exc);
    }

    @Override
    public final void onImageRotation(int i) {
        SubsamplingScaleImageView.OnImageEventListener.DefaultImpls.onImageRotation(this, i);
    }

    @Override
    public final void onMovedVertical(float f) {
        SubsamplingScaleImageView.OnImageEventListener.DefaultImpls.onMovedVertical(this, f);
    }

    @Override
    public final void onReady() {
        FragmentEditImgHomeBinding fragmentEditImgHomeBinding = this.binding;
        fragmentEditImgHomeBinding.subSampleImage.setDoubleTapZoomScale(2.0f);
        // The coroutine is tied to this owner's lifecycle scope, so it is cancelled if the owner
        // is destroyed before the fade finishes. The null continuation is passed because launch
        // supplies its own.
        EditImageViewModel editImageViewModel = this.editImageViewModel;
        // Once the full image is ready, fade in the preview on the lifecycle scope
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(editImageViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FadeInPreview(fragmentEditImgHomeBinding, editImageViewModel, null));
    }

    @Override
    public final void onUpEvent() {
        SubsamplingScaleImageView.OnImageEventListener.DefaultImpls.onUpEvent(this);
    }
}
