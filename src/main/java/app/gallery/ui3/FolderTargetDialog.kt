/*
 * A dialog fragment that opens a bottom sheet for one Media item read from its arguments. onStart
 * sets up the sheet, and onViewCreated hands the view binding to a DispatchLambda. Its action
 * fields all point at one shared cache.
 */
package app.gallery.ui3

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.arguments.ArgumentDelegate
import app.media2.GalleryUtils
import app.media2.LruCache
import app.playback.DispatchLambda
import renmero.items.Media
import com.easy.apps.easygallerypro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.gms.internal.measurement.e5_2
import kotlin.reflect.KProperty

class FolderTargetDialog : InjectableFragment(3) {
    override fun onResume() {
        super.onResume()
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_dialog)
    }

    override fun onStart() {
        super.onStart()

        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
                // With collapsing skipped, the sheet goes straight between expanded and hidden.
                skipCollapsed = true
            }
        }
    }

    private val cache = LruCache(10000)
    /**
     * actionRunner and actionQueue are the same LruCache instance, so an entry written through one
     * can be read through the other.
     */
    @JvmField val actionRunner = cache
    @JvmField val actionQueue = cache
    @JvmField val dispatcher = e5_2.b(this, null)
    val media: Media by ArgumentDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withBinding(DispatchLambda(2, this))
    }

    companion object {
        @JvmField val factory: DialogBindingFactory = DialogBindingFactory.MEDIA_MENU
        /**
         * Lists the media property for code that needs the delegated properties as KProperty
         * objects.
         */
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(FolderTargetDialog::media)

    }
}
