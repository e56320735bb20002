/*
 * Builds the list of media folders from scanned media and publishes it through state flows. When
 * the chosen media types change, applyTypeFilter restarts a background job that groups media with
 * buildFolderGroups and drops excluded folders with filterExcluded. It then calls refreshFolders,
 * which adds the recycle bin, sorts, pins and appends hidden folders. The folders and
 * hiddenFolders fields are mutable state that each step rewrites, so refreshFolders works on
 * whatever the previous step left in them. Each new build cancels the one before and waits for it
 * to end before it starts.
 */
package app.folders

import renmero.items.Folder
import renmero.items.FoldersData
import renmero.items.GroupItem
import renmero.items.Item
import renmero.items.Media
import renmero.items.TitleItem
import renmero.prefs.PrefApp
import renmero.prefs.PrefScanFolders
import renmero.prefs.PrefSettings
import renmero.prefs.PrefSortGroup
import renmero.prefs.PrefTypes
import renmero.repo.pref_media_cache.PreGroupCoverCache
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache
import renmero.repo.pref_media_cache.PrefHiddenCache
import renmero.repo.pref_media_cache.PrefPinnedFolders
import renmero.repo.pref_media_cache.start_cache.PrefFoldersCache
import app.media2.ScopeHolder
import app.media2.ItemSorter
import app.storage2.StorageHelper
import app.media.scan.FolderMediaSource
import app.media.scan.FolderMediaSource2
import app.media.scan.HiddenMediaSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * All coroutines run in the shared ScopeHolder.mainScope, so the collectors started in init live
 * as long as that scope, not as long as this object.
 */
