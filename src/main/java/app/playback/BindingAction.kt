package app.playback

import android.graphics.Rect
import androidx.viewbinding.ViewBinding
import com.easy.apps.easygallerypro.databinding.DialogAppearanceBinding
import com.easy.apps.easygallerypro.databinding.DialogFileSelectionBinding
import com.easy.apps.easygallerypro.databinding.DialogSelectedFilesInfoBinding

/**
 * A block run on a dialog's view binding with one captured value [arg]; [kind] picks the block.
 * Kind 2 (DispatchLambda kind 6, the selected-files grid dialog): the window insets in [arg] (a
 * Rect) become the toolbar's top padding and the list's bottom padding, so the toolbar clears the
 * status bar and the last row clears the navigation bar.
 * Kind 0 (AppearanceDialogBinder, the appearance sheet) and kind 1 (DialogCallbacks, TrashFragment's
 * folder sheet): the window insets in [arg] size the status bar spacer (top) and, where the layout
 * has one, the navigation bar spacer (bottom).
 */
class BindingAction(
    val kind: Int,
    val arg: Any,
) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (kind) {
            0 -> {
                val insets = arg as Rect
                val b = binding as DialogAppearanceBinding
                b.statusBarBox.layoutParams.height = insets.top
                b.statusBarBox.layoutParams = b.statusBarBox.layoutParams
                b.navBarBox.layoutParams.height = insets.bottom
                b.navBarBox.layoutParams = b.navBarBox.layoutParams
            }
            1 -> {
                val insets = arg as Rect
                val b = binding as DialogFileSelectionBinding
                b.statusBarBox.layoutParams.height = insets.top
                b.statusBarBox.layoutParams = b.statusBarBox.layoutParams
            }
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
