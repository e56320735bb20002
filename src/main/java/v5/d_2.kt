/*
 * Waits controller.b milliseconds, logs that no network callback arrived in that time, and then
 * sends b_2(7) through the channel cast to x_2. If the scope is cancelled during the delay, both
 * steps are skipped.
 */
package v5

import hi.x_2
import hi.y_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import r5.w_2

class d_2(
    private val controller: f,
    private val channel: y_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(controller.b)
        w_2.e().a(
            l_2.a,
            "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, " +
                "sending `ConstraintsNotMet` after ${controller.b} ms"
        )

        (channel as x_2).l(b_2(7))
    }
}
