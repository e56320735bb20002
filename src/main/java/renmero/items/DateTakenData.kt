package renmero.items

/**
 * Row of the media cache's DateTakenData table: the date taken read for a file that MediaStore
 * does not index (hidden media), keyed by its path.
 */
data class DateTakenData(val path: String, val dateTaken: Long)
