package app.gallery.ui4

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Defers the viewer's inset setup until the lifecycle reaches [state]: then it lays the window
 * out edge to edge, applies the current root insets and listens for later ones. It removes itself
 * once it ran, or when the lifecycle is destroyed first.
 */
class StateAtLeastObserver(
    private val state: Lifecycle.State,
    private val owner: LifecycleOwner,
    private val activity: MediaActivity,
    private val callback: (Int, Int) -> Unit,
    private val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.upTo(state)) {
            owner.lifecycle.removeObserver(this)
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
            if (rootInsets != null) {
                val insets = rootInsets.getInsets(519)
                callback(insets.top, insets.bottom)
            }
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView, InsetsListener(27, callback))
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            owner.lifecycle.removeObserver(this)
        }
    }
}
