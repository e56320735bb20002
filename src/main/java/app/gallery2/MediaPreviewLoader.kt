/*
 * Picks an opener by the item's media type, hands it the fragment's awaited media list, then adds
 * the item to it.
 */
package app.gallery2

import android.widget.ImageView
import app.gallery.ui4.MediaBaseActivity
import dalmevex.AudioOpener
import dalmevex.MediaOpener
import renmero.items.Media

suspend fun MediaPreviewLoader(
    item: Media, activity: MediaBaseActivity, target: ImageView, fragment: BaseMediaFragment2<*>
) {

    // The opener sees only same-type entries for images and videos, while audio gets the whole
    // list unfiltered.
    when (item.type) {
        Media.Type.IMAGE -> MediaOpener(
            activity, target, (fragment.mediaList.awaitMedia() as List<*>).filter { (it as Media).type == Media.Type.IMAGE }, null, 0x10 // image form, default intent configuration; the list's images
        )

        Media.Type.VIDEO -> MediaOpener(
            activity, target, (fragment.mediaList.awaitMedia() as List<*>).filter { (it as Media).type == Media.Type.VIDEO } // the list's videos
        )

        Media.Type.AUDIO -> AudioOpener(
            activity, fragment.mediaList.awaitMedia() as List<*>
        )
    }.addItem(item)

}
