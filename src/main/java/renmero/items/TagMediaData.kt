/*
 * Pairs a media file path with the list of tag strings attached to it.
 */
package renmero.items

data class TagMediaData(val path: String, val tags: List<String>)
