/*
 * After 100 ms, and only if the scope is still active, runs the image viewer init block built from
 * the binding on the main dispatcher, with that inner scope as its receiver.
 */
package app.gallery2

import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.imageViewerDelay(binding: FragmentImageViewerBinding) {
    delay(100L)
    if (isActive) {
        withContext(Dispatchers.Main) {
            (ImageViewerInitCoroutine(null, binding) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
    }
}
