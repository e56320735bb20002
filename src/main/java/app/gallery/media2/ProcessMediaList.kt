/*
 * Inserts each media item through the owner's repository one at a time, without taking the owner's
 * mutex.
 */
package app.gallery.media2

import renmero.items.Media

data class ProcessMediaList(
    private val mediaList: List<Media>,
    private val owner: MediaOwner
) {

    suspend operator fun invoke() {
        mediaList.forEach {
            val dao = owner.getRepository()
            dao.insertMedia(it)
        }
    }

}
