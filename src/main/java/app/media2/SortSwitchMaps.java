/*
 * Builds three tables that map sort-order ordinals to fixed case numbers, one each for media,
 * folder and collection sorting. Each entry is guarded by NoSuchFieldError, so a constant missing
 * at run time, or any unlisted one, keeps slot 0.
 */
package app.media2;

import renmero.prefs.PrefSortGroup;

// Ordinal-to-case tables for switches over the media, folder and collection sort orders.
public abstract class SortSwitchMaps {
    public static final int[] $SwitchMap$renmero$prefs$PrefSortGroup$SortMediaBy;
    public static final int[] $SwitchMap$renmero$prefs$PrefSortGroup$SortFolderBy;
    public static final int[] $SwitchMap$renmero$prefs$PrefSortGroup$SortCollectionBy;

    static {
        // Media: Name 1, Path 2, Size 3, DateModify 4, DateTaken 5, Randomly 6.
        int[] mediaMapping = new int[PrefSortGroup.SortMediaBy.values().length];
        try {
            mediaMapping[PrefSortGroup.SortMediaBy.Name.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mediaMapping[PrefSortGroup.SortMediaBy.Path.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mediaMapping[PrefSortGroup.SortMediaBy.Size.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mediaMapping[PrefSortGroup.SortMediaBy.DateModify.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mediaMapping[PrefSortGroup.SortMediaBy.DateTaken.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mediaMapping[PrefSortGroup.SortMediaBy.Randomly.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // The media table is published only after all six entries are set, and the other two
        // tables follow the same order.
        $SwitchMap$renmero$prefs$PrefSortGroup$SortMediaBy = mediaMapping;
        // Folders: Manual 1, Name 2, Size 3, DateModify 4, Count 5, DateTaken 6.
        int[] folderMapping = new int[PrefSortGroup.SortFolderBy.values().length];
        try {
            folderMapping[PrefSortGroup.SortFolderBy.Manual.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Name is 2 here but 1 in the media table, because Manual takes 1 for folders.
            folderMapping[PrefSortGroup.SortFolderBy.Name.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            folderMapping[PrefSortGroup.SortFolderBy.Size.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            folderMapping[PrefSortGroup.SortFolderBy.DateModify.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            folderMapping[PrefSortGroup.SortFolderBy.Count.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            folderMapping[PrefSortGroup.SortFolderBy.DateTaken.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$renmero$prefs$PrefSortGroup$SortFolderBy = folderMapping;
        // Collections: Manual 1, Name 2, Size 3, Count 4, DateModify 5, DateTaken 6. Count and
        // DateModify swap numbers compared with the folder table, so each case number must be read
        // with its own table.
        int[] collectionMapping = new int[PrefSortGroup.SortCollectionBy.values().length];
        try {
            collectionMapping[PrefSortGroup.SortCollectionBy.Manual.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            collectionMapping[PrefSortGroup.SortCollectionBy.Name.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            collectionMapping[PrefSortGroup.SortCollectionBy.Size.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            collectionMapping[PrefSortGroup.SortCollectionBy.Count.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            collectionMapping[PrefSortGroup.SortCollectionBy.DateModify.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            collectionMapping[PrefSortGroup.SortCollectionBy.DateTaken.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$renmero$prefs$PrefSortGroup$SortCollectionBy = collectionMapping;
    }
}
