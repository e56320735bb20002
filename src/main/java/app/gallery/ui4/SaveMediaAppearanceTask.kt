package app.gallery.ui4

import app.media2.GalleryUtils
import renmero.items.MediaAppearance

suspend fun SaveMediaAppearanceTask(selected: Boolean, fragment: BaseFolderActivity, mediaPath: String, mediaAppearance: MediaAppearance) {
    val appearanceCache = fragment.mediaAppearanceCache
    if (selected) {
        // Appearance stored for this media only
        appearanceCache.setAppearance(mediaPath, mediaAppearance)
        // Both branches send the same broadcast name, so listeners cannot tell a per-media change
        // from a default change.
        GalleryUtils.sendEmptyBroadcast("appearance_changed_media")
    } else {
        // Drop the per-media entry and store the appearance as the default
        appearanceCache.delete(mediaPath)
        val appearance = fragment.prefAppearance
        appearance.setMediaAppearance(mediaAppearance)
        GalleryUtils.sendEmptyBroadcast("appearance_changed_media")
    }
}
