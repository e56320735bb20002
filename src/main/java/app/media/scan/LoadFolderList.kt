/*
 * Returns the folder source's collected media, requested with an empty string.
 */
package app.media.scan

class LoadFolderList(var owner: FolderMediaSource2){
    suspend operator fun invoke() = owner.folderSource.collectMediaSuspend("")
}
