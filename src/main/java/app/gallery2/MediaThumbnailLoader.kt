package app.gallery2

import android.widget.ImageView
import renmero.items.Media
import dalmevex.MediaOpener
import dalmevex.AudioOpener

suspend fun MediaThumbnailLoader(owner: MediaPageFragment, item: Media, target: ImageView) {
    val activity = owner.requireMediaActivity()
    // Images and videos draw into target. Audio ignores it. Each opener waits for its list data.
    when (item.type) {
        Media.Type.IMAGE -> MediaOpener(
            activity, target, owner.mediaList.awaitFolders() as List<*>
        )

        Media.Type.VIDEO -> MediaOpener(
            activity, target, owner.mediaList.awaitTitles() as List<*>
        )

        Media.Type.AUDIO -> AudioOpener(
            activity, owner.mediaList.awaitMedia() as List<*>
        )
    }.addItem(item)
}
