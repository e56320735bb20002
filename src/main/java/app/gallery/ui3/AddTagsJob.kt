/*
 * Adds the new tags to the dialog's preferred tags, then removes the selected tags from all cached
 * media.
 */
package app.gallery.ui3

class AddTagsJob(
    private val dialog: TagPickDialog,
    private val newTags: List<String>,
) {
    suspend fun run() {
        dialog.prefTags.addAll(newTags)
        @Suppress("UNCHECKED_CAST") dialog.tagsMediaCache.removeTagsFromAll(dialog.selectedTags as ArrayList<String>)
    }
}
