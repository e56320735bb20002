package app.ui

import android.content.Context
import android.widget.Toast
import com.easy.apps.easygallerypro.R
import java.io.File

/** What a name dialog names: the rules differ for files, folders and clusters. */
enum class ItemKind {
    FILE, FOLDER, CLUSTER
}

/**
 * Checks a name typed into one of the name dialogs. A rejected name is explained in a toast.
 * Files and folders are checked by their full target path: the name typed (typedName, the dialog's
 * field; without it the path's last part, less the extension that a renamed file keeps) must be
 * non-blank and hold none of the characters a file name cannot hold ("Sun/set" is refused, not made
 * as two folders), and the path must not exist yet. A cluster name only has to be non-blank.
 */
class NameValidator(private val context: Context, private val typedName: String? = null) {

    fun isValid(name: String, kind: ItemKind): Boolean =
        if (kind == ItemKind.CLUSTER) checkName(name) else validate(name, kind)

    fun validate(path: String, kind: ItemKind): Boolean {
        val file = File(path)
        // a blank name leaves the path at its folder ("Pictures/") or a file at its extension (".png")
        val typed = typedName ?: path.substringAfterLast('/').let { if (kind == ItemKind.FILE) it.substringBeforeLast('.') else it }
        if (!checkName(typed)) return false
        if (file.exists()) {
            val message = if (kind == ItemKind.FOLDER) {
                context.getString(R.string.folder_already_exists, file.name)
            } else {
                context.getString(R.string.this_file_exists)
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun checkName(name: String): Boolean {
        if (name.isBlank() || name.any { it in INVALID_CHARS }) {
            Toast.makeText(context, R.string.filename_invalid_characters, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    companion object {
        private const val INVALID_CHARS = "/\\:*?\"<>|"
    }
}
