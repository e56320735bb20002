package app.editor

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.gallery.ui4.MediaBaseActivity
import app.media2.MediaUris
import app.storage2.MediaFileUtils
import app.storage2.MediaUtils
import app.storage2.PathUtils
import app.storage2.StorageHelper
import com.easy.apps.easygallery.activity.EditImageActivity
import com.easy.apps.easygallerypro.R
import renmero.items.Media
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens [media] for editing from [activity]. A plain open of an image ([edit] false) goes to the
 * app's own editor; anything else asks other apps with ACTION_EDIT, which write their result next
 * to the original as "<name>_1.<ext>". With a [sharedView] the editor opens with a shared-element
 * transition from it ("edit_image"). The result is handed to the launchEditor callback as true
 * when the editor answered RESULT_OK.
 */
class ImageEditor(
    private val activity: MediaBaseActivity,
    private val media: Media,
    private val edit: Boolean,
    private val sharedView: View?,
) {

    fun launchEditor(done: (Boolean) -> Unit) {
        var uri = media.uriOfMediaContent
        // Without a known path nothing is launched and done is not invoked.
        val path = media.path.ifEmpty { MediaFileUtils.getPath(activity, uri) } ?: return
        val mimeType = MediaFileUtils.getMimeType(activity, uri)
        val intent: Intent
        // Only a non-edit open of an image uses the in-app editor.
        if (!edit && mimeType.startsWith("image")) {
            intent = Intent(activity, EditImageActivity::class.java)
            intent.putExtra("from_app", true)
        } else {
            intent = Intent(Intent.ACTION_EDIT)
        }
        intent.setDataAndType(uri, mimeType)
        if (edit) {
            // "/a/photo.jpg" gets the output "/a/photo_1.jpg".
            val fileName = PathUtils.getFileName(path).substringBeforeLast('.') + "_1"
            val file = File(PathUtils.getDirectory(path), fileName + "." + PathUtils.getExtension(path))
            // OTG paths keep the original content URI as the output.
            if (!StorageHelper.isOtgPath(activity, path)) {
                uri = MediaUris.toProviderUri(Uri.parse(file.absolutePath))
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // From Q only read is granted on the intent; write access comes from the grants below.
            if (MediaUtils.isAndroidQOrLater()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            @Suppress("DEPRECATION")
            val handlers = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (info in handlers) {
                activity.grantUriPermission(
                    info.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }
        intent.putExtra("real_file_path_2", path)
        intent.putExtra("is_transient", sharedView != null)
        // Registered without a lifecycle so that it can be made after the activity started; it is
        // unregistered once its one result arrives.
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "image_editor_" + requests.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            done(result.resultCode == Activity.RESULT_OK)
        }
        try {
            if (sharedView == null) {
                launcher.launch(intent)
            } else {
                // Must match the name given to the shared-element transition.
                sharedView.transitionName = "edit_image"
                launcher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, "edit_image"))
            }
        } catch (e: ActivityNotFoundException) {
            launcher.unregister()
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            launcher.unregister()
            e.printStackTrace()
            Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        val requests = AtomicInteger()
    }
}
