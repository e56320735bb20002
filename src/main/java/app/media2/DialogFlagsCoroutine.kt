/*
 * Once the owner fragment is resumed, clears the background dim of the given dialog if the
 * activity's fragment manager holds another resumed dialog fragment, so two dims do not stack.
 */
package app.media2

import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.withResumed

internal suspend fun DialogFlagsCoroutine(owner: DialogFragment, dialogFragment: DialogFragment) = owner.lifecycle.withResumed {

    val rootWindow = dialogFragment.requireActivity().supportFragmentManager.fragments

    if (rootWindow.isEmpty()) return@withResumed

    // Remove the dim only while another dialog fragment is resumed
    if (rootWindow.none { w -> w !== dialogFragment && w is DialogFragment && w.isResumed }) return@withResumed

    dialogFragment.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
}
