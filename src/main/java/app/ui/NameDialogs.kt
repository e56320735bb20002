package app.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import app.media2.GalleryUtils
import com.easy.apps.easygallerypro.R
import com.google.firebase.analytics.FirebaseAnalytics

val RenameClusterDialog.nameValidator: NameValidator
    get() = NameValidator(requireContext())

val RenameFolderDialog.nameValidator: NameValidator
    get() = NameValidator(requireContext(), binding.editText.text.toString())

val NewFolderDialog.nameValidator: NameValidator
    get() = NameValidator(requireContext(), binding.editText.text.toString())

val SetNameDialog.nameValidator: NameValidator
    get() = NameValidator(requireContext(), binding.editText.text.toString())

val NewFolderDialog.binding
    get() = injectOnce()

val FragmentActivity.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(this)

fun GalleryUtils.hideSoftKeyboard(text: AppCompatEditText) {
    hideKeyboard(text)
}

/** Hands a dialog's result to the screens listening for key (a local broadcast). */
fun GalleryUtils.setResult(key: String, result: Bundle) {
    sendLocalBroadcast(key, result)
}

/** Puts the set-name dialog back in its idle state after a rejected name. */
fun SetNameDialog.restoreDialogState() {
    SetNameDialog.resetBusyState(this)
}

/**
 * Ends the cluster dialog's saving state: a save without error closes the dialog (its only caller,
 * ClusterNameSaver, passes shouldDismiss false after a saved name), else its controls come back
 * (with isError the name field is kept for another try).
 */
fun RenameClusterDialog.updateBusy(shouldDismiss: Boolean, isError: Boolean) {
    isSaving = false
    if (!isError) {
        dismiss()
        return
    }
    isCancelable = true
    binding.cancel.isEnabled = true
    binding.positive.isEnabled = true
    binding.progressBar.visibility = View.GONE
    binding.longTimeMessage.visibility = View.GONE
    binding.positive.setText(R.string.ok)
}
