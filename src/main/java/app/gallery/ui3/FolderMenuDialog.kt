/*
 * A bottom-sheet menu for one folder, read from the fragment arguments. Once the view exists, it
 * builds a FolderMenuBinder from the folder's path and from whether SecurePreferences holds the
 * folder's node. It then routes every button in btnBox through one shared ClickDispatcher. The
 * sheet opens with the collapsed state skipped and a dialog-colored navigation bar.
 */
package app.gallery.ui3

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.forEach
import renmero.items.Folder
import renmero.prefs.PrefScanFolders
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogMenuFolderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.media2.ItemSorter
import app.media2.LruCache
import app.media2.GalleryUtils
import app.arguments.ArgumentDelegate
import javax.inject.Inject
import kotlin.reflect.KProperty
import app.ui.listeners.ClickDispatcher
import app.secure.prefs.SecurePreferences

class FolderMenuDialog : InjectableFragment(2) {

  @Inject lateinit var prefScanFolders: PrefScanFolders
  @Inject lateinit var itemSorter: ItemSorter

  /**
   * A cache sized for 10,000 entries, held for as long as the dialog lives.
   */
  @JvmField val lruCache = LruCache(10_000)
  @get:JvmName("getFolder4") val folder: Folder by ArgumentDelegate

  /** Writes the folder argument (arguments["folder"]) that [folder] reads back; the folders page sets it. */
  @JvmField val folderArg = com.google.android.gms.internal.measurement.e5_2.b(this, null)

  override fun onResume() {
    super.onResume()
    GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_dialog)
  }

  override fun onStart() {
    super.onStart()

    // With skipCollapsed set, dragging the sheet down hides it instead of stopping half-open.
    dialog?.let { dialog ->
      val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
      BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The flag tells the binder whether the folder's node is stored in secure preferences.
    val binder = FolderMenuBinder(
      this@FolderMenuDialog,
      folder.path,
      SecurePreferences.hasNode(folder.node())
    )
    withBinding(binder)

    (binding as DialogMenuFolderBinding?)?.btnBox?.forEach { btn ->
      btn.setOnClickListener(ClickDispatcher(4, this))
    }
  }

  companion object {
    /** The argument properties, [folderArg] writing the first. */
    @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(FolderMenuDialog::folder)
  }
}
