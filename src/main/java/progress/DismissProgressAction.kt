/*
 * Dismisses the fragment tagged "progress" in the dialog activity's fragment manager once the
 * other activity's lifecycle is at least RESUMED. On the main thread with the lifecycle already
 * resumed, it dismisses inline. Otherwise withStateAtLeast suspends until RESUMED and then runs
 * DialogTask(1, dialog).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package progress

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.withStateAtLeast
import app.ui.tasks.DialogTask
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DismissProgressAction(
  private val progressDialogFragment: FragmentActivity,
  private val dialog: FragmentActivity,
) {
  suspend fun run() {
    val lifecycle: Lifecycle = this.progressDialogFragment.lifecycle
    val minState: Lifecycle.State = Lifecycle.State.RESUMED
    val main: MainCoroutineDispatcher = Dispatchers.Main.immediate
    var guard: Boolean = false
    // Main.immediate needs no dispatch only when the caller is already on the main thread, so
    // guard stays false only then.
    if (main.isDispatchNeeded(coroutineContext)) {
      guard = true
    }
    // Acts right away when already resumed and no dispatch is needed.
    if (!guard) {
      val current: Lifecycle.State = lifecycle.currentState
      if (current === Lifecycle.State.DESTROYED) {
        // A destroyed lifecycle can never rise to RESUMED, so run fails with
        // LifecycleDestroyedException instead of waiting.
        throw LifecycleDestroyedException()
      }
      // Enum order decides this test, so against RESUMED only RESUMED itself passes; STARTED falls
      // through to the wait.
      if (current.compareTo(minState) >= 0) {
        action()
        return
      }
    }
    lifecycle.withStateAtLeast(minState) { DialogTask(1, dialog).invoke() }
  }

  private fun action() {
    val prev2: Fragment? = this.dialog.supportFragmentManager.findFragmentByTag("progress")
    // Only a DialogFragment is dismissed; a missing tag or another fragment type is left as is.
    if (prev2 != null && prev2 is DialogFragment) {
      prev2.dismiss()
    }
  }
}
