package app.popupmenu

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class RepeatOnLifecycleAction(
  private val lifecycleState: FragmentManager,
  private val state: FragmentActivity,
  private val block: (Any?) -> Unit,
) {
  suspend fun run() {
    val minState: Lifecycle.State = Lifecycle.State.RESUMED
    if (minState === Lifecycle.State.INITIALIZED) {
      throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    }
    val lifecycle: Lifecycle = state.lifecycle
    val job: LifecycleJob = LifecycleJob(state, lifecycleState, null, block)
    // Nothing starts once destroyed; otherwise coroutineScope suspends until the r0_2 block and
    // its children finish.
    if (lifecycle.currentState !== Lifecycle.State.DESTROYED) {
      @Suppress("UNCHECKED_CAST")
      lifecycle.repeatOnLifecycle(minState, job as suspend CoroutineScope.() -> Unit)
    }
  }
}
