package ext

import androidx.fragment.app.Fragment
import app.gallery.ui4.MediaBaseActivity

/** Fragment helpers shared by the pages and dialogs. */
object FragmentExtensions {
    /** The fragment's host activity as the app's base activity; throws when not attached. */
    @JvmStatic
    fun requireBaseActivity(fragment: Fragment): MediaBaseActivity = fragment.requireActivity() as MediaBaseActivity
}
