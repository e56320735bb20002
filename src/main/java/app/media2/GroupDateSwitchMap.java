/*
 * Maps each GroupDateBy ordinal to a fixed case number (Day 1, Month 2, Year 3, No 4), so switch
 * code depends on these numbers rather than on enum order.
 */
package app.media2;

import renmero.prefs.PrefSortGroup;

// Ordinal-to-case table for switches over the date grouping.
public abstract class GroupDateSwitchMap {
    public static final int[] $SwitchMap$renmero$prefs$PrefSortGroup$GroupDateBy;

    static {
        // The array has one slot per constant; a constant missing at run time is skipped via
        // NoSuchFieldError, and any unlisted one keeps 0.
        int[] iArr = new int[PrefSortGroup.GroupDateBy.values().length];
        try {
            iArr[PrefSortGroup.GroupDateBy.Day.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PrefSortGroup.GroupDateBy.Month.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PrefSortGroup.GroupDateBy.Year.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PrefSortGroup.GroupDateBy.No.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$renmero$prefs$PrefSortGroup$GroupDateBy = iArr;
    }
}
