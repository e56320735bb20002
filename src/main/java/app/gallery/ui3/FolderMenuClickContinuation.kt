/*
 * After a 150 ms delay, posts the clicked view's id and the folder as "click_folder_menu" to the
 * parent, then dismisses.
 */
package app.gallery.ui3

import android.view.View
import androidx.core.os.bundleOf
import kotlinx.coroutines.delay

suspend fun FolderMenuDialog.FolderMenuClickContinuation(view: View) {
    delay(150L)

    val menuItemId: Int = view.getId()

    val bundle = bundleOf(
        *arrayOf(
            "id" to menuItemId,
            "folder" to folder
        )
    )

    parentFragmentManager.setFragmentResult("click_folder_menu", bundle)
    dismiss()
}
