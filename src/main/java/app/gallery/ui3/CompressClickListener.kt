package app.gallery.ui3

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.easy.apps.easygallerypro.databinding.DialogCompressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The buttons of [CompressDialog], picked by [kind]: 0 compress, 1 close, 2 toggle the aspect
 * lock, 3 to 7 the quality buttons 15, 30, 50, 70 and 90.
 */
class CompressClickListener(
    private val dialog: CompressDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> compress()
            1 -> dialog.dismiss()
            2 -> dialog.setAspectLocked(!dialog.lockAspect)
            3 -> dialog.selectQuality(15)
            4 -> dialog.selectQuality(30)
            5 -> dialog.selectQuality(50)
            6 -> dialog.selectQuality(70)
            else -> dialog.selectQuality(90)
        }
    }

    /**
     * Reads the two size fields; an empty, non-numeric or zero size does nothing. The image is
     * decoded and written off the main thread, and ImageCompressJob posts the result.
     */
    private fun compress() {
        val binding = dialog.binding as DialogCompressBinding? ?: return
        val width = binding.etWidth.text?.toString()?.toIntOrNull() ?: return
        val height = binding.etHeight.text?.toString()?.toIntOrNull() ?: return
        if (width <= 0 || height <= 0) return
        dialog.lifecycleScope.launch(Dispatchers.IO) {
            ImageCompressJob(dialog, width, height).run()
        }
    }
}
