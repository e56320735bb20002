package app.gallery.ui4

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Hands the top and bottom system-bar insets (types 519) of each dispatch to the callback and
 * returns the insets unchanged.
 */
class InsetsListener(private val kind: Int, private val callback: (Int, Int) -> Unit) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(519)
        callback(bars.top, bars.bottom)
        return insets
    }
}
