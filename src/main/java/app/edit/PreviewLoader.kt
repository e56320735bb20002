package app.edit

import android.view.ViewGroup
import androidx.appcompat.app.j0_2
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding
import app.utils.CursorUtils.editActivity
import app.gallery.ui3.ClickActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runnables.PostAction
import util.getImageSize
import androidx.core.view.OneShotPreDrawListener

internal class PreviewLoader(
    private val savedFragment: FilterFragment,
    private val binding: FragmentEditImgFilterBinding,
    private val imagePath: String,
) {
    suspend fun load() {
        // The preview is decoded on the IO dispatcher. The result is assigned only after control
        // comes back to the caller's context.
        savedFragment.previewBitmap =
            withContext(Dispatchers.IO) { PreviewBitmapLoader(imagePath).load() }

        // This runs only when the preview decoded; a null result skips it.
        savedFragment.previewBitmap?.let { bitmap -> savedFragment.useVB(ClickActions(24, bitmap)) }

        val path = editActivity(savedFragment).getImagePath()
        val targetSize = getImageSize(path)

        // The frame takes the pixel size of the image at the activity's path. The existing layout
        // params object is modified and set back.
        binding.targetImageFrame.layoutParams =
            (binding.targetImageFrame.layoutParams as ViewGroup.LayoutParams).apply {
                width = targetSize.width
                height = targetSize.height
            }

        // This is queued on the frame's message queue, so it runs after the resize request, not
        // during this call.
        binding.targetImageFrame.post(PostAction(25, binding))

        // A null preview clears the image view.
        binding.imageView.setImageBitmap(savedFragment.previewBitmap)
        OneShotPreDrawListener.add(binding.imageView, j0_2(binding.imageView, savedFragment, 14))
    }
}
