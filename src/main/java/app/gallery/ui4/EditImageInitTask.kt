/*
 * Prepares the edit screen in a fixed order: it handles cache or saved state, checks the image
 * uri, and starts the save in the background. It then registers the fragment result listener, logs
 * an analytics event and adds the back handler. An empty uri stops setup early.
 */
package app.gallery.ui4

import app.gallery.ui3.ActionFunction
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.gallery.ui4.EditImageResultListener
import com.easy.apps.easygallery.activity.EditImageActivity
import com.easy.apps.easygallerypro.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.widget.Toast

class EditImageInitTask(
    private val savedState: Bundle?,
    private val activity: EditImageActivity
) {

   suspend fun run() {
      // A fresh start clears the cache on IO, while a restored one only reads back the saved
      // version, which defaults to 0.
      if (savedState == null) {
         withContext(Dispatchers.IO) {
            (ClearCacheCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
         }
      } else {
         activity.currentVersion = savedState.getInt("version", 0)
      }

      // With no image, a short error toast is shown and the activity finishes; returning here
      // leaves the listener, analytics event and back callback unregistered.
      if (activity.getImageUri() == Uri.EMPTY) {
         Toast.makeText(activity, R.string.unexpected_error, 0).show()
         activity.finish()
         return
      }

      // The save is launched in the lifecycle scope and not awaited, so setup goes on while it
      // runs, and it is skipped without storage permission.
      if (activity.hasStoragePermission()) {
         activity.lifecycleScope.launch(Dispatchers.IO) {
            SaveEditedImageTask(activity).run()
         }
      }
      activity.supportFragmentManager.setFragmentResultListener(
          "new_media_path",
          activity,
          EditImageResultListener(5, activity)
      )
      Firebase.analytics.logEvent("start_edit_img", null)
      activity.onBackPressedDispatcher.addCallback(onBackPressed = ActionFunction(3, activity))
   }
}
