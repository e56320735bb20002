package app.gallery.ui4

import android.view.View
import android.widget.Toast
import app.edit.EditImageHomeFragment
import com.easy.apps.easygallery.activity.EditImageActivity
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.ActivityEditImageBinding
import java.io.File

/**
 * The editor's start once the working copy [path] (version 0) is written: the home screen goes
 * into the fragment box and the progress indicator goes away. A restored activity already has its
 * screens back, so nothing is added then.
 */
class PlaybackJob(private val path: String, private val activity: EditImageActivity) {

   fun run() {
      if (activity.isFinishing || activity.isDestroyed) {
         return
      }
      val binding = activity.getBinding() as ActivityEditImageBinding
      binding.progressBar.visibility = View.GONE
      // Without the working copy there is no version to show (the version list would be empty).
      if (!File(path).exists()) {
         Toast.makeText(activity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
         activity.finish()
         return
      }
      val fragmentManager = activity.supportFragmentManager
      if (fragmentManager.findFragmentById(R.id.fragmentContainer) != null) {
         return
      }
      val home = EditImageHomeFragment()
      // In the "contact_photo" mode the home screen offers only undo, redo and confirm.
      home.setToContact = activity.cacheFileHolder.value as Boolean
      // The working copy is already on disk; losing this transaction to a saved state would leave
      // the editor without a screen.
      fragmentManager.beginTransaction()
          .setReorderingAllowed(true)
          .replace(R.id.fragmentContainer, home)
          .commitAllowingStateLoss()
   }
}
