/*
 * Holds two flow collectors. ViewerFlowCollector waits for a true value; it then cancels its
 * scope, shows the image and starts the reveal. ThrottledItemsCollector adds each batch to a
 * shared set and pushes the set to the loader no more than once per 500 ms. The time of the last
 * push is kept in a shared LongRef.
 */
package app.gallery2

import androidx.lifecycle.lifecycleScope
import app.folders.ClusterItemsLoader
import renmero.items.Media
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ViewerFlowCollector(
    private val scope: CoroutineScope,
    private val binding: FragmentImageViewerBinding,
    private val viewer: MediaViewerFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // The full image is ready: stop collecting and show it.
            scope.cancel()
            binding.scaleImageView.alpha = 1.0f
            val lifecycleScope = viewer.lifecycleScope
            if (lifecycleScope.isActive) {
                lifecycleScope.launch { finishImageReveal(binding) }
            }
        }
    }
}

// Publishes the collected items to the loader at most every 500 ms.
class ThrottledItemsCollector(
    private val collected: MutableSet<Media>,
    private val lastUpdate: Ref.LongRef,
    private val loader: ClusterItemsLoader
) : FlowCollector<List<Media>> {

    override suspend fun emit(value: List<Media>) {
        // Being a set, it drops any item already collected.
        collected.addAll(value)
        // Example: with lastUpdate at 0 the first batch is pushed at once. A batch that arrives
        // within 500 ms of the last push is only added to the set.
        if (lastUpdate.element + 500 < System.currentTimeMillis()) {
            lastUpdate.element = System.currentTimeMillis()
            loader.items = collected.toList()
            loader.refreshItems()
        }
    }
}
