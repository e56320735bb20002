package app.gallery2

import android.widget.ImageView
import renmero.items.Media
import dalmevex.MediaOpener
import dalmevex.AudioOpener
import app.miniplayer.ThumbnailCallbacks

suspend fun MediaThumbnailLoader(owner: MediaPageFragment, item: Media, target: ImageView) {
    val activity = owner.requireMediaActivity()
    // Images and videos draw into target. Audio ignores it. Each opener waits for its list data.
    when (item.type) {
        Media.Type.IMAGE -> MediaOpener(
            activity, target, (owner.mediaList.awaitMedia() as List<*>).filter { (it as Media).type == Media.Type.IMAGE }, null, 0x10 // image form, default intent configuration; the list's images
        ).apply { trash = true } // the bin's page: the viewer restores instead of moving or editing

        Media.Type.VIDEO -> MediaOpener(
            activity, target, (owner.mediaList.awaitMedia() as List<*>).filter { (it as Media).type == Media.Type.VIDEO }, true, ThumbnailCallbacks(4) // the list's videos, from the bin
        )

        Media.Type.AUDIO -> AudioOpener(
            activity, owner.mediaList.awaitMedia() as List<*>
        )
    }.addItem(item)
}
