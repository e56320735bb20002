package app.storage2

import android.print.PrintAttributes
import android.print.PrintManager
import androidx.fragment.app.w_2
import app.editor.EditorController
import app.gallery.ui4.MediaBaseActivity
import app.print.PdfPrintAdapter
import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Prepares a print file from the media items, closes the progress dialog, then prints it if still active
suspend fun printImages(
    controller: EditorController,
    media:   List<Media>,
    scope: CoroutineScope,
    activity: MediaBaseActivity,
    host: MediaBaseActivity
) {
    // Keeps the order of the media list.
    val pathList = media.map { it.getUriOfMediaContent() }

    controller.preparePrintFile(pathList, 50) { }

    val progressDialog = activity.r().F("progress_line")
    if (progressDialog is w_2) {
        progressDialog.n0()
    }
    // Runs whether or not printing follows.
    host.r().e("cancel_images_print")

    // Nothing prints if the scope was cancelled, if controller.flag is set, or if holder is null.
    if (scope.isActive && !controller.flag) {
        controller.holder?.let { file ->
            val printManager = controller.target.getSystemService("print") as PrintManager
            printManager.print(
                oh.i.s(file),
                PdfPrintAdapter(file),
                PrintAttributes.Builder().build()
            )
        }
    }
}
