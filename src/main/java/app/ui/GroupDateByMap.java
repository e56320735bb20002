/*
 * Builds a table from each GroupDateBy ordinal to a case number for switch statements: No 1, Day
 * 2, Month 3, Year 4.
 */
package app.ui;

import renmero.prefs.PrefSortGroup;

// Ordinal lookup table for switches over GroupDateBy.
public abstract class GroupDateByMap {
    /**
     * A constant missing at runtime raises NoSuchFieldError, which is caught, so its slot keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$renmero$prefs$PrefSortGroup$GroupDateBy;

    static {
        int[] iArr = new int[PrefSortGroup.GroupDateBy.values().length];
        try {
            iArr[PrefSortGroup.GroupDateBy.No.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrefSortGroup.GroupDateBy.Day.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PrefSortGroup.GroupDateBy.Month.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PrefSortGroup.GroupDateBy.Year.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$renmero$prefs$PrefSortGroup$GroupDateBy = iArr;
    }
}
