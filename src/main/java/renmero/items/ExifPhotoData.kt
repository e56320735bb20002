package renmero.items

import androidx.exifinterface.media.ExifInterface
import java.util.Locale

/**
 * The camera data of a photo as read from its EXIF: camera, aperture, exposure time, ISO and
 * focal length. The media details show it line by line, the media tiles on one line.
 */
class ExifPhotoData(val path: String, private val exif: ExifInterface) {

    private fun parts(): List<String> {
        val out = ArrayList<String>()
        val make = exif.getAttribute(ExifInterface.TAG_MAKE)?.trim().orEmpty()
        val model = exif.getAttribute(ExifInterface.TAG_MODEL)?.trim().orEmpty()
        val camera = if (model.startsWith(make, ignoreCase = true)) model else "$make $model".trim()
        if (camera.isNotEmpty()) out.add(camera)
        val fNumber = exif.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0.0)
        if (fNumber > 0) out.add(String.format(Locale.ROOT, "f/%.1f", fNumber))
        val exposure = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0)
        if (exposure > 0) {
            out.add(
                if (exposure < 1) "1/${Math.round(1 / exposure)} s"
                else String.format(Locale.ROOT, "%.1f s", exposure)
            )
        }
        val iso = exif.getAttributeInt(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, 0)
        if (iso > 0) out.add("ISO $iso")
        val focal = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0.0)
        if (focal > 0) out.add(String.format(Locale.ROOT, "%.1f mm", focal))
        return out
    }

    /** One line for the media tile; null when the photo has none of the data. */
    fun singleLineExif(): String? = parts().takeIf { it.isNotEmpty() }?.joinToString("  ")

    /** One item a line for the details dialog; null when the photo has none of the data. */
    fun availableExif(): String? = parts().takeIf { it.isNotEmpty() }?.joinToString("\n")
}
