package app.gallery.ui3

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.arguments.ArgumentDelegate
import app.media2.GalleryUtils
import app.media2.LruCache
import renmero.items.Media
import com.easy.apps.easygallerypro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FolderTargetDialog : InjectableFragment(3) {
    override fun onResume() {
        super.onResume()
        // Applied in every onResume, not only once.
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_dialog)
    }

    override fun onStart() {
        super.onStart()

        // Before the dialog exists, dialog is null and the bottom sheet behavior is left
        // unchanged.
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
                skipCollapsed = true
            }
        }
    }

    private val cache = LruCache(10000)
    private val media: Media by ArgumentDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withBinding {  }
    }

    companion object {

    }
}
