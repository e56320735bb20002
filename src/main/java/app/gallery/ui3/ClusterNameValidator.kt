package app.gallery.ui3

import app.ui.NameValidator

/** Checks the name typed into the cluster form, as the other name dialogs do. */
val CreateClusterDialog.nameValidator: NameValidator
    get() = NameValidator(requireContext())
