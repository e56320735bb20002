package renmero.items;

import app.collections.Intrinsics;

/**
 * Title item built from the info text alone; the other constructor arguments are fixed.
 */
public final class DuplicateTitleItem extends TitleItem {

    public DuplicateTitleItem(String info) {
        super(info, null, 0L, 4, null);
        Intrinsics.f(info, "info");
    }

}
