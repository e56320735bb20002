package app.gallery2

import com.bumptech.glide.d_2
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding

/**
 * Runs once the full-size image is drawn: the thumbnail under it is hidden, keeping its place.
 */
suspend fun finishImageReveal(binding: FragmentImageViewerBinding) {
    d_2.d(binding.simpleImageView)
}
