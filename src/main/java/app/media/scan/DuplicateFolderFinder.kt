/*
 * Collects the given paths that have no remapping yet, expands each into all its ancestor prefixes
 * and groups those case-insensitively. Each group spelled two or more ways is resolved through the
 * file system concurrently, and the resolved spelling replaces its variants before prefix
 * mismatches are written as remappings.
 */
package app.media.scan

import app.storage2.MediaFileUtils
import app.storage2.StorageHelper
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Finds folder paths that differ only in letter case, resolves their canonical spelling
 * and records remappings in actualFoldersPref.
 */
class DuplicateFolderFinder(
    val owner: MediaCache,
    val paths: HashSet<String>
) {
    suspend fun find(scope: CoroutineScope) {
        val fuel = owner.source.actualFoldersPref
        val unknownPaths = paths.filter { fuel[it.lowercase()] == null }
        val expanded = unknownPaths.flatMapTo(HashSet()) { folder ->
            val stack = ArrayList<String>()
            for (part in folder.split("/")) {
                if (part.equals(StorageHelper.getInternalStoragePath()) ||
                    part.equals(MediaFileUtils.getSdCardPath())) continue
                // Builds cumulative prefixes; for example "/x/Y" gives "", "/x" and "/x/Y".
                stack.add("${stack.lastOrNull()?.plus("/").orEmpty()}$part")
            }
            stack.toSet() + folder
        }
        // Keys are the lowercase forms that appear with at least two spellings.
        val duplicates = expanded.groupBy { it.lowercase() }.filterValues { it.size > 1 }.keys
        val canonicalPaths = duplicates.map { scope.async<String?> { it.resolveAbsolutePath() } }
            .awaitAll()
        for (canonical in canonicalPaths) {
            if (canonical == null) continue
            expanded.removeIf { it.equals(canonical, ignoreCase = true) }
            expanded.add(canonical)
        }
        // Maps each path's lowercase form, the key checked when filtering unknown paths, to the
        // path with its mismatched prefix rewritten; prefixes that already match add nothing.
        fuel.addAll(expanded.flatMap { replaced ->
            paths.filter { it.startsWith(replaced, ignoreCase = true) }.mapNotNull { path ->
                val original = path.substring(0, replaced.length)
                if (replaced != original) {
                    path.lowercase() to path.replace(original, replaced)
                } else null
            }
        }.toMap())
    }
}

/** The folder path as the file system spells it, or null when it cannot be resolved. */
private fun String.resolveAbsolutePath(): String? =
    try {
        File(this).canonicalPath
    } catch (e: IOException) {
        // An unresolvable path becomes null, which the replacement loop skips.
        null
    }
