package app.edit

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.media2.BindingFragment
import app.utils.CursorUtils
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.FragmentEditImgHomeBinding
import com.google.android.gms.internal.measurement.e5_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The editor's first screen: the current version of the image (a quickly decoded preview that
 * gives way to the subsampling view once that is ready), the toolbar with undo, redo and confirm,
 * and the buttons that open the compress dialog and the crop, draw, filter, adjustment and text
 * screens (EditHomeCallback, ActionClickListener). EditImageActivity puts it in its fragment box
 * (PlaybackJob); each editor screen replaces it on the back stack and comes back to it with back.
 */
class EditImageHomeFragment : BindingFragment(factory), Toolbar.OnMenuItemClickListener {

   /** The "set as contact photo" mode, kept in the arguments as [setToContact]. */
   @JvmField
   val setToContactDelegate: ReadWriteProperty<Fragment, Any> = e5_2.b(this, false)

   var setToContact: Boolean
      get() = setToContactDelegate.getValue(this, delegatedProperties[0]) as Boolean
      set(value) = setToContactDelegate.setValue(this, delegatedProperties[0], value)

   /** The running preview load (ShareTransitionAwaiter or refreshPreview); a new load cancels it. */
   @JvmField
   var loadJob: Job? = null

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val binding = binding as FragmentEditImgHomeBinding
      ViewCompat.setTransitionName(binding.preview, PREVIEW_TRANSITION_NAME)
      // The preview is the shared element both of the activity's entry from the viewer
      // ("is_transient") and of the way into the editor screens.
      ActivityCompat.setEnterSharedElementCallback(requireActivity(), SharedElementCallback2(0, this))
      setExitSharedElementCallback(SharedElementCallback2(0, this))
      withBinding(EditHomeCallback(this, 0))
   }

   /**
    * Opens an editor screen in place of this one. With [withPreview] (the screens that show the
    * plain bitmap: filter, adjustment, text) the preview is first loaded with the current version
    * and shown again, so that it can carry the image into the new screen.
    */
   fun refreshPreview(fragment: Fragment, withPreview: Boolean) {
      if (!withPreview) {
         open(fragment, null)
         return
      }
      loadJob?.cancel()
      loadJob = viewLifecycleOwner.lifecycleScope.launch {
         val path = CursorUtils.requireEditActivity(this@EditImageHomeFragment).currentFilePath
         loadPreviewBitmap(this@EditImageHomeFragment, path)
         val binding = binding as FragmentEditImgHomeBinding? ?: return@launch
         binding.preview.animate().cancel()
         binding.preview.alpha = 1f
         binding.preview.visibility = View.VISIBLE
         open(fragment, if (binding.preview.drawable != null) binding.preview else null)
      }
   }

   private fun open(fragment: Fragment, sharedView: View?) {
      val transaction = parentFragmentManager.beginTransaction().setReorderingAllowed(true)
      if (sharedView != null) {
         transaction.addSharedElement(sharedView, PREVIEW_TRANSITION_NAME)
      }
      transaction.replace(R.id.fragmentContainer, fragment).addToBackStack(null).commit()
   }

   /**
    * The toolbar: undo and redo step through the saved versions (EditImageActivity.currentVersion)
    * and show the one reached; confirm is EditImageActivity.confirmEdit (the contact photo in the
    * "contact_photo" mode, else the save dialog).
    */
   override fun onMenuItemClick(item: MenuItem): Boolean {
      val activity = CursorUtils.requireEditActivity(this)
      when (item.itemId) {
         R.id.undo -> {
            if (activity.currentVersion > 0) {
               activity.currentVersion--
               withBinding(EditHomeCallback(this, 1))
            }
         }
         R.id.redo -> {
            if (activity.currentVersion < activity.imageFiles.size - 1) {
               activity.currentVersion++
               withBinding(EditHomeCallback(this, 1))
            }
         }
         R.id.confirm -> activity.confirmEdit()
         else -> return false
      }
      return true
   }

   companion object {
      /** The transition name of the preview, the same as the viewer's "edit_image" element. */
      const val PREVIEW_TRANSITION_NAME = "edit_image"

      @JvmField
      val factory: BindingInflater = BindingInflater.DEFAULT

      @JvmField
      val delegatedProperties: Array<KProperty<*>> = arrayOf(EditImageHomeFragment::setToContact)

      /**
       * Decodes the image at [path] off the main thread and shows it in the preview (when the view
       * still exists); gives the bitmap, or null when there is none.
       */
      @JvmStatic
      suspend fun loadPreviewBitmap(fragment: EditImageHomeFragment, path: String?): Bitmap? {
         if (path == null) {
            return null
         }
         val bitmap = withContext(Dispatchers.IO) {
            (LoadImageCoroutine(path, null) as suspend CoroutineScope.() -> Bitmap?)(this)
         }
         val binding = fragment.binding as FragmentEditImgHomeBinding? ?: return bitmap
         binding.preview.setImageBitmap(bitmap)
         return bitmap
      }
   }
}
