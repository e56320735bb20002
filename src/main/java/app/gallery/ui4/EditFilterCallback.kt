package app.gallery.ui4

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Applies the system-bar insets to the viewer: the status-bar box takes the top inset as its
 * height and the bottom bar adds the bottom inset to the padding it had when this was made.
 */
class EditFilterCallback(
    private val statusBarBox: View,
    private val bottomBar: View,
    private val activity: MediaActivity,
    private val kind: Int
) : (Int, Int) -> Unit {

    private val paddingBottom = bottomBar.paddingBottom

    override fun invoke(top: Int, bottom: Int) {
        statusBarBox.updateLayoutParams { height = top }
        bottomBar.updatePadding(bottom = paddingBottom + bottom)
    }
}
