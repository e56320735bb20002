/*
 * Runs ExifLineLoader for one Media item on the IO dispatcher, then writes the returned string
 * into the holder's exifText view, showing the view only when the text is not blank.
 */
package app.folder

import android.view.View
import com.easy.apps.easygallerypro.databinding.MediaItemListBinding
import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Decode EXIF in background and only update if the scope is still active
 */
class ExifTextLambda(
    private val item: Media,
    private val receiver: MediaViewHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching swallows any exception from the loader or from the binding casts, so a
        // failure leaves the view as it was.
        runCatching {
            val exif = withContext(Dispatchers.IO) { (ExifLineLoader(item, null) as suspend CoroutineScope.() -> String)(this) }
            if (scope.isActive) {
                (receiver.binding as MediaItemListBinding).exifText.text = exif
                (receiver.binding as MediaItemListBinding).exifText.visibility = if (exif.isNotBlank()) View.VISIBLE else View.GONE
            }
        }
    }
}
