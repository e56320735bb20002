/*
 * Turns the media items into a print job. It first collects their content URIs and asks the
 * controller to prepare a print file from them. It then dismisses the progress dialog and clears
 * the cancel listener, and finally sends the prepared file to the system print service.
 */
package app.storage2

import android.print.PrintAttributes
import android.print.PrintManager
import androidx.fragment.app.DialogFragment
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
    val pathList = media.map { it.uriOfMediaContent }

    controller.preparePrintFile(pathList, 50) { }

    val progressDialog = activity.supportFragmentManager.findFragmentByTag("progress_line")
    if (progressDialog is DialogFragment) {
        progressDialog.dismiss()
    }
    host.supportFragmentManager.clearFragmentResultListener("cancel_images_print")

    // Printing is skipped if the scope was cancelled, controller.flag is set, or controller.holder
    // is null.
    if (scope.isActive && !controller.flag) {
        controller.holder?.let { file ->
            val printManager = controller.target.getSystemService("print") as PrintManager
            printManager.print(
                file.nameWithoutExtension,
                PdfPrintAdapter(file),
                PrintAttributes.Builder().build()
            )
        }
    }
}
