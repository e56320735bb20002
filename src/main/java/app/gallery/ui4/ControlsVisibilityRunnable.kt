package app.gallery.ui4

/**
 * Posted after showControls (kind 0) or hideControls (kind 1): fades the top bar and the
 * controller box in or out. A hidden controller box has alpha 0, which toggleControls reads.
 * Hiding also moves the top bar up and the bottom bar down off the screen, so that their unseen
 * buttons take no taps and a tap where they stand reaches the media and shows them again;
 * showing moves them back (translation 0, as VideoActivity resets them on leaving picture-in-picture).
 */
class ControlsVisibilityRunnable(private val activity: MediaActivity, private val kind: Int) : Runnable {

    override fun run() {
        val alpha = if (kind == 0) 1f else 0f
        val binding = activity.binding
        val topOffset = if (kind == 0) 0f else -binding.topBar.height.toFloat()
        val bottomOffset = if (kind == 0) 0f else binding.bottomBar.height.toFloat()
        binding.topBar.animate().alpha(alpha).translationY(topOffset).setDuration(250).start()
        binding.controllerBox.animate().alpha(alpha).setDuration(250).start()
        binding.bottomBar.animate().translationY(bottomOffset).setDuration(250).start()
    }
}
