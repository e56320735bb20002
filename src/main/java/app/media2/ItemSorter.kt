/*
 * Orders gallery items using the sort field and direction stored in preferences. For media, a
 * saved per-path setting from prefSortSavingFolders overrides the global one. sortItems chooses
 * one item kind by type, checked in the order media, folders, clusters, and sorts only items of
 * that kind. The four lateinit preference fields must be assigned before any sorting or settings
 * call, because reading one unassigned throws UninitializedPropertyAccessException.
 */
package app.media2

import renmero.items.Cluster
import renmero.items.Folder
import renmero.items.Item
import renmero.items.Media
import renmero.prefs.PrefSortGroup
import renmero.prefs.PrefSortGroup.GroupDateBy
import renmero.prefs.PrefSortGroup.Order
import renmero.prefs.PrefSortGroup.SortCollectionBy
import renmero.prefs.PrefSortGroup.SortFolderBy
import renmero.prefs.PrefSortGroup.SortMediaBy
import renmero.repo.pref_media_cache.PrefGroupSavingFolders
import renmero.repo.pref_media_cache.PrefGroupSavingFolders.GroupSetting
import renmero.repo.pref_media_cache.PrefManualSortingFoldersCache
import renmero.repo.pref_media_cache.PrefSortSavingFolders

class ItemSorter {
    /**
     * Items of the losing kinds are dropped: for [Folder A, Media m] the media branch wins and the
     * result is [m] alone.
     */
    suspend fun sortItems(items: List<Item>): List<Item> {
        return when {
            items.any { it is Media } -> {
                sortMedia(null, items.filterIsInstance<Media>())
            }

            items.any { it is Folder } -> {
                sortFolders(items.filterIsInstance<Folder>())
            }

            items.any { it is Cluster } -> {
                val clusters = items.filterIsInstance<Cluster>()
                // valueOf throws IllegalArgumentException when the stored string is not exactly a
                // constant name.
                val sortBy = SortCollectionBy.valueOf(prefSortGroup.getSortCollectionBy())
                val order = Order.valueOf(prefSortGroup.getOrderCollectionBy())
                when (order) {
                    Order.Ascending -> {
                        when (sortBy) {
                            SortCollectionBy.Name -> clusters.sortedWith(ItemComparator.NameComparator { it.name })
                            // Manual keeps the saved positions (the sorting mode's drag order) in both orders.
                            SortCollectionBy.Manual -> clusters.sortedBy { it.position }
                            SortCollectionBy.Count -> clusters.sortedBy { it.count }
                            SortCollectionBy.DateModify -> clusters.sortedBy { it.dateModified }
                            SortCollectionBy.DateTaken -> clusters.sortedBy { it.dateTaken }
                            SortCollectionBy.Size -> clusters.sortedBy { it.size }
                        }
                    }

                    Order.Descending -> {
                        when (sortBy) {
                            // reversed() flips the name comparator, giving descending names
                            // without a separate comparator.
                            SortCollectionBy.Name -> clusters.sortedWith(ItemComparator.NameComparator<Cluster> { it.name }.reversed())
                            SortCollectionBy.Manual -> clusters.sortedBy { it.position }
                            SortCollectionBy.Count -> clusters.sortedByDescending { it.count }
                            SortCollectionBy.DateModify -> clusters.sortedByDescending { it.dateModified }
                            SortCollectionBy.DateTaken -> clusters.sortedByDescending { it.dateTaken }
                            SortCollectionBy.Size -> clusters.sortedByDescending { it.size }
                        }
                    }
                }
            }

            else -> {
                // A list with none of the three kinds, including an empty one, comes back as the
                // same instance.
                items
            }
        }

    }

    suspend fun sortFolders(folders: List<Item>): List<Item> {
        // Returns early, before any preference is read, so an empty list works even while the
        // preference fields are unset.
        if (folders.isEmpty()) return folders.toList()
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
        val folders = folders as List<Folder>
        val foldersSortBy = SortFolderBy.valueOf(prefSortGroup.getSortFolderBy())
        val folderOrder = Order.valueOf(prefSortGroup.getOrderFolderBy())
        val sortedFolders = when (folderOrder) {
            Order.Ascending -> {
                when (foldersSortBy) {
                    SortFolderBy.Name -> folders.sortedWith(ItemComparator.NameComparator { it.name })
                    // Manual ignores the chosen direction and always uses the cached positions.
                    SortFolderBy.Manual -> sortFoldersManually(folders)
                    SortFolderBy.Count -> folders.sortedBy { it.count }
                    SortFolderBy.DateModify -> folders.sortedBy { it.dateModified }
                    SortFolderBy.DateTaken -> folders.sortedBy { it.dateTaken }
                    SortFolderBy.Size -> folders.sortedBy { it.size }
                }
            }

            Order.Descending -> {
                when (foldersSortBy) {
                    SortFolderBy.Name -> folders.sortedWith(ItemComparator.NameComparator<Folder> { it.name }.reversed())
                    SortFolderBy.Manual -> sortFoldersManually(folders)
                    SortFolderBy.Count -> folders.sortedByDescending { it.count }
                    SortFolderBy.DateModify -> folders.sortedByDescending { it.dateModified }
                    SortFolderBy.DateTaken -> folders.sortedByDescending { it.dateTaken }
                    SortFolderBy.Size -> folders.sortedByDescending { it.size }
                }

            }
        }
        return sortedFolders
    }


