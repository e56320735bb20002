package app.util

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/** What runs on a view once it is posted after binding; the kind picks it. */
class ViewTransitionHelper(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            // A bound grid item: the list is ready for the shared-element return from the viewer.
            9 -> {
                var context = view.context
                while (context is ContextWrapper && context !is Activity) context = context.baseContext
                (context as? Activity)?.startPostponedEnterTransition()
            }
        }
    }
}
