package converters

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The Room type converter of the TagMediaData.tags column: the tags are stored as JSON array text,
 * e.g. ["a","b"] (the insert and update adapters write it with Json.Default).
 */
object TagListConverter {
    /** The tag list of a stored column value; a NULL column is not a valid tag list. */
    @JvmStatic
    fun fromString(value: String?): List<String> {
        if (value == null) error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        return Json.decodeFromString(ListSerializer(String.serializer()), value)
    }

    /** The column text of a tag list. */
    @JvmStatic
    fun toString(tags: List<String>): String = Json.encodeToString(ListSerializer(String.serializer()), tags)
}
