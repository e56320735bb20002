/*
 * Decodes one tile's source region at the tile's sample size, then stores the bitmap and notifies
 * the view on the main thread. The loading flag is cleared when the tile is skipped, loaded or
 * cancelled.
 */
package renmero.subscaleview

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import renmero.subscaleview.decoder.ImageRegionDecoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadTileJob(
    decoder: ImageRegionDecoder,
    tile: SubsamplingScaleImageView.Tile,
    view: SubsamplingScaleImageView
) {
    try {
        // Skips decoding when the decoder is not ready or the tile is no longer visible.
        if (decoder.isReady == false || tile.visible == false) {
            tile.loading = false
            return
        }

        val sRect: Rect = tile.sRect as Rect
        val sampleSize= tile.sampleSize

        view.debug("TileLoadTask.doInBackground, tile.sRect=" + sRect + ", tile.sampleSize=" + sampleSize)

        if (decoder.isReady) {
            view.fileSRect(tile.sRect, tile.fileSRect)
            val fileSRect = tile.fileSRect
            val bitmap: Bitmap = decoder.decodeRegion(fileSRect!!, tile.sampleSize)
            // The tile fields and the view callback are updated on the main thread.
            withContext(Dispatchers.Main) {
                tile.bitmap = bitmap
                tile.loading = false
                view.onTileLoaded()
            }
        } else {
            tile.loading = false
        }
    } catch (e: CancellationException) {
        tile.loading = false
        throw e
    } catch (e: Exception) {
        // Other exceptions and OutOfMemoryError are logged and not rethrown.
        Log.e(SubsamplingScaleImageView.TAG, "Failed to decode tile " + e)
    } catch (e: OutOfMemoryError) {
        Log.e(SubsamplingScaleImageView.TAG, "Failed to decode tile - OutOfMemoryError " + e)
    }
}
