/*
 * Grid span lookup for two kinds of host fragment: header rows stretch across the row while
 * ordinary items take one column.
 */
package app.gallery2;

import androidx.recyclerview.widget.GridLayoutManager;

import renmero.items.Media;
import renmero.items.TitleItem;

import app.media2.BindingFragment;
import app.page.FolderListFragment;

public final class MediaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BindingFragment host;
    /**
     * With 0 the host is read as a BaseMediaFragment2's media list, and with any other value as a
     * FolderListFragment's items. A host of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final GridLayoutManager layoutManager;

    public MediaSpanSizeLookup(BindingFragment bindingFragment, GridLayoutManager gridLayoutManager, int i) {
        this.kind = i;
        this.host = bindingFragment;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int pos) {
        switch (this.kind) {
            case 0:
                BaseMediaFragment2 fragment = (BaseMediaFragment2) this.host;
                // getOrNull gives null for an out-of-range position, and null is not Media, so
                // such a position gets the wide span.
                Object rv = kotlin.collections.CollectionsKt.getOrNull(fragment.getMediaList().items, pos);
                if ((rv instanceof Media)) {
                    return 1;
                }
                // The span is capped by layoutManager.getSpanCount(). For example, a column count of 4
                // with a span count of 3 gives 3.
                return Math.min(this.layoutManager.getSpanCount(), fragment.mediaAppearance.getMediaColumnCount());
            default:
                FolderListFragment fragment2 = (FolderListFragment) this.host;
                Object rv2 = kotlin.collections.CollectionsKt.getOrNull(fragment2.getMediaRepository().items, pos);
                if ((rv2 instanceof TitleItem)) {
                    // Only TitleItem rows widen here, and an out-of-range position gives 1; with a
                    // span count of 4 and a folder column count of 2, a title spans 2.
                    return Math.min(this.layoutManager.getSpanCount(), fragment2.getPrefAppearance().getFolderColumnCount());
                }
                return 1;
        }
    }
}
