/*
 * Shows the FileOperationOwner dialog under the tag "progress" in the callback activity's fragment
 * manager once the first activity is at least RESUMED. It runs inline when already on the main
 * thread and resumed. Otherwise it suspends in withStateAtLeast and runs ProgressBlock(dialog, 0,
 * callback).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package progress

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.withStateAtLeast
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class ShowProgressAction(
  private val progressDialogFragment: FragmentActivity,
  private val dialog: FileOperationOwner,
  private val callback: FragmentActivity,
) {
  suspend fun run() {
    val lifecycle: Lifecycle = this.progressDialogFragment.lifecycle
    val minState: Lifecycle.State = Lifecycle.State.RESUMED
    val main: MainCoroutineDispatcher = Dispatchers.Main.immediate
    val guard: Boolean = main.isDispatchNeeded(coroutineContext)
    // Acts right away when already resumed and no dispatch is needed.
    if (!guard) {
      val current: Lifecycle.State = lifecycle.currentState
      if (current === Lifecycle.State.DESTROYED) {
        // A destroyed lifecycle cannot reach RESUMED, so run ends with LifecycleDestroyedException
        // rather than suspending.
        throw LifecycleDestroyedException()
      }
      if (current.compareTo(minState) >= 0) {
        action()
        return
      }
    }
    lifecycle.withStateAtLeast(minState) { ProgressBlock(dialog, 0, callback).invoke() }
  }

  private fun action() {
    // The "progress" tag matches the one DismissProgressAction looks up.
    dialog.show(callback.supportFragmentManager, "progress")
  }
}
