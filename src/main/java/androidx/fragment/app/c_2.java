package androidx.fragment.app;

import app.edit.DrawFragment;
import app.edit.DrawSetup;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;

/**
 * Runnable that the app posts to a view with three captured values, chosen by kind. Kind 4 is
 * posted to the draw screen's root by DrawFragment.onViewCreated: once the root is laid out it
 * starts DrawSetup (first value the DrawFragment, second its binding, third the image path) in the
 * fragment's lifecycle scope. Kind 2 ends the fade of a deleted tag chip (TagPickDialog first, the chip second,
 * its tag third).
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public c_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                DrawFragment fragment = (DrawFragment) this.first;
                FragmentEditImgDrawBinding binding = (FragmentEditImgDrawBinding) this.second;
                String path = (String) this.third;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> new DrawSetup(binding, fragment, path).setup(completion));
                return;
            }
            case 2: {
                // The end of a tag chip's fade after "delete" in its long-press menu (LambdaDispatcher kind 0):
                // the chip leaves the picker, and the tag is kept in selectedTags, which save takes off every file.
                app.gallery.ui3.TagPickDialog dialog = (app.gallery.ui3.TagPickDialog) this.first;
                ((com.easy.apps.easygallerypro.databinding.DialogTagPickBinding) dialog.binding).tagBox.removeView((android.view.View) this.second);
                dialog.selectedTags.add(this.third);
                return;
            }
            case 3: {
                // ImageViewerCallback kind 7, a drag down of the image released past the threshold: the still
                // image, sized to the shown one, takes its place (turned by the rotation's offset, where the
                // image was dragged to) and the viewer closes through its return transition.
                com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding binding = (com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding) this.first;
                app.gallery2.MediaViewerFragment fragment = (app.gallery2.MediaViewerFragment) this.second;
                binding.simpleImageView.setRotation(((kotlin.jvm.internal.Ref.IntRef) this.third).element);
                binding.simpleImageView.setTranslationY(binding.scaleImageView.getTranslationY());
                ((app.gallery.ui4.MediaActivity) fragment.requireActivity()).closeViewer();
                return;
            }
            default:
                throw new IllegalArgumentException("c_2 kind " + this.kind);
        }
    }
}
