/*
 * Runs one of several media page callbacks chosen by caseId, casting its single argument to what
 * that case expects: a PageFragmentBinding, an Intent in case 5 or an app.filter.Filter in case 6.
 * Case 0 wires the grid, adapter, fast scroller and drag-select listener onto the recycler. Case 5
 * maps broadcast actions to work, and two of them re-enter this class by handing new instances
 * with case 1 or 3 to owner.withPageBinding. Case 2 returns a new FastScroller, the others return
 * Unit, and any caseId outside 0 to 6 updates the span count.
 */
package app.gallery2

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.gallery.list.MediaListAdapter
import app.dragselect.DragSelectListener as TouchHelper
import app.selection.DragSelectController as TouchHelperHolder
import app.gallery.ui3.IdleAction
import app.gallery.media2.LayerSet
import app.loader.MediaLoader
import app.scrollbar.Downsampler
import app.dragselect.SelectionMode
import app.media2.ItemSource as BubbleAdapter
import app.media2.FastScrollTouchListener
import app.media2.FastScroller
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callbacks of the media page fragment, chosen by [caseId]: setting up the
 * RecyclerView, fast scroller and drag selection, setting the bottom margin,
 * creating the fast scroller, applying appearance changes, creating the scroll
 * delegate once, handling broadcast actions, applying a filter and updating the
 * span count.
 */
