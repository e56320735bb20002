/*
 * Loads every stored row into a path-to-MD5 map; if two rows share a path, the later one in the
 * list wins.
 */
package app.gallery.media2

data class Md5MapLoader(
    private val provider: Md5Provider
) {

    suspend operator fun invoke(): Map<String, String> {
        val dao = provider.md5Dao
        val list = dao.getAll()

        val map = HashMap<String, String>()

        list.forEach {
            map[it.path] = it.md5
        }

        return map
    }

}
