package app.gallery.ui4

/**
 * Posted after showControls (kind 0) or hideControls (kind 1): fades the top bar and the
 * controller box in or out. A hidden controller box has alpha 0, which toggleControls reads.
 */
class ControlsVisibilityRunnable(private val activity: MediaActivity, private val kind: Int) : Runnable {

    override fun run() {
        val alpha = if (kind == 0) 1f else 0f
        val binding = activity.binding
        binding.topBar.animate().alpha(alpha).setDuration(250).start()
        binding.controllerBox.animate().alpha(alpha).setDuration(250).start()
    }
}
