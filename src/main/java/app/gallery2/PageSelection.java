package app.gallery2;

import app.gallery.ui.ActionInvoker;

/**
 * A media page's items as the cover screen picks from them: items is the page's list in shown
 * order, and clear() drops the rows' drawn check marks so they are drawn again from the shared
 * selection tracker.
 */
public final class PageSelection {
    public final Iterable items;
    private final BaseMediaFragment2<?> fragment;

    public PageSelection(BaseMediaFragment2<?> fragment) {
        this.fragment = fragment;
        this.items = fragment.getMediaList().items;
    }

    public final void clear() {
        fragment.withBinding(new ActionInvoker(13));
    }
}
