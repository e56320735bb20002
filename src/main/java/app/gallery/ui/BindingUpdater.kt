/*
 * Pushes appearance settings read from a MediaAppearanceFragment onto the sample image, video and
 * audio items of a FragmentAppearanceMediaBinding, and separately provides a list-insertion
 * function object. BindingUpdater reads the fragment's current properties on each call and writes
 * cover scale type, padding, visibility of name, info, SD-card and tag views, text sizes, and
 * pixel sizes of small icons. Nothing is cached between calls, so it must be invoked again after a
 * setting changes for the views to reflect it.
 */
package app.gallery.ui

import android.view.View
import app.appearance.MediaAppearanceFragment
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceMediaBinding

// Inserts the given elements into a list at the given index.
class AddAllAt(
    private val index: Int,
    private val elements: Collection<Any?>
) : (MutableList<Any?>) -> Boolean {
    /**
     * Elements are inserted before the element now at index, shifting later elements right. Per
     * the List contract, index must lie in 0..size or IndexOutOfBoundsException is thrown. The
     * result is false when elements is empty.
     */
    override fun invoke(list: MutableList<Any?>): Boolean = list.addAll(index, elements)
}

// Applies the fragment's appearance settings to the sample image, video and audio items.
class BindingUpdater(
    private val fragment: MediaAppearanceFragment,
    private val padding: Int
) : (FragmentAppearanceMediaBinding) -> Unit {
    /**
     * Each step writes different view properties, so the steps can run in any order. Item views
     * without a matching setting, such as a video or audio geo tag, are not touched.
     */
    override fun invoke(binding: FragmentAppearanceMediaBinding) {
        binding.image.cover.scaleType = fragment.framingType.scaleType
        binding.video.cover.scaleType = fragment.framingType.scaleType
        binding.audio.cover.scaleType = fragment.framingType.scaleType

        // The padding is applied in raw pixels, the same value on all four sides.
        binding.image.root.setPadding(padding, padding, padding, padding)
        binding.video.root.setPadding(padding, padding, padding, padding)
        binding.audio.root.setPadding(padding, padding, padding, padding)

        binding.image.info.visibility =
            if (fragment.mediaDisplayInfo) View.VISIBLE else View.GONE
        binding.video.info.visibility =
            if (fragment.mediaDisplayInfo) View.VISIBLE else View.GONE
        binding.audio.info.visibility =
            if (fragment.mediaDisplayInfo) View.VISIBLE else View.GONE

        // One flag controls the SD-card icon on all three items.
        listOf(
            binding.image.sdCardIcon,
            binding.video.sdCardIcon,
            binding.audio.sdCardIcon
        ).forEach {
            it.visibility = if (fragment.mediaDisplaySdInit) View.VISIBLE else View.GONE
        }

        val listOff = listOf(
            binding.image.tag,
            binding.video.tag,
            binding.audio.tag
        )
        // Only the image item has its geo tag shown or hidden, while the tag views in listOff
        // follow a separate flag.
        binding.image.geoTag.visibility =
            if (fragment.mediaDisplayGeoInit) View.VISIBLE else View.GONE
        listOff.forEach {
            it.visibility =
                if (fragment.mediaDisplayTagInit) View.VISIBLE else View.GONE
        }

        binding.image.name.visibility =
            if (fragment.imageDisplayName) View.VISIBLE else View.GONE
        binding.video.name.visibility =
            if (fragment.videoDisplayName) View.VISIBLE else View.GONE
        binding.audio.name.visibility =
            if (fragment.audioDisplayName) View.VISIBLE else View.GONE

        // The textSize setter interprets its value as scaled pixels (sp), not raw pixels.
        binding.image.name.textSize = fragment.imageNameSize
        binding.image.info.textSize = fragment.mediaInfoSize

        run {
            val icon = binding.image.sdCardIcon
            val params = icon.layoutParams

            // The size setting is scaled by screen density and truncated. For example, size 16 at
            // density 2.0 gives a width of 32 px, and the height is then 32 × 1.25 = 40 px.
            params.width =
                (fragment.mediaSdSize * icon.context.resources.displayMetrics.density).toInt()
            params.height = (params.width * (5f / 4f)).toInt()
            // The params are assigned back to the view because setLayoutParams requests a new
            // layout, whereas mutating the object alone would not.
            icon.layoutParams = params
        }

        run {
            val icon = binding.image.tag
            val params = icon.layoutParams

            params.width =
                (fragment.mediaTagSize * icon.context.resources.displayMetrics.density).toInt()
            params.height = (params.width * (5f / 4f)).toInt()
            icon.layoutParams = params
        }

        run {
            val icon = binding.image.geoTag
            val params = icon.layoutParams

            // The density is read through the tag view's context rather than through the geo
            // icon's own context.
            params.width =
                (fragment.mediaGeoSize * binding.image.tag.context.resources.displayMetrics.density).toInt()
            params.height = (params.width * (5f / 4f)).toInt()
            icon.layoutParams = params
        }

        // The video item gets SD-card and tag sizing but no geo sizing, and the audio item below
        // is handled the same way.
        binding.video.name.textSize = fragment.videoNameSize
        binding.video.info.textSize = fragment.mediaInfoSize

        run {
            val icon = binding.video.sdCardIcon
            val params = icon.layoutParams

            params.width =
                (fragment.mediaSdSize * icon.context.resources.displayMetrics.density).toInt()
            params.height = (params.width * (5f / 4f)).toInt()
            icon.layoutParams = params
        }

        run {
            val icon = binding.video.tag
            val params = icon.layoutParams

            params.width =
                (fragment.mediaTagSize * icon.context.resources.displayMetrics.density).toInt()
            params.height = (params.width * (5f / 4f)).toInt()
            icon.layoutParams = params
        }

        binding.audio.name.textSize = fragment.audioNameSize
        binding.audio.info.textSize = fragment.mediaInfoSize

        run {
            val icon = binding.audio.sdCardIcon
            val params = icon.layoutParams

            params.width =
                (fragment.mediaSdSize * icon.context.resources.displayMetrics.density).toInt()
            params.height = (params.width * (5f / 4f)).toInt()
            icon.layoutParams = params
        }

        run {
            val icon = binding.audio.tag
            val params = icon.layoutParams

            params.width =
                (fragment.mediaTagSize * icon.context.resources.displayMetrics.density).toInt()
            params.height = (params.width * (5f / 4f)).toInt()
            icon.layoutParams = params
        }
    }
}