class PageFragmentHandler(val owner: BaseMediaFragment2<*>, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val binding = (arg as PageFragmentBinding)
                owner.copyAppearance()
                val context = owner.requireContext()
                val layoutManager = GridLayoutManager(context, owner.prefs.mediaColumnCount)
                layoutManager.spanSizeLookup = MediaSpanSizeLookup(owner, layoutManager, 0)
                binding.recycler.setLayoutManager(layoutManager)
                binding.recycler.setAdapter(owner.getMediaList())
                // The idle handler runs when the main thread's message queue runs empty; by the
                // MessageQueue.IdleHandler contract it stays registered only while its queueIdle
                // returns true.
                android.os.Looper.getMainLooper().getQueue().addIdleHandler(IdlePrefetchHandler(owner))
                val fastScroller = owner.selectionState.value as FastScroller
                val recyclerView = binding.recycler
                val layoutManager2 = recyclerView.getLayoutManager()
                // This passes right after the setup above, since GridLayoutManager extends
                // LinearLayoutManager; it throws only if the recycler holds some other manager.
                if (layoutManager2 !is LinearLayoutManager) {
                    throw IllegalArgumentException("recyclerView's layoutManager is not LinearLayoutManager")
                }
                fastScroller.listView = recyclerView
                fastScroller.layoutManager = (recyclerView.getLayoutManager() as LinearLayoutManager)
                val bubbleBinding = fastScroller.bubbleBinding
                // The bubble is hidden and fed from the adapter only when a bubble binding exists
                // and the adapter implements BubbleAdapter; otherwise itemSource keeps its
                // previous value.
                if (bubbleBinding != null) {
                    val adapter = recyclerView.getAdapter()
                    if (adapter is BubbleAdapter) {
                        bubbleBinding.setVisible(false)
                        fastScroller.itemSource = (recyclerView.getAdapter() as BubbleAdapter)
                    }
                }
                val touchListener = FastScrollTouchListener(fastScroller)
                fastScroller.handleView.setOnTouchListener(touchListener)
                val scrollObserver = fastScroller.scrollObserver
                // Removing before adding keeps a single copy of the observer when this setup runs
                // again, because RecyclerView keeps duplicate scroll listeners.
                fastScroller.listView.removeOnScrollListener(scrollObserver)
                fastScroller.listView.addOnScrollListener(scrollObserver)
                val cache = owner.scrollDelegate.value as TouchHelperHolder
                cache.callback = BaseMediaLambda(owner, 1)
                val touchHolder = (owner.scrollDelegate.value as TouchHelperHolder)
                val recyclerView3 = binding.recycler
                // Handed to LayerSet so that a change repaints only the row at the given position;
                // with no adapter set the safe call makes it a no-op.
                val bindingCallback = { position: Int -> binding.recycler.getAdapter()?.notifyItemChanged(position) }
                val touchHelper = touchHolder.touchListener
                // The listener stored by an earlier run is detached first and the new one is saved
                // back at the end, so repeated setup leaves one drag-select listener on the
                // recycler.
                if (touchHelper != null) {
                    recyclerView3.removeOnItemTouchListener(touchHelper)
                }
                val callback = touchHolder.callback
                val controller = touchHolder.controller
                val layerSet = LayerSet(controller, callback, bindingCallback)
                val globalContext = touchHolder.context
                val touchHelper2 = TouchHelper(globalContext, layerSet)
                touchHelper2.setMode(SelectionMode.RANGE)
                touchHelper2.startDragSelection(-1, false)
                recyclerView3.addOnItemTouchListener(touchHelper2)
                touchHolder.touchListener = touchHelper2
                return kotlin.Unit
            }
            1 -> {
                val layoutParams = ((arg as PageFragmentBinding).recycler.getLayoutParams() as ViewGroup.MarginLayoutParams)
                val context = owner.requireContext()
                // The margin is scaled by screen density and truncated toward zero, e.g. 50 ×
                // 2.625 = 131.25 gives 131 pixels; a margin of 0 stays 0.
                layoutParams.bottomMargin = (owner.recyclerViewBottomMargin * context.getResources().getDisplayMetrics().density).toInt()
                arg.recycler.setLayoutParams(layoutParams)
                return kotlin.Unit
            }
            2 -> {
                val scrollbar = ((arg as PageFragmentBinding).scrollbar as LinearLayoutCompat)
                // A new scroller is built on every call; this case keeps no reference, so the
                // caller owns it.
                val scroller = FastScroller(scrollbar, Downsampler(arg, owner))
                return scroller

            }
            3 -> {
                val binding = (arg as PageFragmentBinding)
                owner.copyAppearance()
                val mainLooper = android.os.Looper.getMainLooper()
                val queue = mainLooper.getQueue()
                val idleHandler = IdlePrefetchHandler(owner)
                queue.addIdleHandler(idleHandler)
                val layoutManager3 = binding.recycler.getLayoutManager()
                // The IdleAction is queued only for a GridLayoutManager; any other manager gets
                // only the appearance copy and the prefetch handler.
                val gridLayoutManager3 = if (layoutManager3 is GridLayoutManager) layoutManager3 else null
                if (gridLayoutManager3 != null) {
                    val queue2 = mainLooper.getQueue()
                    val idleHandler2 = IdleAction(gridLayoutManager3, owner, binding, 1)
                    queue2.addIdleHandler(idleHandler2)
                }
                return kotlin.Unit
            }
            4 -> {
                val binding = (arg as PageFragmentBinding)
                // The loader is created and bound once; later calls leave an existing loader as it
                // is.
                if (owner.mediaLoader == null) {
                    val recyclerView = binding.recycler
                    owner.mediaLoader = MediaLoader(recyclerView)
                    owner.mediaLoader.bind(owner.getMediaList())
                }
                return kotlin.Unit
            }
            5 -> {
                // An action that is null or matches no branch falls through and only Unit is
                // returned.
                val str = (arg as Intent).getAction()
                when (str) {
                    "sorted" -> {
                        val viewBinding = owner.viewBinding
                        // The refresh spinner is shown only while a view binding exists, but the
                        // reload on Dispatchers.IO is launched either way and lives in the view
                        // model's scope.
                        if (viewBinding != null) {
                            val binding2 = viewBinding as PageFragmentBinding
                            binding2.swipeRefreshLayout.setRefreshing(true)
                        }
                        val viewModel = owner.createViewModel()
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.reload() }
                    }
                    "media_deleted" -> {
                        owner.createViewModel().setTypes(owner.getPrefTypes().types())
                    }
                    "remove_ads" -> {
                        // Zeroing the field first makes the case 1 pass below set a bottom margin
                        // of 0 pixels.
                        owner.recyclerViewBottomMargin = 0
                        owner.withPageBinding(PageFragmentHandler(owner, 1))
                    }
                    "notify_adapter" -> {
                        owner.getMediaList().notifyDataSetChanged()
                    }
                    "appearance_changed_media" -> {
                        owner.withPageBinding(PageFragmentHandler(owner, 3))
                    }
                }
                return kotlin.Unit
            }
            6 -> {
                val sorter = (arg as app.filter.Filter)
                val viewModel2 = owner.createViewModel()
                val types = owner.getPrefTypes().types()
                // The sorter is assigned before setTypes, so that call already sees the new
                // sorter.
                viewModel2.sorter = sorter
                viewModel2.setTypes(types)
                return kotlin.Unit
            }
            else -> {
                // Reached for every caseId other than 0 to 6; it reads the current column count
                // preference and leaves non-grid layout managers unchanged.
                val binding = (arg as PageFragmentBinding)
                val layoutManager4 = binding.recycler.getLayoutManager()
                val gridLayoutManager = if (layoutManager4 is GridLayoutManager) layoutManager4 else null
                if (gridLayoutManager != null) {
                    val columnCount = owner.prefs.mediaColumnCount
                    gridLayoutManager.setSpanCount(columnCount)
                }
                return kotlin.Unit
            }
        }

    }
}
