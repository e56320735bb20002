/*
 * Two static tables, filled once when the class loads, turn the ordinal of a
 * PrefSortGroup.SortMediaBy or PrefAppearance.InfoType value into a small case number for switch
 * statements. Each table is sized to the enum's current number of constants. Any constant not
 * assigned below keeps 0, which matches no case.
 */
package app.folder;

import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefSortGroup;

public abstract class SwitchMaps {
    /**
     * Size maps to 1, DateModify to 2, DateTaken to 3, Randomly to 4, Name to 5 and Path to 6. For
     * example, sortMediaBy[DateTaken.ordinal()] is 3 whatever DateTaken's ordinal is.
     */
    public static final int[] $SwitchMap$renmero$prefs$PrefSortGroup$SortMediaBy;
    /**
     * Auto maps to 1, then DateModify, DateTaken, Size, Tags, Location and Resolution in turn, up
     * to SizeAndResolution at 8.
     */
    public static final int[] $SwitchMap$renmero$prefs$PrefAppearance$InfoType;

    // Lookup tables from enum ordinals to switch case numbers; missing constants are skipped.
    static {
        int[] sortMediaBy = new int[PrefSortGroup.SortMediaBy.values().length];
        try {
            // Each assignment has its own try block, so a NoSuchFieldError for one constant leaves
            // only that entry at 0 and the later assignments still run.
            sortMediaBy[PrefSortGroup.SortMediaBy.Size.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMediaBy[PrefSortGroup.SortMediaBy.DateModify.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortMediaBy[PrefSortGroup.SortMediaBy.DateTaken.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortMediaBy[PrefSortGroup.SortMediaBy.Randomly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sortMediaBy[PrefSortGroup.SortMediaBy.Name.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sortMediaBy[PrefSortGroup.SortMediaBy.Path.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The table is published to the static field only after all of its entries have been
        // written.
        $SwitchMap$renmero$prefs$PrefSortGroup$SortMediaBy = sortMediaBy;
        int[] infoType = new int[PrefAppearance.InfoType.values().length];
        try {
            infoType[PrefAppearance.InfoType.Auto.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            infoType[PrefAppearance.InfoType.DateModify.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            infoType[PrefAppearance.InfoType.DateTaken.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            infoType[PrefAppearance.InfoType.Size.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            infoType[PrefAppearance.InfoType.Tags.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            infoType[PrefAppearance.InfoType.Location.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            infoType[PrefAppearance.InfoType.Resolution.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            infoType[PrefAppearance.InfoType.SizeAndResolution.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renmero$prefs$PrefAppearance$InfoType = infoType;
    }
}
