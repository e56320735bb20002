package resume

import com.tencent.mmkv.MMKV

/**
 * The saved playback position of each media path, kept in the default MMKV store so that playback
 * resumes where it stopped.
 */
object ResumePositions {
    val storage: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }

    /** The saved position of [path] in ms, 0 when none was saved. */
    @JvmStatic
    fun get(path: String): Long = storage.value.getLong(path, 0L)

    @JvmStatic
    fun set(path: String, position: Long) {
        storage.value.edit().putLong(path, position).apply()
    }
}
