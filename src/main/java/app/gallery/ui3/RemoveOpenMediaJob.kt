/*
 * Removes the given media item from the audio dialog's stored list of open media.
 */
package app.gallery.ui3

import renmero.items.Media

class RemoveOpenMediaJob(private val fragment: AudioPlayerDialog, private val item: Media) {
    suspend fun run() {
        val openMedias = fragment.prefOpenMediasAudio
        openMedias.remove(item)
    }
}
