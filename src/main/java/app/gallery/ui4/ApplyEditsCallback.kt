package app.gallery.ui4

import com.easy.apps.easygallery.activity.EditImageActivity

/**
 * After version [position] of the edited image has been written, the versions numbered above it
 * (left by undo for redo) no longer follow from it and are deleted, so the version files end with
 * the new one.
 */
internal fun applyEditsCallback(activity: EditImageActivity, position: Int) {
    for (file in activity.imageFiles) {
        val version = file.nameWithoutExtension.toIntOrNull() ?: continue
        if (version > position) {
            file.delete()
        }
    }
}
