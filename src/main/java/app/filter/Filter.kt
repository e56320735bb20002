package app.filter

import renmero.items.Item

/**
 * The search filter of the media, folder and collection lists: the text query (PreferenceValue),
 * the tag selection (TagFilter) or none (NoFilter). SearchBarController holds the active one.
 */
interface Filter {
    /** Whether the filter narrows the list at all. */
    fun isEnabled(): Boolean

    /** Keeps the media that pass the tag selection; only TagFilter narrows by tags. */
    suspend fun filterByTags(media: List<Item>): List<Item> = media

    /** The items of the list that pass this filter, in their order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> filter(items: List<T>): List<T> {
        if (!isEnabled() || items.none { it is Item }) return items
        return filterByTags(items.filterIsInstance<Item>()) as List<T>
    }
}
