/*
 * Base screen for folder views built on ActivityFolderBinding. onCreate themes the root, builds
 * the mini player controller and listens for appearance results, and onResume shows the mini
 * player when something is playing. updateFolderCover picks the first Media in a list as the
 * folder's cover, and summarizeMedia fills the objects summary off the main thread.
 * applyWindowPadding spreads the window insets over the layout boxes. Subclasses supply the title
 * and must set the lateinit fields before onCreate reads them.
 */
package app.gallery.ui4

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.edit.actions.LambdaAction
import app.playback2.PlaybackFlags
import app.miniplayer.MiniPlayerController
import app.miniplayer.Thumbnails
import app.media2.GalleryUtils
import renmero.items.GroupItem
import renmero.items.Item
import renmero.items.Media
import renmero.prefs.PrefAppearance
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFolderActivity : SharedElementReenterActivity<ActivityFolderBinding>(ActivityFolderBinding::class.java) {
    /**
     * Must be assigned before onCreate runs, because onCreate hands it to MiniPlayerController.
     */
    lateinit var pipModeHolder: PlaybackFlags
    lateinit var prefAppearance: PrefAppearance
    lateinit var miniPlayerController: MiniPlayerController
    lateinit var mediaAppearanceCache: PrefMediaAppearanceCache

    /**
     * Named getFolderBinding on the JVM so this getter does not clash with the inherited
     * getBinding().
     */
    @get:JvmName("getFolderBinding")
    val binding: ActivityFolderBinding
        get() = getBinding() as ActivityFolderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GalleryUtils.applyThemeBackground(binding.root)
        binding.toolbar.setOnApplyWindowInsetsListener(null)
        // Created here, so onResume depends on onCreate having run first.
        miniPlayerController = MiniPlayerController(binding.miniPlayer, pipModeHolder, this, supportFragmentManager, this)
        miniPlayerController.setupListeners()
        // Results under the key the appearance task sends go to FolderAppearanceResultListener, tied
        // to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("appearance_changed_media", this, FolderAppearanceResultListener(this))
    }

    final override fun onResume() {
        super.onResume()
        miniPlayerController.showIfPlaying()
    }

    abstract fun getTitleText(): String

    fun summarizeMedia(mediaList: List<Item>) {
        lifecycleScope.launch(Dispatchers.IO) { SummarizeSelectionTask(mediaList, this@BaseFolderActivity) }
    }

    fun updateFolderCover(mediaList: List<Item>, folder: GroupItem) {
        var firstMedia: Media? = null
        // Picks the first Media and skips other items; for [group, a, b] it picks a.
        for (index in mediaList.indices) {
            val media = mediaList[index]
            if (media is Media) {
                firstMedia = media
                break
            }
        }
        // Reassigned only when the path changes; a list with no Media leaves the folder's
        // firstMedia as it was.
        if (firstMedia != null && firstMedia.path != folder.firstMedia?.path) {
            folder.firstMedia = firstMedia
        }
        // Without a custom cover the first media is shown
        if (folder.coverPath == null) {
            if (firstMedia == null) binding.cover.setImageDrawable(null)
            else Thumbnails.setThumbForCover(binding.cover, false, firstMedia, LambdaAction(this, 21, firstMedia))
        }
    }

    final override fun applyWindowPadding(view: View, rect: Rect) {
        // The top inset pads the content, and the bottom inset pads the fragment box and sizes the
        // nav-bar box, so a bottom inset of 48 px gives a 48 px bar.
        binding.contentBox.updatePadding(top = rect.top)
        binding.fragmentBox.updatePadding(bottom = rect.bottom)
        binding.navBarBox.updateLayoutParams { height = rect.bottom }
        GalleryUtils.setThemedBackgroundColor(binding.navBarBox, getColor(R.color.bg_main_bottom))
    }
}
