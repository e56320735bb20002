package app.gallery2;

import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched when the full-size image view is ready: waits for the page's full image to be due
 * (isFullImageLoaded) and then shows it and hides the thumbnail under it (ViewerFlowCollector).
 */
public final class CheckedChangeListener implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentImageViewerBinding binding;
    public final MediaViewerFragment fragment;

    public CheckedChangeListener(FragmentImageViewerBinding binding, MediaViewerFragment fragment, Continuation<?> completion) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ImageViewerLoaderKt.startImageLoader(this.fragment, scope, this.binding, completion);
    }
}
