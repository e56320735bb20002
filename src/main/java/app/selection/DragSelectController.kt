package app.selection

import android.content.Context
import app.dragselect.DragSelectListener
import com.google.android.material.internal.a_2

/**
 * The drag selection of one media page: the [context] and the selection tracker ([controller])
 * that its listener works with, the function that gives the page's shown items ([callback]), and
 * the listener that is attached to the page's list ([touchListener]; replaced each time the page's
 * view is set up).
 */
class DragSelectController(@JvmField val context: Context, @JvmField val controller: a_2) {

    @JvmField var callback: Function0<*>? = null

    @JvmField var touchListener: DragSelectListener? = null
}
