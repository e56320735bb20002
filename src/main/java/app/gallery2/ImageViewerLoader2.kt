/*
 * Launches the image editor on the fragment's media, and edit results go to an EditResultListener
 * built on the same fragment and binding.
 */
package app.gallery2

import app.editor.ImageEditor
import app.playback.DispatchLambda
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import kotlinx.coroutines.delay
import app.utils.CursorUtils

suspend fun imageViewerLoader2(binding: FragmentImageViewerBinding, fragment: MediaViewerFragment) {
    // The 200 ms pause happens only when unscale returns true, so an unscaled view continues at
    // once.
    if (binding.scaleImageView.unscale()) {
        delay(200)
    }
    com.bumptech.glide.d_2.e(binding.simpleImageView)
    com.bumptech.glide.d_2.e(binding.simpleImageViewGif)
    ImageEditor(CursorUtils.hostActivity(fragment), fragment.media, false, binding.simpleImageView).launchEditor(EditResultListener(fragment, binding))
    app.gallery.media2.DecoderBufferProvider(fragment.lifecycle, arrayOf<String>("edit_image_opened"), DispatchLambda(17, binding))
}
