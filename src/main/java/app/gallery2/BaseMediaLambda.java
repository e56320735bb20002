package app.gallery2;

import android.content.Context;

import app.gallery.list.MediaListAdapter;
import app.media2.FastScroller;
import app.selection.DragSelectController;

/**
 * The values a media page (BaseMediaFragment2) makes lazily, chosen by kind: 0 the page's media
 * (the selection menu's source for "select all"), 1 the items its list shows (read by the drag
 * selection), 2 its list adapter, 3 its fast scroller, 4 its drag selection holder.
 */
public final class BaseMediaLambda implements kotlin.jvm.functions.Function0 {

    public final BaseMediaFragment2 fragment;
    public final int kind;

    public BaseMediaLambda(BaseMediaFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BaseMediaFragment2 fragment = this.fragment;
        switch (kind) {
            case 0:
                return fragment.createViewModel().items2;
            case 1:
                return fragment.getMediaList().items;
            case 2: {
                Context context = fragment.requireContext();
                return new MediaListAdapter(context, fragment.getMediaPageViewModel().selectionTracker, fragment,
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), fragment.mediaAppearance);
            }
            case 3: {
                // Made by the page binding's handler, so the view must exist when this is first read.
                Object scroller = fragment.withBinding(new PageFragmentHandler(fragment, 2));
                kotlin.jvm.internal.Intrinsics.checkNotNull(scroller);
                return (FastScroller) scroller;
            }
            default:
                return new DragSelectController(fragment.requireContext(), fragment.getMediaPageViewModel().selectionTracker);
        }
    }
}
