package app.gallery.ui4

import androidx.core.os.bundleOf
import app.gallery.ui3.TagPickDialog

/**
 * Opens the tag picker with the tags the medias already carry checked ("oldSelectedTags"); the
 * tags the user confirms ("tags_selected", an ArrayList under "tags") go to [onDone], once. With
 * [searchMode] the picker opens in its search mode.
 */
fun FinishCollectingTags(
    source: MediaBaseActivity,
    tags: Set<String>,
    searchMode: Boolean,
    onDone: Function1<*, *>
) {
    val fragmentManager = source.supportFragmentManager
    fragmentManager.setFragmentResultListener("tags_selected", source) { key, bundle ->
        fragmentManager.clearFragmentResultListener(key)
        val selected: List<String> = bundle.getStringArrayList("tags") ?: arrayListOf()
        @Suppress("UNCHECKED_CAST")
        (onDone as Function1<List<String>, *>).invoke(selected)
    }
    val dialog = TagPickDialog()
    dialog.arguments = bundleOf(
        "isSearchMode" to searchMode,
        "oldSelectedTags" to ArrayList(tags)
    )
    dialog.show(fragmentManager, "tag_pick")
}
