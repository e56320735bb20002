package app.gallery2

import app.gallery.ui.ActionInvoker
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding

/**
 * Waits 500 ms, then brings the select-all switch in line with
 * [FolderSelectionFragment2.isAllSelected] (every folder ticked), turning
 * [FolderSelectionFragment2.allowCheck] off while the switch is changed. Afterwards
 * it applies the selection, posts an action and saves the state.
 */
internal suspend fun FolderSelectionContinuation(
    binding: FragmentFolderSelectionBinding,
    owner: FolderSelectionFragment2,
) {
    // The switch is compared with the ticked folders only after the 500 ms wait.
    kotlinx.coroutines.delay(500L)
    if (binding.selectAll.isChecked) {
        if (!owner.isAllSelected()) {
            owner.allowCheck = false
            binding.selectAll.setChecked(false)
            owner.allowCheck = true
        }
    } else if (owner.isAllSelected()) { owner.allowCheck = false; binding.selectAll.setChecked(true); owner.allowCheck = true }
    // Runs whether or not the switch had to change.
    applyIncludeSelection(owner)
    owner.postAction(ActionInvoker(14))
    owner.saveState()
}
