package app.gallery2

import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding

private suspend fun selectAllSync(
    binding: FragmentFolderSelectionBinding,
    fragment: FolderSelectionFragment2
) {
    // The checkbox is updated before the selection is applied.
    binding.selectAll.isChecked = fragment.isAllSelected()
    fragment.applyIncludeSelection()
}
