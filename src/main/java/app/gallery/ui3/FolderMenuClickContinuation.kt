package app.gallery.ui3

import android.view.View
import com.google.android.gms.internal.measurement.e5_2
import kotlinx.coroutines.delay

suspend fun FolderMenuDialog.FolderMenuClickContinuation(view: View) {
    delay(150L)

    val menuItemId: Int = view.getId()

    val bundle = e5_2.d(
        arrayOf(
            "id" to menuItemId,
            "folder" to folder
        )
    )

    // Listeners on click_folder_menu receive the clicked view's id and the folder, 150 ms after
    // the click.
    parentFragmentManager.setFragmentResult("click_folder_menu", bundle)
    dismiss()
}
