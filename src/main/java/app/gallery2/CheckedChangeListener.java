package app.gallery2;

import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched when the full-size image view is ready: reveals it by hiding the thumbnail under it
 * (finishImageReveal).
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
        return ImageRevealJobKt.finishImageReveal(this.binding, completion);
    }
}
