/*
 * Checks the folder path built from the dialog's folder and the entered name, then either starts
 * the media flow work or resets the dialog so the user can try again. On success it hides the
 * keyboard, launches a job in the given scope that shows the long-running hint after five seconds,
 * and passes results to a MediaFlowProcessorListener for the target path. On failure it clears the
 * busy flag, re-enables both buttons, hides the progress views and sets the positive label back to
 * ok.
 */
package app.ui

import android.view.View
import app.media2.GalleryUtils
import app.flow.MediaFlowProducer
import app.utils.CursorUtils
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CreateFolderAction(
    private val dialog: RenameFolderDialog,
    private val name: String,
) {
    suspend fun execute(scope: CoroutineScope) {
        // The path is read from the producer, so validation checks the same target the producer
        // will use, not the raw name.
        val action = MediaFlowProducer(CursorUtils.contextOf(dialog), dialog.folderLazy.value, name)
        val validator = dialog.nameValidator
        val targetPath = action.targetPath
        val isValid = validator.validate(targetPath, ItemKind.FOLDER)
        if (isValid) {
            GalleryUtils.hideSoftKeyboard(dialog.binding.editText)
            // Show the long-running hint if the work is still going after five seconds
            scope.launch {
                delay(5_000)
                if (isActive) dialog.binding.longTimeMessage.visibility = View.VISIBLE
            }
            action.start(
                onResult = MediaFlowProcessorListener(dialog, 0, targetPath)
            )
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
