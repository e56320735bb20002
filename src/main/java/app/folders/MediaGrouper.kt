/*
 * Filters, sorts and groups a media list into one flat list that mixes title headers with media
 * items. filterHiddenItems narrows items2 by hidden directories and by sorter. refreshItems sorts
 * items2 and passes the result to FolderListUpdate, which stores it back in items2 and calls
 * buildGroupedItems. Grouping reads the sort and group settings and inserts a TitleItem wherever
 * the date or folder label changes between neighbouring items. The result goes to
 * GroupedItemsUpdate.
 */
package app.folders

import android.os.Build

import renmero.items.Media
import renmero.items.TitleItem
import renmero.prefs.PrefSortGroup

import com.easy.apps.easygallerypro.R

import app.filter.Filter
import app.gallery.AppContext
import app.filter.PreferenceValue
import app.gallery.view.MediaFileUtils
import app.media2.ItemSorter
import app.media.scan.FolderMediaSource2
import app.media2.CalendarUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.TimeZone

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job

abstract class MediaGrouper(
    storeMediaSource: FolderMediaSource2,
    sortingHelper: ItemSorter,
) : MediaViewModel(storeMediaSource, sortingHelper) {


    private var folderWithNoMedias: MutableSet<String> = HashSet()
    /**
     * Applied last in filterHiddenItems, after hidden directories are removed.
     */
    var sorter: Filter = PreferenceValue("")
    /**
     * Working list: replaced by setItems, narrowed by filterHiddenItems, replaced by the sorted
     * list in FolderListUpdate, and read by buildGroupedItems.
     */
    @JvmField var items2 : List<Media> = emptyList()

    /**
     * Looked up on each access; used only for the today and yesterday labels.
     */
    private val resources get() = AppContext.context().resources

    /** The running type-selection job; a new selection cancels it first. */
    @JvmField var filterJob: Job? = null

    /** Replaces the media list that is filtered, sorted and grouped next. */
    fun setItems(list: List<Media>) {
        items2 = list
    }

    open suspend fun filterHiddenItems() {
        // A FolderMediaViewModel skips the hidden-directory check, but every model still applies
        // sorter.
        if (this !is FolderMediaViewModel) {
            val folders = storeMediaSource.stateFlow.value.allFolderPaths

            // Collects the store's folder paths that lie in a hidden directory into a set, so each
            // media item is checked with a hash lookup.
            val hideDirs = folders.filter { MediaFileUtils.isPathInHiddenDirectory(it) }.toHashSet()
            if (hideDirs.isNotEmpty())
                items2 = items2.filter { media ->
                    media.folderPath !in hideDirs
                }
        }
        items2 = sorter.filter(items2)
    }

    override suspend fun refreshItems() {
        // Sorts with a null folder. FolderListUpdate then stores the result in items2 and
        // regroups, but only while the scope is active.
        val list = sortingHelper.sortMedia(null, items2)
        coroutineScope { FolderListUpdate(this@MediaGrouper, list).invoke(this) }
    }

    open suspend fun buildGroupedItems() {

        // Only a FolderMediaViewModel reads per-folder settings, using the first item's folder; an
        // empty list gives null.
        val parentFolder =
            if (this is FolderMediaViewModel) items2.firstOrNull()?.folderPath else null
        val sortMediaBy =  sortingHelper.getSortMediaBy2(parentFolder)
        val groupSetting = sortingHelper.getGroupSetting(parentFolder)

        val groupDate = groupSetting.groupDateBy
        val isGroupByDir = groupSetting.isGroupByDir

        val isGroupByDate = groupDate != PrefSortGroup.GroupDateBy.No
        // Headers are built for date grouping under any sort except Path, or for folder grouping
        // under Path sort. For example, Day grouping with Name sort enters this branch, but the
        // Name case adds items without headers. Folder grouping with DateTaken sort goes straight
        // to a plain copy.
        val mediaGroupList =
            if ((isGroupByDate && sortMediaBy!=PrefSortGroup.SortMediaBy.Path) || (isGroupByDir && sortMediaBy==PrefSortGroup.SortMediaBy.Path)){
                val result = ArrayList<Any>()
                val calendar = Calendar.getInstance(TimeZone.getDefault())
                var lastLabel = ""
                // Set to true by the first item dated neither today nor yesterday. From then on,
                // every label comes from formatGroupLabel without the day-key check.
                var dayGroupStarted = false
                // Taken before any item time is written into the shared calendar, so it is the
                // current day's key.
                val todayKey = CalendarUtils.toDayKey(calendar)
                // append group media & headers
                when (sortMediaBy) {
                    PrefSortGroup.SortMediaBy.DateTaken -> {
                        for (item in items2) {
                            val label = item.dateTaken.let { time ->
                                calendar.timeInMillis = time
                                // Day grouping only. With todayKey K, an item whose key is K gets
                                // the today string, K minus 1 gets yesterday, and any other key
                                // gets a formatted label.
                                if (!dayGroupStarted && groupDate == PrefSortGroup.GroupDateBy.Day) {
                                    val dayKey = CalendarUtils.toDayKey(calendar)
                                    when (dayKey) {
                                        todayKey -> resources.getString(R.string.today).also { dayGroupStarted = false }
                                        todayKey - 1 -> resources.getString(R.string.yesterday).also { dayGroupStarted = false }
                                        else -> {dayGroupStarted = true; CalendarUtils.formatGroupLabel(calendar, groupDate)}
                                    }
                                } else CalendarUtils.formatGroupLabel(calendar, groupDate)
                            }
                            // A header is added only when the label differs from the previous one,
                            // so a run of equal labels shares one header. Labels are compared
                            // before capitalisation.
                            if (lastLabel != label) {
                                val string = label.replaceFirstChar { it.uppercase() }
                                // The header carries the capitalised label, the parent folder
                                // (null outside folder models) and the current time.
                                result.add(TitleItem(string, parentFolder, System.currentTimeMillis()))
                                lastLabel = label
                            }
                            result.add(item)
                        }

                    }
                    // Same labelling as DateTaken, but keyed on dateModify.
                    PrefSortGroup.SortMediaBy.DateModify -> {
                        for (item in items2) {
                            val label = item.dateModify.let { time ->
                                calendar.timeInMillis = time
                                if (!dayGroupStarted && groupDate == PrefSortGroup.GroupDateBy.Day) {
                                    val dayKey = CalendarUtils.toDayKey(calendar)
                                    when (dayKey) {
                                        todayKey -> resources.getString(R.string.today).also { dayGroupStarted = false }
                                        todayKey - 1 -> resources.getString(R.string.yesterday).also { dayGroupStarted = false }
                                        else -> {dayGroupStarted = true; CalendarUtils.formatGroupLabel(calendar, groupDate)}
                                    }
                                } else CalendarUtils.formatGroupLabel(calendar, groupDate)
                            }
                            if (lastLabel != label) {
                                val string = label.replaceFirstChar { it.uppercase() }
                                result.add(TitleItem(string, parentFolder, System.currentTimeMillis()))
                                lastLabel = label
                            }
                            result.add(item)
                        }

                    }
                    PrefSortGroup.SortMediaBy.Path -> {
                        for (item in items2) {
                            // On API 30 and above the label is the full folder path. Below that,
                            // it is the text after the first occurrence of the marker string, or
                            // the whole path when the marker is absent.
                            val label =
                                if (Build.VERSION.SDK_INT >= 30) item.folderPath else
                                    item.folderPath.substringAfter(
                                        "EasyGallery_RecyclerBin",
                                        item.folderPath
                                    )
                            if (lastLabel != label) {
                                val string = label.replaceFirstChar { it.uppercase() }
                                result.add(TitleItem(string, parentFolder, System.currentTimeMillis()))
                                lastLabel = label
                            }
                            result.add(item)
                        }
                    }
                    // These sorts reach the branch only through date grouping, and add the items
                    // without any headers.
                    PrefSortGroup.SortMediaBy.Randomly,
                    PrefSortGroup.SortMediaBy.Name,
                    PrefSortGroup.SortMediaBy.Size  -> {
                result.addAll(items2)

                }
                }
                result
            }else items2.toMutableList()
        // The mixed list of Media and TitleItem is handed to GroupedItemsUpdate inside a child
        // scope.
        coroutineScope { GroupedItemsUpdate(this@MediaGrouper, mediaGroupList).invoke(this) }

    }

}
