package app.scrollbar

import android.view.View
import androidx.fragment.app.Fragment
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding

/**
 * The label bubble of a media page's fast scroller (bubbleText in bubbleTextBox): hidden until the
 * handle is dragged, it then shows the label of the item the handle points at.
 */
class Downsampler(@JvmField val binding: PageFragmentBinding, @JvmField val owner: Fragment) {

    /** Shows or hides the whole bubble. */
    fun setVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.bubbleTextBox.visibility = visibility
        binding.bubbleText.visibility = visibility
    }

    /** Shows the bubble while the handle is dragged, hides it when the drag ends. */
    fun setBubbleVisible(visible: Boolean) {
        setVisible(visible)
    }
}
