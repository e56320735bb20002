package app.gallery.ui4

import android.view.View
import androidx.core.os.bundleOf
import app.gallery.AppHelper
import app.gallery.ui3.FolderTargetDialog
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache

/**
 * Clicks on the viewer's bottom buttons. Kind 0 is "fav": on a restore screen it asks to restore
 * the media ("allow_restore"), else it toggles the favorite and redraws the icon. Kind 1 is
 * "more": on a restore screen it asks to delete the media for good ("allow_delete"), else it opens
 * the media menu sheet.
 */
class MediaActionListener(
    private val activity: MediaActivity,
    private val media: Media,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val restore = activity.intent.isRestoreIntent()
        when (kind) {
            0 -> if (restore) {
                AppHelper.showRestoreMediaDialog(activity.supportFragmentManager, true)
            } else {
                val cache = PrefFavoriteMediaCache.instance ?: return
                if (cache.isFav(media)) cache.remove(media) else cache.addFav(media)
                activity.updateFavIcon(media)
            }
            else -> if (restore) {
                AppHelper.showDeleteTrashDialog(activity.supportFragmentManager, true)
            } else {
                val menu = FolderTargetDialog()
                menu.arguments = bundleOf("media" to media.toString())
                menu.show(activity.supportFragmentManager, "media_menu")
            }
        }
    }
}