    /**
     * Folders missing from the cache get position 0. sortedBy is stable, so equal positions keep
     * their input order. For example, positions {"/a": 2, "/b": 1} and an uncached "/c" give the
     * order c, b, a.
     */
    suspend fun sortFoldersManually(folders: List<Item>): List<Item> {
        val cachedFolders = prefManualSortingFoldersCache.getFolderPositions()
        return folders.sortedBy {
            // The cast throws ClassCastException for any item that is not a Folder.
            cachedFolders[(it as Folder).path] ?: 0
        }
    }


    /**
     * The first half of the saved pair for this path wins. Without a saved pair, the global media
     * sort field is used. The same lookup serves a null path.
     */
    fun getSortMediaBy2(mediaPath: String?): SortMediaBy {
        val by = prefSortSavingFolders
            .getSavedSort(mediaPath)
            ?.first
            ?: SortMediaBy.valueOf(prefSortGroup.getSortMediaBy())
        return by
    }

    fun sortMedia(
        mediaPath: String?,
        mediaList: List<Media>
    ): List<Media> {
        // Both settings are resolved before the empty check, so preferences are read even for an
        // empty list.
        val sortMediaBy = getSortMediaBy2(mediaPath)
        val sortOrder = getSortOrder(mediaPath)
        // An empty list is returned as the same instance, not a copy.
        if (mediaList.isEmpty()) return mediaList
        val r = when (sortOrder) {
            Order.Ascending -> when (sortMediaBy) {
                SortMediaBy.Name -> {
                    mediaList.sortedWith(ItemComparator.NameComparator { it.name })
                }

                SortMediaBy.Size -> {
                    mediaList.sortedBy { it.fileSize }
                }

                SortMediaBy.DateModify -> {
                    mediaList.sortedBy { it.date }
                }

                SortMediaBy.DateTaken -> {
                    mediaList.sortedBy { it.dateTaken }
                }

                SortMediaBy.Path -> {
                    mediaList.sortedWith(ItemComparator.NameComparator { it.path })
                }

                // Randomly ignores the direction, and each call gives a new random order.
                SortMediaBy.Randomly -> {
                    mediaList.shuffled()
                }
            }

            Order.Descending -> when (sortMediaBy) {
                SortMediaBy.DateModify -> {
                    mediaList.sortedByDescending { it.date }
                }

                SortMediaBy.Name -> {
                    mediaList.sortedWith(ItemComparator.NameComparator<Media> { it.name }.reversed())
                }

                SortMediaBy.Path -> {
                    mediaList.sortedWith(ItemComparator.NameComparator<Media> { it.path }.reversed())
                }

                SortMediaBy.Randomly -> {
                    mediaList.shuffled()
                }

                SortMediaBy.Size -> {
                    mediaList.sortedByDescending { it.fileSize }

                }

                SortMediaBy.DateTaken -> {
                    mediaList.sortedByDescending { it.dateTaken }
                }
            }
        }
        return r
    }

    /**
     * Each preference field must be assigned before any method that reads it is called.
     */
    lateinit var prefSortGroup: PrefSortGroup


    lateinit var prefSortSavingFolders: PrefSortSavingFolders

    lateinit var prefGroupSavingFolders: PrefGroupSavingFolders

    lateinit var prefManualSortingFoldersCache: PrefManualSortingFoldersCache


    /**
     * A saved group for the path wins. Otherwise the setting is built from the global date
     * grouping and the group-by-path flag.
     */
    fun getGroupSetting(mediaPath: String?): GroupSetting {
        return prefGroupSavingFolders.getSavedGroup(mediaPath)
            ?: GroupSetting(
                GroupDateBy.valueOf(prefSortGroup.getGroupMediaBy()),
                prefSortGroup.isGroupByPath(),
            )
    }


    /**
     * Takes the second half of the saved pair for the path, falling back to the global media
     * order.
     */
    fun getSortOrder(path: String?): Order {
        return prefSortSavingFolders
            .getSavedSort(path)
            ?.second
            ?: Order.valueOf(prefSortGroup.getOrderMediaBy())
    }


    /**
     * These private extensions give clusters, folders and media the selector names that the
     * sorting branches use.
     */
    private val Cluster.count: Int get() = mediaCount

    private val Cluster.dateModified: Long get() = dateModify

    private val Folder.count: Int get() = mediaCount

    private val Folder.dateModified: Long get() = dateModify

    private val Media.fileSize: Long get() = size

    private val Media.date: Long get() = dateModify

    /** The sort preferences, [prefSortGroup]. */
    fun getPrefs(): PrefSortGroup = prefSortGroup

    /** As [getSortMediaBy2]. */
    fun getSortMediaBy(mediaPath: String?): SortMediaBy = getSortMediaBy2(mediaPath)

    /** The media order for [path], as [getSortOrder]. */
    fun getOrderMedia(path: String?): Order = getSortOrder(path)

    /**
     * Reading instance before it is assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: ItemSorter
    }
}
