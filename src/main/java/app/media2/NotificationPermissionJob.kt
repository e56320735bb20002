/*
 * Requests the notification permission through PermissionRequests, using the activity's fragment
 * manager and lifecycle.
 */
package app.media2

import android.Manifest
import androidx.fragment.app.FragmentActivity
import permissionrequest.PermissionRequests

suspend fun requestNotificationPermission(activity: FragmentActivity) {
    PermissionRequests.request(activity.supportFragmentManager, activity.lifecycle, Manifest.permission.POST_NOTIFICATIONS)
}
