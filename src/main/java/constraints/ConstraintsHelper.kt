/*
 * Turns a segment list's spec-filtered flow into one worker result code. The flow, a
 * ConstraintBlock and the number 5 go to v_2, which FlowAdapter kind 0 wraps.
 */
package constraints

import androidx.work.Logger
import app.segments.SegmentList
import app.specs.WorkerParams
import app.worker.WorkerResult
import ii.v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object ConstraintsHelper {
  @JvmField val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

  @JvmStatic
  suspend fun runWithConstraints(current: SegmentList, params: WorkerParams): Int {
    val candidates: Flow<*> = current.filterSpec(params)
    val collected: Flow<*> = candidates
    val op: ConstraintBlock = ConstraintBlock(params, null)
    val f: FlowAdapter = FlowAdapter(0, v_2(collected, 5, op))
    // first() suspends until one item arrives and throws if the flow completes empty; the cast
    // fails on a non-WorkerResult item.
    val collectionResult: WorkerResult = f.first() as WorkerResult
    return collectionResult.value
  }
}
