/*
 * Puts many flow-collecting behaviours behind one FlowCollector, where emit branches on caseId.
 * Some cases act as operators on a downstream collector: forwarding, skipping, stopping early or
 * tapping. Others push each value into UI bindings, view models or a WorkManager listener.
 * receiver and extra are untyped, so each case casts them when it handles a value, and a
 * mismatched pair fails then with ClassCastException. The file-level suppression lets it reach
 * internal declarations such as AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.scan

import renmero.items.Media
import renmero.items.Item
import app.ui.tasks.DialogTask
import renmero.prefs.PrefTypes
import app.gallery.ui2.ViewTask as TaskRunnable
import app.folders.FoldersModel
import app.folders.FoldersViewModel2
import app.folders.ItemsHolder
import app.media.progress.Progress
import app.page.FolderListFragment
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

// Flow collector whose behaviour is selected by caseId.
internal class FlowCollectorLambda(
    private val receiver: Any,
    private val caseId: Int,
    private val extra: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Batches pile into the shared set, so a Media from an earlier batch is not added
                // twice. After every batch the scanner's duplicates list is replaced with a full
                // snapshot, then the dialog task runs on the main thread.
                val batch = value as List<Media?>
                val dupes = receiver as MutableSet<Media?>
                dupes.addAll(batch)
                val scanner = extra as FolderScanner
                scanner.duplicates = dupes.toList()
                withContext(Dispatchers.Main) { DialogTask(3, scanner).invoke() }
            }

            1 -> {
                val completed = value as Boolean
                // Only a true value fades the scale view in, runs the view task on the image view
                // when the fade ends, and cancels the scope given as extra. False does nothing.
                if (completed) {
                    val binding = receiver as FragmentEditImgAdjustmentBinding
                    binding.scaleImageView.animate().alpha(1.0f)
                        .withEndAction(TaskRunnable(24, binding.imageView)).start()
                    (extra as CoroutineScope).cancel()
                }
            }

            2 -> {
                val downstream = receiver as FlowCollector<Any?>
                // A downstream failure is stored in the ObjectRef before being rethrown, so code
                // holding that ref can see which exception came from downstream.
                try {
                    downstream.emit(value)
                } catch (t: Throwable) {
                    (extra as ObjectRef<Throwable?>).element = t
                    throw t
                }
            }

            3 -> {
                val counter = receiver as IntRef
                // Drops values until the counter reaches 1 and forwards the rest. Starting from 0,
                // the first emission only raises the counter to 1, and every later one is
                // forwarded.
                val count = counter.element
                if (count < 1) counter.element = count + 1
                else (extra as FlowCollector<Any?>).emit(value)
            }

            4 -> {
                val predicate = receiver as suspend (Any?) -> Boolean
                // Forwards values while the predicate holds. The first false throws
                // AbortFlowException with this collector as owner, ending the upstream flow.
                if (predicate.invoke(value)) {
                    (extra as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }

            5 -> {
                // The side action finishes before the value is passed on, so downstream sees each
                // value only after it.
                val action = extra as suspend (Any?) -> Unit
                action.invoke(value)
                (receiver as FlowCollector<Any?>).emit(value)
            }

            6 -> {
                // A null viewBinding or refresh layout makes this a no-op.
                val saved = value as Boolean
                // The folder page's refresh spinner follows the organizer's loading flag.
                (receiver as FolderListFragment).viewBinding?.swipeRefreshLayout?.isRefreshing = saved
            }

            8 -> {
                (receiver as (CoroutineScope, Progress) -> Unit).invoke(extra as CoroutineScope, value as Progress)
            }

            9 -> {
                val holder = value as ItemsHolder
                // Only a holder not yet initialized replaces the model's folders and starts
                // loadFolders in the given scope. Initialized holders are ignored.
                if (!holder.isInitialized) {
                    @Suppress("UNCHECKED_CAST")
                    val folders = holder.items as List<Item>
                    (receiver as FoldersModel).folders = folders
                    (receiver as FoldersModel).loadFolders(extra as CoroutineScope)
                }
            }

            10 -> {
                val reset = value as Boolean
                // Only false reapplies the type filter read from preferences, and true is ignored.
                if (!reset) {
                    val types = (extra as PrefTypes).types()
                    (receiver as FoldersViewModel2).applyTypeFilter(types)
                }
            }

            11 -> {
                val hidden = value as Set<String>
                val filters = extra as Array<String>
                // Keeps each filter that begins with any hidden path as a plain string prefix, for
                // example filters ["/a/b", "/c"] with hidden {"/a"} give {"/a/b"}. An empty result
                // is not emitted.
                val set = buildSet {
                    for (filter in filters) {
                        for (path in hidden) {
                            if (filter.startsWith(path)) add(filter)
                        }
                    }
                }
                if (set.isNotEmpty()) (receiver as FlowCollector<Any?>).emit(set)
            }

            else -> {
                // Any caseId not matched above lands here and passes the constraints state, with
                // the WorkSpec from extra, to the listener.
                val paths = value as androidx.work.impl.constraints.ConstraintsState
                (receiver as androidx.work.impl.constraints.OnConstraintsStateChangedListener).onConstraintsStateChanged(extra as androidx.work.impl.model.WorkSpec, paths)
            }
        }
    }
}
