/*
 * Loads the image at imagePath on the IO dispatcher into the fragment's previewBitmap and passes
 * it to the binding when loading succeeds. It then sizes the target frame to the dimensions of the
 * file returned by getCurrentFilePath, not imagePath, and shows the preview. A posted runnable and
 * a one-shot pre-draw listener finish the setup once layout has run.
 */
package app.edit

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.appcompat.app.j0_2
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding
import app.utils.CursorUtils.editActivity
import app.playback.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.gallery.ui2.ViewTask as TaskRunnable
import app.media2.GalleryUtils.getImageSize
import androidx.core.view.OneShotPreDrawListener

internal class PreviewLoader(
    private val savedFragment: FilterFragment,
    private val binding: FragmentEditImgFilterBinding,
    private val imagePath: String,
) {
    suspend fun load() {
        savedFragment.previewBitmap =
            withContext(Dispatchers.IO) { (LoadImageCoroutine(imagePath, null) as suspend CoroutineScope.() -> Bitmap?)(this) }

        // A null result skips only this step, and the image view below is then set to null.
        savedFragment.previewBitmap?.let { bitmap -> savedFragment.withBinding(DispatchLambda(24, bitmap)) }

        val path = editActivity(savedFragment).getCurrentFilePath()
        val targetSize = getImageSize(path)

        binding.targetImageFrame.layoutParams =
            (binding.targetImageFrame.layoutParams as ViewGroup.LayoutParams).apply {
                width = targetSize.width
                height = targetSize.height
            }

        binding.targetImageFrame.post(TaskRunnable(25, binding))

        binding.imageView.setImageBitmap(savedFragment.previewBitmap)
        OneShotPreDrawListener.add(binding.imageView, j0_2(binding.imageView, savedFragment, 14))
    }
}
