package app.diskspace

import java.io.File

/**
 * Free and total bytes of a storage volume, as the transfer's space check measures them
 * ([kind] 0: a destination volume).
 */
class StorageSpace(val kind: Int) {
    var free: Long = 0L
    var total: Long = 0L

    /** Measures the volume holding [path] (or its nearest existing parent). */
    fun fromPath(path: String) {
        val dir = generateSequence(File(path)) { it.parentFile }.firstOrNull { it.exists() } ?: return
        free = dir.usableSpace
        total = dir.totalSpace
    }
}
