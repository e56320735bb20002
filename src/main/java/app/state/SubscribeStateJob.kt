/*
 * Registers a new subscription for this producer with the controller's tracker and hands it the
 * tracker's current value. It then keeps the producer open until it closes and removes the
 * subscription.
 */
package app.state

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import r5.w_2
import app.state.a_2
import app.state.c_2
import x5.f

internal suspend fun ProducerScope<*>.subscribeState(
    controller: c_2,
) {
    val subscription = a_2(controller, this)
    val tracker = controller.a
    synchronized(tracker.c) {
        if (tracker.d.add(subscription)) {
            // first subscriber reads the initial state and starts tracking
            if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                w_2.e().a(f.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                tracker.c()
            }
            subscription.a(tracker.e)
        }
    }
    awaitClose {
        // Removal takes the same lock as the add, so it cannot interleave with the
        // first-subscriber setup.
        synchronized(controller.a.c) {
            controller.a.d.remove(subscription)
        }
    }
}
