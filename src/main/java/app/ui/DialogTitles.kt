package app.ui

/** Shows label as the title of the tag name dialog. */
fun TagNameDialog.applyTitle(label: String) {
    injectOnce().toolbar.text = label
}

/**
 * Makes the save dialog's window fully transparent while another dialog is shown over it; it stays
 * shown. A missing dialog, window or decor view is skipped.
 */
fun SaveMediaDialogFragment.dialogAlpha() {
    dialog?.window?.decorView?.alpha = 0.0f
}
