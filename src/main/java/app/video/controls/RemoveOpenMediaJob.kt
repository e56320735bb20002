/*
 * Removes the given media from the activity's openMediasVideo collection when run as a coroutine
 * body.
 */
package app.video.controls

import renmero.items.Media
import com.easy.apps.easygallery.activity.video.VideoActivity

class RemoveOpenMediaJob(private val activity: VideoActivity, private val media: Media) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.openMediasVideo.remove(media)
    }
}
