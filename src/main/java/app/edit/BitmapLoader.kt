/*
 * Decodes the image file into a scaled bitmap, hands a mutable copy to the fragment's binding and
 * asks the edit activity to save it. If decoding or copying yields null, an error toast action
 * runs on the main dispatcher instead. Decoding runs on the caller's dispatcher.
 */
package app.edit

import android.graphics.Bitmap
import app.ui.LambdaDispatcher
import app.ui.providers.ConstantProvider
import app.utils.CursorUtils.editActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.AppUtils.Companion.decodeScaledBitmap
import java.io.File

class BitmapLoader(
    private val imageFile: File,
    private val owner: ImageFragment
) {
    suspend fun load() {
        val bitmap =
            decodeScaledBitmap(imageFile)

        imageFile.let { file ->
            bitmap?.let { bmp ->
                bmp.copy(bmp.config ?: Bitmap.Config.ARGB_8888, true)?.let { copied ->
                    owner.withBinding(LambdaDispatcher(file, 25, copied))
                    editActivity(owner).saveBitmap(
                        copied,
                        true,
                        ConstantProvider(12)
                    )
                    // Returning here skips the fallback, so ErrorToastAction runs only when
                    // decoding or copying failed.
                    return
                }
            }
        }

        // ErrorToastAction touches UI, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            (ErrorToastAction(null, owner) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
