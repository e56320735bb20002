package app.filter

import renmero.items.Cluster
import renmero.items.Folder
import renmero.items.Media
import java.util.Locale

/**
 * The text query of the search bar: keeps the media, folders and collections whose name contains
 * [value], case ignored. An empty query keeps everything; the list views highlight [value] in the
 * names they show.
 */
class PreferenceValue(@JvmField val value: String) : Filter {

    override fun isEnabled(): Boolean = value.isNotEmpty()

    override suspend fun <T> filter(items: List<T>): List<T> {
        if (!isEnabled()) return items
        val query = value.lowercase(Locale.ROOT)
        return items.filter { item ->
            val name = when (item) {
                is Media -> item.name
                is Folder -> item.name
                is Cluster -> item.name
                else -> null
            }
            name != null && name.lowercase(Locale.ROOT).contains(query)
        }
    }
}
