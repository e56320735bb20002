package app.playback

import android.graphics.Rect
import androidx.viewbinding.ViewBinding
import com.easy.apps.easygallerypro.databinding.DialogSelectedFilesInfoBinding

/**
 * A block run on a dialog's view binding with one captured value [arg]; [kind] picks the block.
 * Kind 2 (DispatchLambda kind 6, the selected-files grid dialog): the window insets in [arg] (a
 * Rect) become the toolbar's top padding and the list's bottom padding, so the toolbar clears the
 * status bar and the last row clears the navigation bar.
 */
class BindingAction(
    val kind: Int,
    val arg: Any,
) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (kind) {
            2 -> {
                val insets = arg as Rect
                val b = binding as DialogSelectedFilesInfoBinding
                b.toolbar.setPadding(b.toolbar.paddingLeft, insets.top, b.toolbar.paddingRight, b.toolbar.paddingBottom)
                b.recycler.clipToPadding = false
                b.recycler.setPadding(b.recycler.paddingLeft, b.recycler.paddingTop, b.recycler.paddingRight, insets.bottom)
            }
        }
    }
}
