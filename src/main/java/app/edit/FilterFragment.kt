package app.edit

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import callbacks.FilterResultCallback
import com.easy.apps.easygallerypro.R
import com.google.android.gms.internal.measurement.i4_2
import common.BoundAction
import filters.NoneFilter
import app.utils.CursorUtils.editActivity
import app.gallery.ui3.ClickActions
import app.gallery.media2.LayerSet
import kotlinx.coroutines.launch
import listeners.FilterClickListener
import app.playback.DispatchLambda
import app.task.SwitchCallable
import ui.IndexedAction
import util.BitmapCache
import util.deepCopy
import kotlin.coroutines.suspendCoroutine

class FilterFragment : BaseImageFragment(BindingFactory(5)) {

    var previewBitmap: Bitmap? = null
    var originalBitmap: Bitmap? = null
    var selectedFilter: i4_2 = NoneFilter()

    private val imageViewId: Int = R.id.imageView

    var isFilterApplied: Boolean = false
    @JvmField var filterItems: List<FilterViewsHolder> = listOf()
    @JvmField val bitmapCache: BitmapCache = BitmapCache(250)
    /**
     * Reading either property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var imageFilter: LayerSet
    lateinit var pendingFilter: LayerSet

    /**
     * This runs when the fragment is constructed, before any view exists. lifecycleScope cancels
     * the task when the fragment is destroyed.
     */
    init {
        initializeFilterAfterImage()
    }

    private fun initializeFilterAfterImage() {
        lifecycleScope.launch {
            StartupTask(2).run()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imagePath = editActivity(this).getCurrentFilePath()
        useVB(BoundAction(this, 29, imagePath))
    }

    override fun getImageViewId(): Int {
        return imageViewId
    }

    /**
     * Filters are rendered only after the transitions end. The completion handler runs whether the
     * job finished, failed or was cancelled.
     */
    override fun onTransitionsFinished() {
        lifecycleScope.launch {
            FilterApplier(this@FilterFragment).apply()
        }.invokeOnCompletion(
            ClickActions(22, this)
        )
    }

    fun applyFilter(filterItem: FilterViewsHolder){
        // Nothing happens if the fragment is detached or no preview has loaded yet.
        val ctx = context ?: return
        val b = previewBitmap ?: return

        // The highlight is cleared on every item, so only the chosen item ends up marked.
        filterItems.forEach { item -> item.frame.foreground = null}
        selectedFilter = filterItem.filter
        // The filter receives deepCopy of the preview, not previewBitmap itself, with the same
        // mutability flag.
        imageFilter.applyFilter(b.deepCopy(b.isMutable), selectedFilter)
        val drawable = ctx.getDrawable(R.drawable.bg_filter_select)
        filterItem.frame.foreground = drawable

        useVB(IndexedAction(29))
    }

    // Renders the filter into the item's preview and waits until it is done before enabling selection.
    suspend fun applyFilterAsync(
        filterItem: FilterViewsHolder,
        filteredThumbs: Bitmap,
        b: SwitchCallable,
    ) {
        val photoFilter = filterItem.photoFilter
        photoFilter.applyFilter(filteredThumbs, filterItem.filter)
        val imageView = filterItem.imageView
        // This suspends until FilterResultCallback resumes cont. If onFilterApplied is never
        // called, this item gets no listener and FilterApplier stalls.
        suspendCoroutine<Unit> { cont ->
            photoFilter.onFilterApplied = FilterResultCallback(photoFilter, imageView, cont, 22)
        }
        // The click listener is attached only after the render finishes, so an item can't be
        // selected early.
        filterItem.frame.setOnClickListener(
            FilterClickListener(this, filterItem, b, 3)
        )
    }
}
