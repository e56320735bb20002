package app.media2

import android.view.View

/** Sets the view's background color, black under the black theme (GalleryUtils.setThemedBackgroundColor). */
fun View.setThemedBackgroundColor(color: Int) {
    GalleryUtils.setThemedBackgroundColor(this, color)
}

/** The path as the lists show it, with the storage or SD card label in front (GalleryUtils.toDisplayPath). */
fun String.toDisplayPath(): String = GalleryUtils.toDisplayPath(this)
