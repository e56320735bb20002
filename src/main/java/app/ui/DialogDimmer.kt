package app.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

/**
 * Waits until the host fragment lifecycle reaches at least RESUMED and then
 * sets the dim amount of the dialog window.
 */
class DialogDimmer(
    private val host: Fragment,
    private val dialog: DialogFragment,
) {
    suspend fun dim() {
        // Suspends until the host is at least RESUMED. If the dialog or its window is null, the
        // dim is skipped.
        host.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            dialog.dialog?.window?.setDimAmount(0.91f)
        }
    }
}
