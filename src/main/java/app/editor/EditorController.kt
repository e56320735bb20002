package app.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import app.gallery.ui4.MediaBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Print work of one "print images" request of an activity: renders the images into one PDF file
 * ([holder]) that is then handed to the PrintManager. [flag] is set when the user cancels the
 * request ("cancel_images_print"), and [job] is the running PDF work, cancelled with it.
 */
class EditorController(@JvmField val target: MediaBaseActivity) {
    @JvmField var flag = false
    @JvmField var holder: File? = null
    @JvmField var job: Job? = null

    /**
     * One page per image that can be opened and decoded, each scaled so that its longer side is at
     * most 1000 px and passed through JPEG at [quality]; [onProgress] gets the number of images done
     * after each one, on the main thread. The file is written only if the work was not cancelled.
     */
    suspend fun preparePrintFile(uris: List<Uri>, quality: Int, onProgress: (Int) -> Unit) {
        val dir = File(target.cacheDir, "print")
        dir.mkdirs()
        val file = File(dir, "images_${System.currentTimeMillis()}.pdf")
        val document = PdfDocument()
        try {
            withContext(Dispatchers.IO) {
                job = coroutineContext[Job]
                uris.forEachIndexed { index, uri ->
                    if (!isActive) return@withContext
                    addPage(document, uri, quality, index)
                    withContext(Dispatchers.Main) { onProgress(index + 1) }
                }
                if (isActive) {
                    FileOutputStream(file).use { document.writeTo(it) }
                    holder = file
                }
            }
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        } finally {
            document.close()
        }
    }

    private fun addPage(document: PdfDocument, uri: Uri, quality: Int, index: Int) {
        try {
            val decoded = target.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
            var width = decoded.width
            var height = decoded.height
            val ratio = width.toFloat() / height
            if (width >= 1000 || height >= 1000) {
                if (ratio > 1f) {
                    width = 1000
                    height = (1000 / ratio).toInt()
                } else {
                    width = (1000 * ratio).toInt()
                    height = 1000
                }
            }
            val scaled = Bitmap.createScaledBitmap(decoded, width, height, true)
            val bytes = ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
            val page = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            scaled.recycle()
            decoded.recycle()
            val pdfPage = document.startPage(PdfDocument.PageInfo.Builder(page.width, page.height, index).create())
            pdfPage.canvas.drawBitmap(page, 0f, 0f, null)
            document.finishPage(pdfPage)
            page.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
