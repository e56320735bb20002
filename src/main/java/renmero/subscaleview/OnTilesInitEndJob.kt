/*
 * Invalidates the view and requests layout, so it redraws and remeasures.
 */
package renmero.subscaleview

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onTilesInitEndJob(
    view: SubsamplingScaleImageView,
) {

    view.invalidate()
    view.requestLayout()
}
