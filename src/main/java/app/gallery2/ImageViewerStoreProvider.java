package app.gallery2;

/**
 * Supplier over the fragment's requireActivity() value: index 0 gives getViewModelStore(), index 1
 * gives getDefaultViewModelCreationExtras(), and any other index gives
 * getDefaultViewModelProviderFactory(). requireActivity() is called again on every call.
 */
public final class ImageViewerStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MediaViewerFragment fragment;

    public ImageViewerStoreProvider(MediaViewerFragment mediaViewerFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = mediaViewerFragment;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

}
