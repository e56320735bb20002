package app.edit

import android.graphics.Bitmap
import common.BoundAction
import app.ui.ConstantProvider
import app.utils.CursorUtils.editActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.decodeScaledBitmap
import java.io.File

class BitmapLoader(
    private val imageFile: File,
    private val owner: ImageFragment
) {
    suspend fun load() {
        // decodeScaledBitmap can return null, and then the fallback below runs.
        val bitmap =
            decodeScaledBitmap(imageFile, 0, 6)

        imageFile.let { file ->
            bitmap?.let { bmp ->
                bmp.copy(bmp.config ?: Bitmap.Config.ARGB_8888, true)?.let { copied ->
                    owner.useVB(BoundAction(file, 25, copied))
                    editActivity(owner).saveBitmap(
                        copied,
                        true,
                        ConstantProvider(12)
                    )
                    // Returning here skips the fallback, so ProgressReporter runs only when
                    // decoding or copying failed.
                    return
                }
            }
        }

        // ProgressReporter touches UI, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            ProgressReporter(owner).run()
        }
    }
}
