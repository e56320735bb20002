/*
 * Lazily yields a view and then every descendant, depth-first in child order.
 */
package renmero.viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator

fun walkViewTree(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        view.iterator().forEach {
            yieldAll(walkViewTree(it))
        }
    }
}
