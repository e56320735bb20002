/*
 * Opens the system contacts picker when the permission check passes. Otherwise it either points
 * the user to this app's settings page with a hint, or shows a refusal toast.
 */
package app.gallery.picker

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.widget.Toast
import app.gallery.media2.LayerSet
import app.media2.AppUtils
import com.easy.apps.easygallerypro.R

suspend fun contactsPermissionCheck(host: LayerSet) {
    if (AppUtils.requestContactsPermission(host.viewModel)) {
        // The pick result is delivered to host.launcher; the null argument passes no launch
        // options.
        host.launcher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), null)
    } else if (host.viewModel.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
        || host.viewModel.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS)) {
        // This branch runs when either contacts permission warrants a rationale. The hint toast is
        // followed by the app-details settings screen for this package.
        Toast.makeText(host.viewModel, R.string.please_grant_read_contacts, Toast.LENGTH_SHORT).show()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", host.viewModel.packageName, null)
            addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK lets startActivity work from a non-activity context, and the other two
            // flags keep the settings screen out of history and recents.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        host.viewModel.startActivity(intent)
    } else {
        Toast.makeText(host.viewModel, R.string.no_permission_to_read_contacts, Toast.LENGTH_SHORT).show()
    }
}
