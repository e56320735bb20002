package appearance

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.gallery.ui3.MediaTabsFragment
import renmero.items.MediaAppearance

/**
 * Opens the appearance sheet (MediaTabsFragment) on page [current] (0 media, 1 folders,
 * 2 collections) for [appearance], the MediaAppearance being edited; [openFrom] is the key its
 * result is saved under ("main", "folder", "cluster") and [isForGroup] whether that key already has
 * its own appearance.
 */
fun FragmentManager.openAppearance(appearance: MediaAppearance, current: Int, openFrom: String, isForGroup: Boolean) {
    MediaTabsFragment().apply {
        arguments = bundleOf(
            "appearance" to appearance.toString(),
            "current" to current,
            "open_from" to openFrom,
            "is_for_group" to isForGroup
        )
    }.show(this, "appearance")
}
