/*
 * Adapts several kinds of source to one Flow whose collect branches on kind. Kinds 0 and 1 collect
 * a v_2 through a CollectorWrapper tagged with that kind. Kind 2 runs a suspend block as a flow
 * builder, and kind 3 and above start a coroutine block in a scope built from the caller's
 * continuation. The second constructor fixes kind to 2; otherwise kind and source must agree, or
 * the casts in collect throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package constraints

import app.ui.DialogTask
import app.worker.FirstMatchAction
import com.google.android.gms.internal.measurement.a4_2
import ii.q_2
import ii.v_2
import ji.l_2
import ji.n_2
import ji.o_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowAdapter : Flow<Any?> {
  @JvmField val kind: Int
  @JvmField val source: Any

  constructor(kind: Int, src: Any) {
    this.kind = kind
    source = src
  }

  constructor(src: suspend FlowCollector<Any?>.() -> Unit) {
    kind = 2
    source = src
  }

  override suspend fun collect(c: FlowCollector<Any?>) {
    when (kind) {
      0 -> (source as v_2).collect(CollectorWrapper(c, 0))
      1 -> (source as v_2).collect(CollectorWrapper(c, 1))
      2 -> {
        // The block emits through a collector bound to this call's context.
        val safeCollector = SafeCollector(c, coroutineContext)
        try {
          (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
          // Releases the continuation that SafeCollector intercepted, even when the block throws.
          safeCollector.releaseIntercepted()
        }
      }
      3 -> {
        val block = o_2(source as q_2, c, null)
        // Starts the block in its own scope tied to this call.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          val scope = n_2(continuation, continuation.context)
          a4_2.p(scope, scope, block)
        }
      }
      else -> {
        // Every kind not matched above expects an array of flows, which goes to l_2 with
        // DialogTask, FirstMatchAction and the collector.
        val sources = source as Array<Flow<Any?>>
        val block = l_2(sources, DialogTask(4, sources), FirstMatchAction(3, null), c, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          val scope = n_2(continuation, continuation.context)
          a4_2.p(scope, scope, block)
        }
      }
    }
  }
}
