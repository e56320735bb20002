/*
 * Stores a card appearance either as the cached override under the key "main" or, when unchecked,
 * removes that override and writes the appearance to preferences instead; both branches then
 * broadcast appearance_changed_media.
 */
package app.gallery.drawer

import renmero.items.MediaAppearance
import com.easy.apps.easygallery.activity.main.MainActivity
import app.media2.GalleryUtils

suspend fun saveMediaAppearance(
    isChecked: Boolean,
    activity: MainActivity,
    cardAppearance: MediaAppearance
) {
    if (isChecked) {
        activity.mediaAppearanceCache.setAppearance("main", cardAppearance)
        GalleryUtils.sendEmptyBroadcast("appearance_changed_media")
    } else {
        activity.mediaAppearanceCache.delete("main")
        activity.prefAppearance.setMediaAppearance(cardAppearance)
        GalleryUtils.sendEmptyBroadcast("appearance_changed_media")
    }
}
