/*
 * Checks "<folder path>/<name>" as a folder name and, if it passes, hides the keyboard, publishes
 * the name under the caller's result key and dismisses the dialog. Otherwise it puts the dialog's
 * controls back to their idle state.
 */
package app.ui

import android.view.View
import androidx.core.os.bundleOf
import app.media2.GalleryUtils
import com.easy.apps.easygallerypro.R

class SubmitFolderNameAction(
    private val dialog: NewFolderDialog,
    private val name: String,
) {
    suspend fun execute() {
        val validator = dialog.nameValidator
        val path = "${dialog.pathLazy.value}/$name"
        val isValid = validator.validate(path, ItemKind.FOLDER)
        if (isValid) {
            GalleryUtils.hideSoftKeyboard(dialog.binding.editText)
            GalleryUtils.setResult(
                key = dialog.requireArguments().getString("result_key")!!,
                result = bundleOf("name" to name),
            )
            dialog.dismiss()
        } else {
            dialog.isBusy = false
            dialog.binding.cancel.isEnabled = true
            dialog.binding.positive.isEnabled = true
            dialog.binding.progressBar.visibility = View.GONE
            dialog.binding.longTimeMessage.visibility = View.GONE
            dialog.binding.positive.setText(R.string.ok)
        }
    }
}
