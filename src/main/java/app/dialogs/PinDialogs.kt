package app.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.zalranix.PasswordKeysDialog
import app.zalranix.PinAction

/**
 * Opener of the PIN keypad sheet ([PasswordKeysDialog]) for a folder or collection node. The sheet
 * reads "node", "lock_type" and "result" from its arguments and, once [pinAction] accepts the PIN
 * (or a new PIN is set for a node that has none), posts its arguments under [resultKey] to
 * [fragmentManager]. [extras] are added to the arguments, so the result listener gets them back.
 */
object PinDialogs {
    @JvmStatic
    fun showPinDialog(
        fragmentManager: FragmentManager,
        node: String,
        resultKey: String,
        pinAction: PinAction,
        vararg extras: Pair<String, Any?>
    ) {
        val dialog = PasswordKeysDialog()
        dialog.arguments = bundleOf(
            "node" to node,
            "lock_type" to pinAction.name,
            "result" to resultKey,
            *extras
        )
        dialog.show(fragmentManager, "enter_pin")
    }
}
