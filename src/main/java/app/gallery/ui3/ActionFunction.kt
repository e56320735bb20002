package app.gallery.ui3

import android.app.Activity
import com.easy.apps.easygallery.activity.EditImageActivity
import java.io.File

/**
 * Small one-argument functions of one class; kind picks the job and what [target] is:
 * - 1: the hidden-media scan's directory test (target: the HiddenMediaSource that scans): the
 *   app's recycle-bin folders and other apps' Android/data and Android/obb folders are not entered;
 * - 2: the hidden-media scan's entry filter (target: the folder paths the media source already
 *   shows): a .nomedia file or a hidden directory whose folder is not among them;
 * - 3: EditImageActivity's back press (target: the activity): an open editor screen goes back to
 *   the home screen, else the editor closes without a result (RESULT_CANCELED).
 */
class ActionFunction<R>(@JvmField val kind: Int, @JvmField val target: Any) : (Any?) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R {
        return when (kind) {
            1 -> {
                val dir = p1 as File
                val name = dir.name
                val isAppData = dir.parentFile?.name == "Android" && (name == "data" || name == "obb")
                (name != ".EasyGallery_RecyclerBin" && !isAppData) as R
            }
            2 -> {
                val file = p1 as File
                val known = target as Set<*>
                val isNoMedia = file.name == ".nomedia"
                val folder = if (isNoMedia) file.parentFile else file
                ((isNoMedia || (file.isDirectory && file.isHidden)) && folder != null && folder.absolutePath !in known) as R
            }
            3 -> {
                val activity = target as EditImageActivity
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
                Unit as R
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
