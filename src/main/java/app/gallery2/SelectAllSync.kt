package app.gallery2

import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding

private suspend fun selectAllSync(
    binding: FragmentFolderSelectionBinding,
    fragment: FolderSelectionFragment2
) {
    // The checkbox is updated before the selection is applied.
    binding.selectAll.isChecked = fragment.isAllSelected()
    fragment.applyIncludeSelection()
    fragment.isInitialized = true
}

/**
 * The select-all sync as a coroutine block (DispatchLambda 15 launches it in the fragment's
 * scope once the tree is set up); completion is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SelectAllSync(
    binding: FragmentFolderSelectionBinding,
    fragment: FolderSelectionFragment2,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { selectAllSync(binding, fragment) }
