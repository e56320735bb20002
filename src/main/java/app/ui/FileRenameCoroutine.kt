/*
 * Renames the current file from the text typed in the rename dialog. The typed name gets the
 * existing file's extension, and a MediaFlowProducer is built for the rename. If the validator
 * accepts the producer's newName, the keyboard is hidden and the rename runs with a kind-0
 * SwitchedLambda as its result callback; otherwise the dialog state is restored.
 */
package app.ui

import androidx.appcompat.widget.AppCompatEditText

import app.flow.MediaFlowProducer
import app.media2.GalleryUtils
import app.storage2.PathUtils
import app.utils.CursorUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class FileRenameCoroutine(
    private val fragment: SetNameDialog,
    private val playFlag: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val enteredName = fragment.binding.editText.text.toString()
        val pathLazy = fragment.pathLazy
        // The dot is added here, so if the extension returned is jpg, typing holiday gives
        // holiday.jpg.
        val fullName = "$enteredName.${PathUtils.getExtension(pathLazy.value)}"
        val pendingFile = MediaFlowProducer(CursorUtils.contextOf(fragment), pathLazy.value, fullName)
        val newName: String = pendingFile.newName
        // The check uses the producer's newName, not fullName, and that same name is what the
        // callback reports.
        if (fragment.nameValidator.isValid(newName, ItemKind.FILE)) {
            val editText: AppCompatEditText = fragment.binding.editText
            GalleryUtils.hideKeyboard(editText)
            pendingFile.execute(SwitchedLambda(fragment, newName, playFlag, 0))
        } else {
            fragment.restoreDialogState()
        }
    }
}
