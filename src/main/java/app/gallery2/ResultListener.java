/*
 * Fragment result listener for a MediaViewerFragment. Kind 0 opens the media whose path arrives in
 * the result bundle, and any other kind reloads the image viewer through imageViewerLoader2. Both
 * start their work in the fragment's lifecycle scope, so it is cancelled when the fragment is
 * destroyed, and both ignore the result key.
 */
package app.gallery2;

import android.os.Bundle;

import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

public final class ResultListener implements androidx.fragment.app.FragmentResultListener {
    /**
     * 0 selects the open-by-path branch; every other value selects the reload branch.
     */
    public final int kind;
    public final MediaViewerFragment owner;

    public ResultListener(MediaViewerFragment mediaViewerFragment, int i) {
        this.kind = i;
        this.owner = mediaViewerFragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        MediaViewerFragment mediaViewerFragment;
        androidx.viewbinding.ViewBinding viewBinding;
        switch (this.kind) {
            case 0:
                mediaViewerFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaViewerFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<unused var>");
                // A bundle without a "path" string gives null here, and the result is dropped.
                String path = bundle.getString("path");
                if (path != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mediaViewerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenMediaCoroutine(mediaViewerFragment, path, null));
                    return;
                }
                return;
            default:
                mediaViewerFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaViewerFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<unused var>");
                viewBinding = mediaViewerFragment.binding;
                // A null binding skips the reload; a binding that is not a
                // FragmentImageViewerBinding makes the cast throw.
                if (viewBinding != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mediaViewerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> ImageViewerLoader2Kt.imageViewerLoader2((FragmentImageViewerBinding) mediaViewerFragment.binding, mediaViewerFragment, completion));
                    return;
                }
                return;
        }
    }
}
