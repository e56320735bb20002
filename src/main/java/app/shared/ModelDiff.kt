package app.shared

import app.gallery2.FolderSelectionFragment2
import app.gallery2.MediaViewerFragment

/**
 * A callback run once a new state is on screen; kind picks what follows and owner is the screen:
 * 13, the folder tree of FolderSelectionFragment2 has shown a filtered list: back to its top;
 * 15, the viewer (MediaViewerFragment) shows its first image: its postponed enter transition
 * starts. Returns true.
 */
class ModelDiff(
    private val kind: Int,
    private val owner: Any,
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            13 -> (owner as FolderSelectionFragment2).viewBinding?.recycler?.scrollToPosition(0)
            15 -> (owner as MediaViewerFragment).activity?.startPostponedEnterTransition()
        }
        return true
    }
}
