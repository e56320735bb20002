/*
 * Starts lifecycle-bound work with RESUMED as the minimum state. It builds a LifecycleJob from the
 * state object, the lifecycle state and the block. It then suspends in a child coroutineScope that
 * runs r0_2 with the lifecycle, the minimum state and the job. A lifecycle that is already
 * DESTROYED makes run return without starting anything.
 */
package app.popupmenu

import androidx.fragment.app.h0_2
import androidx.fragment.app.y0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class RepeatOnLifecycleAction(
  private val lifecycleState: y0_2,
  private val state: h0_2,
  private val block: (Any?) -> Unit,
) {
  suspend fun run() {
    val minState: Lifecycle.State = Lifecycle.State.RESUMED
    // minState is fixed at RESUMED, so this check never fires; it keeps the rule that INITIALIZED
    // cannot start work.
    if (minState === Lifecycle.State.INITIALIZED) {
      throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    }
    val lifecycle: Lifecycle = state.lifecycle
    val job: LifecycleJob = LifecycleJob(state, lifecycleState, null, block)
    // When the lifecycle is DESTROYED, no scope is opened and the block never runs.
    if (lifecycle.currentState !== Lifecycle.State.DESTROYED) {
      @Suppress("UNCHECKED_CAST")
      coroutineScope(r0_2(lifecycle, minState, job, null) as suspend CoroutineScope.() -> Unit)
    }
  }
}
