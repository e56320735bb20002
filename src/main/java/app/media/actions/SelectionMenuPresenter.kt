/*
 * Holds the state behind the media selection action mode: the selected media, found by matching
 * tracker paths against mediaSource, the favorite flag and the action mode whose menu it updates.
 * A screen calls observeSelection once, through clear or reset, so tracker changes reach its
 * observers. MenuEnabledUpdater and the other updaters here read getSelectedMedia, favorite and
 * actionMode and call updateFavoriteIcon, buildSummary and setMenuItemEnabled. Every menu change
 * goes through findMenuItem, so with no action mode it does nothing.
 */
package app.media.actions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.filter.Filter
import app.filter.NoFilter
import app.gallery.ui3.LiveDataObserver
import app.gallery.ui4.MediaBaseActivity
import app.media2.FileSize
import app.media2.LruCache
import app.page.FolderObserver
import androidx.core.content.ContextCompat
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache
import com.easy.apps.easygallerypro.R
import com.google.android.material.internal.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * FavoriteUpdater adds to and removes from favoriteCache, and updateFavoriteIcon reads its
 * currentList.
 */
class SelectionMenuPresenter(
    context: Context,
    val favoriteCache: PrefFavoriteMediaCache
) {

    @JvmField var menuRes: Int = R.menu.media_selection_menu
    @JvmField val selectionTracker: a_2 = a_2(2)
    @JvmField val thumbnailCache: LruCache = LruCache(1000)
    /**
     * The cast throws ClassCastException when the context is not a MediaBaseActivity, so the
     * presenter can only be built from one.
     */
    @JvmField val activity: MediaBaseActivity = context as MediaBaseActivity

    /**
     * The same instance as activity; buildSummary reads defaultTab through it.
     */
    val activityHost: MediaBaseActivity = activity

    /**
     * Null while no action mode is shown; findMenuItem then returns null, so icon, tint and
     * enabled updates are skipped, as is the subtitle set in MenuEnabledUpdater.
     */
    @JvmField var actionMode: ActionMode? = null
    /**
     * Set by updateFavoriteIcon; FavoriteUpdater reads it to choose between removing and adding,
     * so it must be current before a toggle.
     */
    var favorite: Boolean = false

    @JvmField var viewMode: Filter = NoFilter

    /**
     * Ends the selection on a back press. FolderObserver adds it to the activity's dispatcher when a
     * selection starts; it removes itself when used, and finishing the action mode clears the
     * selection.
     */
    @JvmField val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            remove()
            actionMode?.finish()
        }
    }

    /**
     * Until a screen assigns this, getSelectedMedia returns an empty list whatever the tracker
     * holds.
     */
    var mediaSource: () -> Collection<Media> = { emptyList() }

    @JvmField val itemListener: SelectionActionModeCallback = SelectionActionModeCallback(this)

    /** The selection tracker, under the names the screens use for its clear, enter and toggle. */
    @JvmField val selection: a_2 = selectionTracker
    @JvmField val selector: a_2 = selectionTracker
    @JvmField val selectionMode: a_2 = selectionTracker

    /** What a screen calls once as it opens (the main screen calls it attach): its selection shows the action mode. */
    fun clear() = observeSelection()

    /** What a screen calls once as it opens, as [clear]. */
    fun reset() = observeSelection()

    /** The selected media, in the order of [mediaSource]. */
    fun currentSelection(): List<Media> = getSelectedMedia()

    /** The selected media, in the order of [mediaSource]. */
    fun getSelectedItems(): List<Media> = getSelectedMedia()


    suspend fun updateFavoriteIcon(showAll: List<Media>) {
        // Read before the switch to Dispatchers.IO, so the job sees the list as it stood at this
        // call.
        val favoriteMediaList = favoriteCache.currentList

        // An empty selection is never favorite, so the outline icon shows and the job is not run.
        favorite = if (showAll.isEmpty()) {
            false
        } else {
            withContext(Dispatchers.IO) { (ContainsAllPathsJob(null, favoriteMediaList, showAll) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this) }

        }

        val favIcon = findMenuItem(R.id.fav)
        // Icon and tint change together: favorite shows ic_fav_filled tinted fav, otherwise
        // ic_fav_outline tinted icon_tint.
        favIcon?.setIcon(if (favorite) R.drawable.ic_fav_filled else R.drawable.ic_fav_outline)
        findMenuItem(R.id.fav)?.icon?.setTintList(
            ContextCompat.getColorStateList(
                activity,
                if (favorite) R.color.fav else R.color.icon_tint
            )
        )

    }


    /**
     * Both observers are bound to the activity's lifecycle, so LiveData stops delivering to them
     * once it is destroyed; each call registers new observer instances.
     */
    fun observeSelection() {
        (activity.selectablePlugin.selectionTracker.e as MutableLiveData<Int>).observe(
            activity,
            LiveDataObserver(4, this) as Observer<Int>
        )
        activity.selectablePlugin.selectionTracker.j(
            activity,
            FolderObserver(this, 1, activity) as Observer<Boolean>
        )
    }

    /**
     * Builds the subtitle: the count in primary color at 15 dp, then " / h" when defaultTab h is
     * positive, a space, and the summed size formatted by FileSize in secondary color at 11 dp.
     * Three items of 1000, 2000 and 500 bytes give the counter "3" and a FileSize of 3500.
     */
    fun buildSummary(showAll: List<Media>): SpannableStringBuilder {
        val availableStorageFormatted =
            FileSize(showAll.sumOf { it.size }.toLong()).toByteSize(1).toFormattedString(false)
        val counter = showAll.size.toString()

        return SpannableStringBuilder()
            .append(SpannableStringBuilder(counter).apply {
                // Sizes are pixels: density 2.75 gives (2.75 * 15).toInt() = 41, truncated rather
                // than rounded; style 0 is Typeface.NORMAL, and EXCLUSIVE_EXCLUSIVE keeps text
                // appended later out of the span.
                setSpan(
                    TextAppearanceSpan(
                        "sans-serif",
                        0,
                        (activity.resources.displayMetrics.density * 15).toInt(),
                        ContextCompat.getColorStateList(activity, R.color.text_color_primary),
                        ContextCompat.getColorStateList(activity, R.color.text_color_primary)
                    ), 0, counter.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
            .apply {
                val h = activityHost.defaultTab
                // Zero or negative defaultTab adds no " / h" part.
                if (h > 0) {
                    append(SpannableStringBuilder(" / $h").apply {
                        setSpan(
                            TextAppearanceSpan(
                                "sans-serif",
                                0,
                                (15 * activity.resources.displayMetrics.density).toInt(),
                                ContextCompat.getColorStateList(activity, R.color.text_color_primary),
                                ContextCompat.getColorStateList(activity, R.color.text_color_primary)
                            ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    })
                }
            }
            .append(" ")
            .append(SpannableStringBuilder(availableStorageFormatted).apply {
                setSpan(
                    TextAppearanceSpan(
                        "sans-serif",
                        0,
                        (11 * activity.resources.displayMetrics.density).toInt(),
                        ContextCompat.getColorStateList(activity, R.color.text_color_secondary),
                        ContextCompat.getColorStateList(activity, R.color.text_color_secondary)
                    ), 0, availableStorageFormatted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
    }


    fun findMenuItem(id: Int): MenuItem? {
        return actionMode?.menu?.findItem(id)
    }

    /**
     * Walks mediaSource in its own order and keeps each item whose path is in the collection g()
     * returns, so two items sharing a selected path both appear; a new list is built on each call.
     */
    fun getSelectedMedia(): ArrayList<Media> {
        return selectionTracker.g().let { selectedAddresses ->
            mediaSource().filterTo(ArrayList()) { selectedAddresses.contains(it.path) }
        }
    }

    // Helper function to enable/disable menu items using TintUtils
    fun setMenuItemEnabled(itemId: Int, enabled: Boolean) {
        // Does nothing with no action mode or no item of this id; a disabled item is tinted
        // text_color_secondary, an enabled one icon_tint.
        findMenuItem(itemId)?.let { menuItem ->
            menuItem.isEnabled = enabled
            // Update the icon color based on enabled state
            menuItem.icon?.setTintList(
                ContextCompat.getColorStateList(
                    activity,
                    if (enabled) R.color.icon_tint else R.color.text_color_secondary
                )
            )
        }
    }
}
