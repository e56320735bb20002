/*
 * Collects the full-image-loaded flow with a ViewerFlowCollector, suspending until collection ends
 * or its scope is cancelled.
 */
package app.gallery2

import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import kotlinx.coroutines.CoroutineScope

suspend fun MediaViewerFragment.startImageLoader(
    scope: CoroutineScope,
    imageViewerBinding: FragmentImageViewerBinding
) {
    isFullImageLoaded.collect(ViewerFlowCollector(scope, imageViewerBinding, this))
}
