package app.gallery2

import com.bumptech.glide.d_2
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding

/**
 * The viewer's answer when the editor it opened closes: the thumbnail view, shown for the
 * transition into the editor, is hidden again (keeping its place) under the full image, as long as
 * the viewer still has its view.
 */
class EditResultListener(
    private val fragment: MediaViewerFragment,
    private val binding: FragmentImageViewerBinding,
) : (Boolean) -> Unit {

    override fun invoke(edited: Boolean) {
        if (fragment.binding === binding) {
            d_2.d(binding.simpleImageView)
        }
    }
}
