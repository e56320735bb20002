/*
 * Pairs a file path with its MD5 string, plus a mutable roomId.
 */
package renmero.items

data class MD5Data(val path: String, val md5: String) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var roomId: Long = 0L
}
