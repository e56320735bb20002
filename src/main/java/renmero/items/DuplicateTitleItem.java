/*
 * Builds a TitleItem from an info string alone, passing fixed defaults for every other constructor
 * argument.
 */
package renmero.items;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateTitleItem extends TitleItem {

    public DuplicateTitleItem(String info) {
        super(info, null, 0L, 4, null);
        Intrinsics.checkNotNullParameter(info, "info");
    }

}
