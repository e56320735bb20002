package permissionrequest

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Runtime permission requests made from a coroutine. */
object PermissionRequests {

    /**
     * Waits until [lifecycle] is started, then asks for [permissions] through a headless fragment
     * added to [fragmentManager]. Returns true when every one of them is granted; permissions that
     * are granted already are not asked again.
     */
    suspend fun request(fragmentManager: FragmentManager, lifecycle: Lifecycle, vararg permissions: String): Boolean {
        lifecycle.withStarted { }
        return suspendCancellableCoroutine { cont ->
            val fragment = PermissionRequestFragment()
            fragment.permissions = permissions
            fragment.onResult = { granted -> if (cont.isActive) cont.resume(granted) }
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            cont.invokeOnCancellation { fragment.onResult = null }
        }
    }

    private const val TAG = "permission_request"
}

/**
 * Asks for its permissions once it is started and removes itself when the answer comes. A copy
 * recreated by the system has no one waiting for it and removes itself at once.
 */
class PermissionRequestFragment : Fragment() {
    var permissions: Array<out String> = emptyArray()
    var onResult: ((Boolean) -> Unit)? = null
    private var asked = false

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        finish(permissions.all { result[it] == true || isGranted(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onResult == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        if (asked || onResult == null) return
        asked = true
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isEmpty()) finish(true) else launcher.launch(missing.toTypedArray())
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    private fun finish(granted: Boolean) {
        onResult?.invoke(granted)
        onResult = null
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
