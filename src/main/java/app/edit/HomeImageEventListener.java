package app.edit;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgHomeBinding;

/**
 * The home screen's subsampling view listener (EditHomeCallback mode 0). Only onReady does work:
 * double tap zooms to 2x, and the preview that stood in for the full image fades away
 * (FadeInPreview).
 */
public final class HomeImageEventListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    public final FragmentEditImgHomeBinding binding;
    public final EditImageHomeFragment fragment;

    public HomeImageEventListener(FragmentEditImgHomeBinding binding, EditImageHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onReady() {
        FragmentEditImgHomeBinding binding = this.binding;
        // Set on every ready event, once the image has loaded.
        binding.subSampleImage.setDoubleTapZoomScale(2.0f);
        EditImageHomeFragment fragment = this.fragment;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FadeInPreview(binding, fragment, null));
    }
}
