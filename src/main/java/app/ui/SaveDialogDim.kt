package app.ui

import app.ui.tasks.DialogTask
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStateAtLeast

/**
 * Waits until owner is resumed (the save dialog's window exists by then) and dims what lies behind
 * that window (DialogTask 0).
 */
suspend fun dimWhenResumed(owner: LifecycleOwner, dialog: SaveMediaDialogFragment) {
    owner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) { DialogTask(0, dialog).invoke() }
}
