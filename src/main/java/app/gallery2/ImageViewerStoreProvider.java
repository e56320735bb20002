package app.gallery2;

/**
 * Supplier over the fragment's c0() value: index 0 gives o(), index 1 gives h(), and any other
 * index gives g(). c0() is called again on every call.
 */
public final class ImageViewerStoreProvider extends th.m_2 implements sh.a_2 {
    public final int index;
    public final MediaViewerFragment fragment;

    public ImageViewerStoreProvider(MediaViewerFragment mediaViewerFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = mediaViewerFragment;
    }

    public final Object a() {
        switch (this.index) {
            case 0:
                return this.fragment.c0().o();
            case 1:
                return this.fragment.c0().h();
            default:
                return this.fragment.c0().g();
        }
    }

}
