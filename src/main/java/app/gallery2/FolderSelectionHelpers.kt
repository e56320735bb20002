package app.gallery2

/** Applies the include flag to the tree's checking (FolderSelectionFragment2.applyIncludeSelection). */
suspend fun applyIncludeSelection(owner: FolderSelectionFragment2) {
    owner.applyIncludeSelection()
}
