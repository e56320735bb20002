/*
 * A fragment for choosing a photo filter. It keeps a preview bitmap, the selected filter and one
 * holder per filter option. After view transitions finish, FilterApplier renders each option's
 * thumbnail and preselects the first option. applyFilter renders the preview through imageFilter
 * with the chosen filter and moves the selection highlight to that item.
 */
package app.edit

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import callbacks.FilterResultCallback
import com.easy.apps.easygallerypro.R
import filters.PhotoFilter
import app.ui.LambdaDispatcher
import filters.NoneFilter
import app.utils.CursorUtils.editActivity
import app.gallery.ui3.ClickActions
import glfilter.GlFilterView
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.playback.DispatchLambda
import app.task.SwitchCallable
import app.gallery.ui.ActionInvoker
import app.media2.LruCache
import app.media2.GalleryUtils.copyBitmap
import kotlin.coroutines.suspendCoroutine

class FilterFragment : BaseImageFragment(BindingInflater(5)) {

    var previewBitmap: Bitmap? = null
    var originalBitmap: Bitmap? = null
    var selectedFilter: PhotoFilter = NoneFilter()

    private val imageViewId: Int = R.id.imageView

    @JvmField var isApplying: Boolean = false
    @JvmField var filterItems: List<FilterViewsHolder> = listOf()
    @JvmField val bitmapCache: LruCache = LruCache(250)
    /**
     * Reading imageFilter before it is assigned throws UninitializedPropertyAccessException, and
     * applyFilter reads it.
     */
    lateinit var imageFilter: GlFilterView
    lateinit var targetImageFilter: GlFilterView

    /** Set while the full-size render for saving is awaited; targetImageFilter's listener clears it. */
    @JvmField var pendingCapture: Boolean = false

    /**
     * The launch happens during construction on lifecycleScope, so it is cancelled when the
     * fragment's lifecycle is destroyed.
     */
    init {
        initializeFilterAfterImage()
    }

    private fun initializeFilterAfterImage() {
        lifecycleScope.launch {
            (EmptySuspendAction(2, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imagePath = editActivity(this).getCurrentFilePath()
        withBinding(LambdaDispatcher(this, 29, imagePath))
    }

    override fun getImageViewId(): Int {
        return imageViewId
    }

    /**
     * The completion handler runs on success, failure or cancellation, and receives the cause, or
     * null when FilterApplier finished normally.
     */
    override fun onTransitionsFinished() {
        lifecycleScope.launch {
            FilterApplier(this@FilterFragment).apply()
        }.invokeOnCompletion(
            { DispatchLambda(22, this).invoke(it) }
        )
    }

    fun applyFilter(filterItem: FilterViewsHolder){
        // Returns without any change if the fragment is detached or the preview has not been
        // loaded yet.
        val ctx = context ?: return
        val b = previewBitmap ?: return

        // Every frame's foreground is cleared before the chosen one is set, so at most one item
        // shows the highlight.
        filterItems.forEach { item -> item.frame.foreground = null}
        selectedFilter = filterItem.filter
        // The result of copyBitmap goes to imageFilter, not previewBitmap itself, and the
        // preview's mutability flag is passed along.
        imageFilter.applyFilter(copyBitmap(b, b.isMutable), selectedFilter)
        val drawable = ctx.getDrawable(R.drawable.bg_filter_select)
        filterItem.frame.foreground = drawable

        withBinding(ActionInvoker<Any?, Any?>(29))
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
        // If FilterResultCallback never resumes cont, this call stays suspended, and so does
        // FilterApplier's loop over later items.
        suspendCoroutine<Unit> { cont ->
            photoFilter.onFilterApplied = FilterResultCallback(photoFilter, imageView, cont)
        }
        filterItem.frame.setOnClickListener(
            ClickActions(this, filterItem, b, 3)
        )
    }
}