class FoldersViewModel2(
    prefCreatedFoldersCache: PrefCreatedFoldersCache,
    foldersCache: PrefFoldersCache,
    hiddenMediaSource: HiddenMediaSource,
    prefPinnedFolders: PrefPinnedFolders,
    groupCoverCache: PreGroupCoverCache,
    storeMediaSource: FolderMediaSource2,
    trashMediaSource: FolderMediaSource,
    prefScanFolders: PrefScanFolders,
    prefHiddenCache: PrefHiddenCache,
    sortingHelper: ItemSorter,
    prefSettings: PrefSettings,
    prefApp: PrefApp,
    prefTypes: PrefTypes
) {

    private val createdFolders = prefCreatedFoldersCache
    internal val cachedFolders = foldersCache
    val hiddenMediaSource = hiddenMediaSource
    private val pinnedFolders = prefPinnedFolders
    private val groupCoverCache = groupCoverCache
    val storeMedia = storeMediaSource
    private val trashMedia = trashMediaSource
    val scanFolders = prefScanFolders
    private val sortingHelper = sortingHelper
    private val settings = prefSettings
    val appPrefs = prefApp

    /**
     * After refreshFolders this list can also hold the recycle-bin Folder, a TitleItem and the
     * hidden folders, so code that needs only groups filters with filterIsInstance, as
     * applyFolders does.
     */
    @JvmField var folders: List<Item> = emptyList()
    /**
     * Kept apart from the main list; refreshFolders sorts these, moves pinned ones to their top
     * and appends them to folders when hidden folders are shown.
     */
    @JvmField var hiddenFolders: List<Item> = emptyList()

    /**
     * Each applyTypeFilter job that runs to the end replaces this value with the finished folders
     * list; before the first build it holds no list.
     */
    val sortState = kotlinx.coroutines.flow.MutableStateFlow(ItemsHolder(null, true, 1))
    val sortStateFlow = sortState.asStateFlow()

    val loadingState = kotlinx.coroutines.flow.MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    private val scope = ScopeHolder.mainScope

    /**
     * Starts as an empty, already launched job, so the first applyTypeFilter call always has a job
     * to cancel and join.
     */
    private var loadJob: kotlinx.coroutines.Job = scope.launch { }

    init {
        // Each emission of the chosen media types restarts the folder build, passing a HashSet
        // copy of the types.
        scope.launch {
            prefTypes.typesFlow.collect { types ->
                applyTypeFilter(HashSet(types))
            }
        }
        scope.launch {
            // Each time the store's load ends, the folders are built again from it.
            storeMedia.loadingFlow.collect(app.media.scan.FlowCollectorLambda(this@FoldersViewModel2, 10, prefTypes))
        }
    }

    /**
     * Sets the final display order of folders from the current folders and hiddenFolders without
     * regrouping any media: it adds the bin, sorts, pins, merges hidden folders and places the
     * bin. It expects folders to hold freshly built groups, as applyTypeFilter leaves them.
     */
    suspend fun refreshFolders() {
        val fakeTrashPath = Folder.fakeTrashPath
        var trashFolderOrNull: Folder? = null

        val currentFolders = folders.toMutableList()

        // Drop the previous recycle bin entry
        currentFolders.removeIf {
            (it as? Folder)?.path == Folder.fakeTrashPath
        }

        // Add recycle bin if needed
        if (settings.isShowRecycleBin) {
            // The bin's Folder is built from the trash source's current items; the first item is
            // its preview, and its cover comes from the same cover cache as real folders.
            val list = trashMedia.stateFlow.value.items
            val recyclerItem = Folder(
                fakeTrashPath,
                groupCoverCache.getCover(fakeTrashPath),
                GroupItem.GroupData(
                    firstMedia = list.firstOrNull(),
                    mediaList = list,
                ),
            )
            trashFolderOrNull = recyclerItem
            currentFolders.add(recyclerItem)
        }

        folders = currentFolders
        // The bin is sorted along with the other folders, so with recyclerBenPosition 0 it keeps
        // whatever place the sorter gives it.
        folders = sortingHelper.sortItems(folders)

        var mainFolders = folders.toMutableList()

        // When hidden folders are shown they are taken only from hiddenFolders and placed after
        // the title, so hidden groups still in the main list are removed first.
        if (appPrefs.isVisibleHidedFolders) {
            // Hidden folders are appended after a title below
            mainFolders.removeAll { (it as? GroupItem)?.isHidden == true }
        }

        // Sort hidden folders
        if (appPrefs.isVisibleHidedFolders) {
            this.hiddenFolders = sortingHelper.sortFolders(this.hiddenFolders)
        }

        val hiddenFolders = this.hiddenFolders.toMutableList()

        // Move pinned folders to the top
        val pinnedPaths = pinnedFolders.getFolderPaths()

        // Each pinned path that is found is moved to index 0 of its own list, in pinnedPaths
        // order, so the last pinned path ends on top. For example, pins [A, B] over [X, A, B] give
        // [A, X, B] and then [B, A, X]. A path with no matching Folder is skipped by the continue.
        if (pinnedPaths.isNotEmpty()) {
            // Items are keyed by path; items that are not Folders get a null key, and when two
            // items share a path the later one wins.
            val mainMap = mainFolders.associateBy { (it as? Folder)?.path }
            val hiddenMap = hiddenFolders.associateBy { (it as? Folder)?.path }

            for (path in pinnedPaths) {
                val folder =
                    (mainMap[path] ?: hiddenMap[path] ?: continue) as GroupItem

                // The flag is set on the Folder object itself, so any other list that holds the
                // same object sees it too.
                folder.pinned = true

                if (mainFolders.remove(folder)) {
                    mainFolders.add(0, folder)
                }

                if (hiddenFolders.remove(folder)) {
                    hiddenFolders.add(0, folder)
                }
            }
        }

        // Stored before the merge so that the appended hidden folders keep their pinned order.
        this.hiddenFolders = hiddenFolders

        // Merge hidden folders if needed
        if (appPrefs.isVisibleHidedFolders) {
            // A TitleItem separates the main folders from the hidden ones that follow it.
            mainFolders.add(
                TitleItem(
                    "",
                    null,
                    System.currentTimeMillis()
                )
            )
            mainFolders.addAll(this.hiddenFolders)
        }

        // Move recycle bin based on settings
        if (trashFolderOrNull != null &&
            settings.isShowRecycleBin &&
            settings.recyclerBenPosition > 0
        ) {

            // The bin leaves its sorted place: position 1 puts it first, and position 2 puts it
            // last, after any hidden folders.
            mainFolders.remove(trashFolderOrNull)

            when (settings.recyclerBenPosition) {
                1 -> mainFolders.add(0, trashFolderOrNull)
                2 -> mainFolders.add(trashFolderOrNull)
            }
        }

        this@FoldersViewModel2.folders = mainFolders.toList()
    }


    /** Drops from [folders] the folders that [foldersData] excludes. */
    fun applyFolders(foldersData: FoldersData) {
        // filterIsInstance drops TitleItem and any other item that is not a group before
        // filtering.
        folders = filterExcluded(foldersData, folders.filterIsInstance<GroupItem>())
    }

    /** Drops from [hiddenFolders] the folders that [foldersData] excludes. */
    fun applyHiddenFolders(foldersData: FoldersData) {
        hiddenFolders = filterExcluded(foldersData, hiddenFolders.filterIsInstance<GroupItem>())
    }

    /**
     * Keeps the folders whose path store.pathPredicate accepts. Every folder passes when excluded
     * folders are shown for now or store is empty. Each item must be a Folder when filtering runs,
     * since its path is read through a cast, and either way a new list is returned.
     */
    fun filterExcluded(
        store: FoldersData,
        folders: List<GroupItem>
    ): List<GroupItem> {
        val shouldFilter =
            !appPrefs.temporarilyShowExcluded &&
                    !store.isEmpty

        val filtered = folders.asSequence()

        if (shouldFilter) {
            return filtered
                .filter {
                    store.pathPredicate((it as Folder).path)
                }
                .toList()
        }

        return filtered.toList()
    }

    /**
     * Runs the whole folder build on the IO dispatcher. The old job is cancelled and then joined
     * inside the new one, so two builds started here never write folders at once. The ensureActive
     * checks between steps let a newer call stop this build before it overwrites shared state or
     * publishes. An empty types set keeps every type.
     */
    fun applyTypeFilter(types: java.util.HashSet<Media.Type>) {
        val previousJob = loadJob
        loadJob.cancel()
        loadJob =
            scope.launch(Dispatchers.IO) {
                previousJob.join()
                loadingState.value = true
                val groups = buildFolderGroups(
                    storeMedia.stateFlow.value.mediaByFolder,
                    types,
                    createdFolders.getVisibleFolderPaths()
                )
                ensureActive()
                folders = filterExcluded(scanFolders.foldersData, groups)
                // shown hidden folders: those of the hidden-media scan (HiddenFoldersUpdater's step), once it has ended
                if (appPrefs.isVisibleHidedFolders) {
                    // Suspends until the hidden-media source finishes its initial load, then
                    // groups that media with no user-created paths.
                    hiddenMediaSource.awaitInitialLoad()
                    hiddenFolders = filterExcluded(scanFolders.foldersData, buildFolderGroups(hiddenMediaSource.stateFlow.value.mediaByFolder, types, emptyList()))
                }
                ensureActive()
                refreshFolders()
                ensureActive()
                // Only a build that was not cancelled gets here to publish its list and clear the
                // loading flag.
                sortState.value = ItemsHolder(folders, false, 2)
                loadingState.value = false
            }
    }

    /**
     * Turns a path-to-media map into Folders that keep only media of mediaTypes, or all media when
     * mediaTypes is empty. Each folder's preview is picked by that folder's own sort setting.
     * Paths from userCreated are added as well; keys is a Set, so joining it with the list gives a
     * Set and a path found in both appears once.
     */
    fun buildFolderGroups(
        mediaByFolder: Map<String, List<Media>>,
        mediaTypes: Collection<Media.Type>,
        userCreated: List<String>
    ): List<Folder> {

        // Compute preview media per folder
        val previewMedia = buildMap {
            for ((folderPath, media) in mediaByFolder) {

                var seq = media.asSequence()

                // filter types first
                if (mediaTypes.isNotEmpty()) {
                    seq = seq.filter { it.type in mediaTypes }
                }

                // Name and Path sort a full copy and take its first item, while Size and the two
                // dates take the min or max directly. Ascending picks the smallest value and
                // descending the largest: sizes 5, 2 and 9 give 2 ascending and 9 descending.
                // Randomly takes the first item in stored order, and a folder left empty by the
                // type filter gets null.
                val selected = when (sortingHelper.getSortMediaBy2(folderPath)) {

                    PrefSortGroup.SortMediaBy.Name ->
                        seq.toMutableList()
                            .also {
                                if (sortingHelper.getSortOrder(folderPath) == PrefSortGroup.Order.Ascending) {
                                    it.sortWith { a, b ->
                                        a.name.compareTo(
                                            b.name,
                                            ignoreCase = true
                                        )
                                    }
                                } else {
                                    it.sortWith { a, b ->
                                        b.name.compareTo(
                                            a.name,
                                            ignoreCase = true
                                        )
                                    }
                                }
                            }
                            .firstOrNull()

                    PrefSortGroup.SortMediaBy.Path ->
                        seq.toMutableList()
                            .also {
                                if (sortingHelper.getSortOrder(folderPath) == PrefSortGroup.Order.Ascending) {
                                    it.sortWith { a, b ->
                                        (a.relativeFolderName ?: "").compareTo(
                                            b.relativeFolderName ?: "",
                                            ignoreCase = true
                                        )
                                    }
                                } else {
                                    it.sortWith { a, b ->
                                        (b.relativeFolderName ?: "").compareTo(
                                            a.relativeFolderName ?: "",
                                            ignoreCase = true
                                        )
                                    }
                                }
                            }
                            .firstOrNull()

                    PrefSortGroup.SortMediaBy.Size ->
                        if (sortingHelper.getSortOrder(folderPath) == PrefSortGroup.Order.Ascending) {
                            seq.minByOrNull { it.size }
                        } else {
                            seq.maxByOrNull { it.size }
                        }

                    PrefSortGroup.SortMediaBy.DateModify ->
                        if (sortingHelper.getSortOrder(folderPath) == PrefSortGroup.Order.Ascending) {
                            seq.minByOrNull { it.dateModify }
                        } else {
                            seq.maxByOrNull { it.dateModify }
                        }

                    PrefSortGroup.SortMediaBy.DateTaken ->
                        if (sortingHelper.getSortOrder(folderPath) == PrefSortGroup.Order.Ascending) {
                            seq.minByOrNull { it.dateTaken }
                        } else {
                            seq.maxByOrNull { it.dateTaken }
                        }

                    PrefSortGroup.SortMediaBy.Randomly ->
                        seq.firstOrNull()
                }

                put(folderPath, selected)
            }
        }

        // Build folder list
        return (mediaByFolder.keys + userCreated)
            .mapNotNull { folderPath ->

                val allFiles = mediaByFolder[folderPath] ?: emptyList()

                val filteredFiles = if (mediaTypes.isNotEmpty()) {
                    allFiles.filter { it.type in mediaTypes }
                } else {
                    allFiles
                }

                // Lazy, so the userCreated scan is skipped for folders dropped because all their
                // media are of other types.
                val userCreatedFolder by lazy {
                    userCreated.contains(folderPath)
                }

                // A folder is dropped when none of its media match the types, unless it had no
                // media at all and is user-created. So an empty user-created folder is kept, while
                // a user-created folder holding only other types is dropped.
                if (filteredFiles.isEmpty() &&
                    (allFiles.isNotEmpty() || !userCreatedFolder)
                ) {
                    return@mapNotNull null
                }

                Folder(
                    path = folderPath,
                    cover = groupCoverCache.getCover(folderPath),
                    groupData = GroupItem.GroupData(
                        firstMedia = previewMedia[folderPath],
                        mediaList = filteredFiles,
                    ),
                ).apply {
                    this.isUserCreated = userCreatedFolder
                }
            }
    }

    /** The media's path below the storage root, which the Path sort compares. */
    private val Media.relativeFolderName: String?
        get() = path.removePrefix(StorageHelper.getStorageRoot())
}
