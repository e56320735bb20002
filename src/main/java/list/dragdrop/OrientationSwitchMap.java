/*
 * Lookup table from each ListOrientation ordinal to a case number from 1 to 6. Each assignment is
 * guarded by catching NoSuchFieldError, so a constant missing at run time is skipped and its slot,
 * like any unlisted one, stays 0.
 */
package list.dragdrop;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView.ListOrientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$va$k_2;

    static {
        // Sized to the number of enum values so every ordinal is a valid index.
        int[] iArr = new int[ListOrientation.values().length];
        try {
            iArr[ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ListOrientation.VERTICAL_LIST_WITH_UNCONSTRAINED_DRAGGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ListOrientation.HORIZONTAL_LIST_WITH_UNCONSTRAINED_DRAGGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ListOrientation.HORIZONTAL_LIST_WITH_HORIZONTAL_DRAGGING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ListOrientation.GRID_LIST_WITH_HORIZONTAL_SWIPING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ListOrientation.GRID_LIST_WITH_VERTICAL_SWIPING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all six guarded assignments have run.
        $SwitchMap$va$k_2 = iArr;
    }
}
