/*
 * Keeps the Media items that carry at least one selected tag, using a path-to-tags map built from
 * every stored tag record. Selecting the localized "without tags" label also keeps untagged items.
 */
package app.filter

import app.gallery.media2.TagRepository
import renmero.items.Item
import renmero.items.Media
import com.easy.apps.easygallerypro.R
import app.gallery.AppContext

class TagFilter(
    private val repository: TagRepository,
    private val tags: HashSet<String>
) : Filter {
    private val hasTags: Boolean = tags.isNotEmpty()

    override fun isEnabled() = hasTags

    override suspend fun filterByTags(media: List<Item>): List<Item> {
        // The list comes back unchanged when no tag is selected, the list is empty, or its first
        // item is not Media.
        if (!hasTags || media.isEmpty() || media.first() !is Media) return media

        val allTags = repository.dao.allList()
        val tagsMap = HashMap<String, HashSet<String>>().also {
            for (data in allTags) {
                it[data.path] = data.tags.toHashSet()
            }
        }

        // The label is compared against the selected tags, so it must match the resource string
        // exactly.
        val noTagsString = AppContext.context().resources.getString(R.string.without_tags)
        val empty = HashSet<String>()
        return ArrayList<Item>().also {
            for (item in media) {
                if (item !is Media) continue
                val itemTags = tagsMap[item.path] ?: empty
                var passesFilter = false
                for (tag in tags) {
                    // With tags {"cat", label}, an item with no record gets the empty set and
                    // passes through the label; an item tagged only "dog" passes neither test.
                    if (!itemTags.contains(tag) && (tag != noTagsString || itemTags.isNotEmpty())) continue
                    passesFilter = true
                    break
                }
                if (!passesFilter) continue
                it.add(item)
            }
        }
    }
}
