package app.folders

/** The list pages' selection call on a media view model, as the Java pages make it. */
object MediaViewModelActions {

    /** Runs the view model's selection with no types ([MediaViewModel.clearSelection]). */
    @JvmStatic
    fun clearSelection(model: MediaViewModel) {
        model.clearSelection()
    }
}
