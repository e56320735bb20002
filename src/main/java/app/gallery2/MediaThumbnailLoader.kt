package app.gallery2

import android.widget.ImageView
import renmero.items.Media
import dalmevex.MediaOpener
import dalmevex.AudioOpener

suspend fun MediaThumbnailLoader(owner: MediaPageFragment, item: Media, target: ImageView) {
    val activity = owner.requireMediaActivity()
    // Images and videos draw into target. Audio ignores it. Each opener waits for its list data.
    when (item.type) {
        Media.Type.IMG -> MediaOpener(
            activity, target, owner.mediaList.awaitFolders()
        )

        Media.Type.VID -> MediaOpener(
            activity, target, owner.mediaList.awaitTitles()
        )

        Media.Type.AUD -> AudioOpener(
            activity, owner.mediaList.awaitMedia()
        )
    }.addItem(item)
}
