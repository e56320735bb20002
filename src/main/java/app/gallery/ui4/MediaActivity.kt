/*
 * Abstract full-screen viewer for one media at a time; subclasses supply the media, a load
 * callback and the list of opened medias. onCreate sets up an edge-to-edge window, shared-element
 * transitions, insets, event and fragment-result listeners and back handling. showMedia fills the
 * title, tags, info line and the favourite and "more" buttons. Controls switch between a shown
 * state and immersive mode. Closing goes through finishMedia, which flags the view model's finish
 * event and, unless finishOnExit is set, returns the last open media as the activity result.
 */
package app.gallery.ui4

import android.content.Intent
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.gallery.media2.DecoderBufferProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.app.ActivityCompat
import app.gallery.ui4.EditFilterCallback
import app.edit.SharedElementCallback2
import app.gallery.viewmodel.MediaPageViewModel
import app.gallery.ui3.LiveDataObserver
import app.media2.GalleryUtils
import app.media2.InsetsHelperProvider
import app.ui.listeners.ClickDispatcher
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias
import renmero.items.Resolution
import app.jobs.compat.ApiHelper
import app.storage2.PathUtils
import app.media2.FileSize
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.video.VideoActivity
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.ActivityMediaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

abstract class MediaActivity : MediaBaseActivity(ActivityMediaBinding::class.java),
    MediaListListener {

    abstract fun getMedia(): Media

    abstract fun onMediaLoaded(media: Media)

    /**
     * Its last entry is what the rest of this class treats as the media on screen.
     */
    abstract fun getOpenMedias(): PrefOpenMedias

    /**
     * When true, finishMedia calls plain finish(), so neither the return transition nor the result
     * intent built in finishAfterTransition happens.
     */
    var finishOnExit = false

    val viewModel: MediaPageViewModel by viewModels()

    /**
     * Mirrors the last showControls/hideControls call; toggleControls decides by the controller
     * box alpha instead.
     */
    var controlsVisible = true

    @get:JvmName("getMediaBinding")
    val binding: ActivityMediaBinding
        get() = getBinding() as ActivityMediaBinding

    /**
     * The delayed refresh started by restartJob, kept so the next call can cancel it.
     */
    var job: Job? = null

    open fun showControls() {
        controlsVisible = true
        supportActionBar?.show()
        InsetsHelperProvider.insetsHelper.clearImmersiveMode(window, binding.root)
        // Posted to the root view's queue, so the visibility change runs after this method
        // returns, once the action bar and immersive-mode changes above are made.
        binding.root.post(ControlsVisibilityRunnable(this, 0))
    }

    open fun hideControls() {
        controlsVisible = false
        supportActionBar?.hide()
        InsetsHelperProvider.insetsHelper.setImmersiveMode(window, binding.root, false)
        binding.root.post(ControlsVisibilityRunnable(this, 1))
    }

    fun restartJob() {
        job?.cancel()
        // Cancel first, then replace: each call restarts the delay from zero instead of stacking
        // refreshes.
        job = lifecycleScope.launch { DelayedRefreshTask(this@MediaActivity).run(this) }
    }

    open fun finishMedia() {
        viewModel.finishEvent.value = true
        // The finish event is set before either finish path runs.
        if (finishOnExit) finish() else finishAfterTransition()
    }

    final override fun addToAudioDialog(mediaList: List<Media>) {
        super.addToAudioDialog(mediaList)
        // After the base handling, each listed media is passed to onMediaLoaded in list order.
        mediaList.forEach (::onMediaLoaded)
    }

    open fun showMedia(media: Media) {
        updateFavIcon(media)
        // With tags "a" and "b" the label reads "# a" and "# b" on two lines; no tag data clears
        // it.
        lifecycleScope.launch {
            val tags = tagsMediaCache.loadTagData(media.path)
            if (tags != null) {
                binding.tags.text =
                    tags.tags.joinToString(prefix = "# ", separator = "\n# ")
            } else {
                binding.tags.text = ""
            }
        }

        binding.title.text = media.name

        // Size, resolution and folder path are read off the main thread and joined with " · ",
        // then set on Main in one assignment.
        lifecycleScope.launch(Dispatchers.IO) {
            // File.length() gives 0 for a missing file, so such a media shows a zero size.
            val kbSize = with(File(media.path)) {
                FileSize(length()).toByteSize(1).toFormattedString(true)
            }
            val dim = Resolution.fromPath(media.path).toString()
            val path = PathUtils.displayPath(media.folderPath)
            val text = "$kbSize · $dim · $path"
            withContext(Dispatchers.Main) {
                binding.objectsInfo.text = text
            }
        }

        // Image viewers opened by a restore intent hide both buttons; other viewers keep them, and
        // under a restore intent "more" shows a delete icon.
        if (this is ImageActivity && intent.isRestoreIntent()) {
            binding.fav.isGone = true
            binding.more.isGone = true
        } else {
            // Both buttons share one listener class; the last argument tells them apart.
            binding.fav.setOnClickListener(MediaActionListener(this, media, 0))
            if (intent.isRestoreIntent()) {
                binding.more.setImageResource(R.drawable.ic_delete)
            }
            binding.more.setOnClickListener(MediaActionListener(this, media, 1))
        }
    }

    fun updateFavIcon(media: Media) {
        binding.fav.setImageResource(
            if (intent.isRestoreIntent()) R.drawable.ic_restore
            else {
                // With no cache instance the media counts as not favourite, giving the outline
                // icon.
                val isFav = PrefFavoriteMediaCache.instance?.isFav(media) ?: false
                if (isFav) R.drawable.ic_fav_filled else R.drawable.ic_fav_outline
            }
        )

    }

    fun updateLayoutInsets() {
        val landscape = GalleryUtils.isPortrait(this).not()
        val navigationBarHeight = GalleryUtils.getNavigationBarHeight(this)
        // Portrait gets 0; landscape takes the navigation bar height as its side inset.
        val inset = if (landscape.not()) 0 else navigationBarHeight

        val views = listOf(
            binding.topBar,
            binding.topControllerFrame,
            binding.bottomBar,
            binding.centerControllerFrame
        )
        for (view in views) {
            val displays = (applicationContext.getSystemService("display") as DisplayManager).displays
            // At ROTATION_270 of the first display the inset goes on the left; otherwise on the
            // right. The other side is reset to 0 either way.
            if (displays.first().rotation == Surface.ROTATION_270) {
                view.updatePadding(left = inset, right = 0)
            } else {
                view.updatePadding(right = inset, left = 0)
            }
        }

        binding.mediaIndexCount.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Bottom margin is 0 for non-image viewers in landscape, else 8 dp in pixels (24 px at
            // density 3.0). The right margin is always the inset; only VideoActivity also takes it
            // as top margin.
            val margin =
                if (this@MediaActivity !is ImageActivity && !GalleryUtils.isPortrait(this@MediaActivity))
                    0 else (8 * resources.displayMetrics.density).toInt()
            setMargins(0, if (this@MediaActivity is VideoActivity) inset else 0, inset, margin)
        }

        binding.bottomBar.setBackgroundResource(
            if (landscape) R.drawable.bg_gradient_to_top_theme else R.color.bg_open_media_90
        )
        binding.topBar.setBackgroundResource(
            if (landscape) R.drawable.bg_gradient_to_bottom_theme else R.color.bg_open_media_90
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation can move the navigation bar, so insets, margins and bar backgrounds are
        // recomputed after each configuration change.
        updateLayoutInsets()
    }

    fun toggleControls() {
        // Alpha 0 marks hidden controls. It is set to 0.01 before showControls, so an immediate
        // second toggle sees a non-zero alpha and hides again.
        if (binding.controllerBox.alpha == 0f) {
            binding.controllerBox.alpha = 0.01f
            showControls()
        } else {
            hideControls()
        }
    }

    final override fun finishAfterTransition() {
        val intent = Intent()
        // The result copies the caller's extras and adds the last open media, as a string, under
        // "media".
        intent.putExtras(getIntent())
        val media = getOpenMedias().last
        intent.putExtra("media", media.toString())
        setResult(RESULT_OK, intent)
        super.finishAfterTransition()
    }

    fun setScreenBrightness(brightness: Int) {
        val lp = window?.attributes
        // The value is divided by 100: 50 gives 0.5f. Assigning the attributes back is what makes
        // the window apply it.
        lp?.screenBrightness = brightness.toFloat() / 100
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout extend under the system bars; on P and later the cutout mode is also set
        // to short edges.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ApiHelper.setCutoutModeShortEdges(window.attributes)
        }

        window.sharedElementEnterTransition?.setDuration(250)?.setInterpolator(DecelerateInterpolator())
        window.sharedElementReturnTransition?.setDuration(250)?.setInterpolator(DecelerateInterpolator())
        viewModel.mediaLiveData.observe(this, LiveDataObserver(7, this))

        // Non-transient launches load media at once. Transient ones hook the shared-element enter
        // transition (a listener on O+, a callback below), then launch the delayed check.
        if (!intent.getBooleanExtra("is_transient", false)) {
            viewModel.loadMedias()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val transition = window.sharedElementEnterTransition
                transition.addListener(
                    TransitionEndListener(this, transition)
                )
            } else {
                ActivityCompat.setEnterSharedElementCallback(
                    this, SharedElementCallback2(1, this)
                )
            }

            val vm = viewModel

            // The delayed check is launched only while the lifecycle scope is still active.
            if (lifecycleScope.isActive) {
                lifecycleScope.launch { shortDelayedCheckTask(vm) }
            }
        }

        val bottomBar = binding.bottomBar
        val statusBarBox = binding.statusBarBox
        with(EditFilterCallback(statusBarBox, bottomBar, this, 2)) {
            // Already CREATED: edge-to-edge is turned on and the current top and bottom insets go
            // through the callback, with a listener for later changes. Otherwise, unless
            // destroyed, an observer is registered with CREATED and this callback.
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
                // getRootWindowInsets is null while the decor view is not attached, and then the
                // first top/bottom call is skipped.
                if (rootInsets != null) {
                    val insets = rootInsets.getInsets(519)
                    invoke(insets.top, insets.bottom)
                }
                window?.decorView?.let {
                    ViewCompat.setOnApplyWindowInsetsListener(it, InsetsListener(27, this))
                }
            } else if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                lifecycle.addObserver(
                    StateAtLeastObserver(Lifecycle.State.CREATED, this@MediaActivity,
                        this@MediaActivity, this, 3)
                )
            }
        }

        binding.bottomBar.paddingStart
        binding.bottomBar.paddingTop
        binding.bottomBar.paddingEnd
        binding.bottomBar.paddingBottom
        binding.home.setOnClickListener(ClickDispatcher(26, this))

        // Ties the "media_deleted" and "tags_selected" events and their handler to this activity's
        // lifecycle.
        DecoderBufferProvider(
            lifecycle,
            arrayOf("media_deleted", "tags_selected"),
            MediaEventHandler(this, 0)
        )
        // Restore and delete confirmations come back as fragment results; one listener class takes
        // both, told apart by its last argument.
        supportFragmentManager.setFragmentResultListener(
            "allow_restore",
            this,
            RemoveMediaResultListener(this, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            "allow_delete",
            this,
            RemoveMediaResultListener(this, 1)
        )
        onBackPressedDispatcher.addCallback(onBackPressed = MediaEventHandler(this, 1))
    }

    final override fun onStop() {
        super.onStop()
        // Outside restore mode each stop sends a local "update_history" broadcast; restore viewers
        // send nothing.
        if (!intent.isRestoreIntent()) {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("update_history"))
        }
    }

    /**
     * Set when a media of this viewer was deleted, restored or removed, so that the screen that
     * opened it reloads.
     */
    @JvmField
    var mediaChanged = false

    /** The media on screen: the last one opened. */
    fun getCurrentMedia(): Media? = getOpenMedias().last

    /** A media deleted elsewhere ("media_deleted") leaves this viewer too. */
    open fun onMediaDeleted(media: Media) {
        removeMedia(media)
    }

    /** Closes the viewer (see [finishMedia]), as when its last media is gone. */
    fun closeViewer() = finishMedia()

    /** Back press: the viewer finishes through its return transition. */
    fun handleBack() {
        finishMedia()
    }

    /** "allow_restore": restores [media] from the recycle bin, then hands it to [callback]. */
    fun processRemoval(media: Media, callback: (Media) -> Unit) {
        updateMedia(media, callback)
    }

    /** "allow_delete": deletes [media] for good, then hands it to [callback]. */
    fun finishRemoval(media: Media, callback: (Media) -> Unit) {
        sendMedia(media, callback)
    }

    /**
     * [media] is gone from this viewer: it leaves the open medias, and the viewer finishes when
     * it was the one on screen.
     */
    open fun removeMedia(media: Media) {
        lifecycleScope.launch {
            // The on-screen media is read before removal, so finishing depends on what was shown,
            // not what remains. Example: with b on screen, removing b finishes; removing another
            // media leaves the viewer open, and a null current finishes it too.
            val current = getOpenMedias().last
            getOpenMedias().remove(media)
            if (current == null || current == media) finishMedia()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
