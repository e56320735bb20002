/*
 * Hosts the main gallery screen: a three-page ViewPager2 (page 0 media, page 1 folders, page 2
 * collections) with tab buttons, a media-type filter panel, a mini player, a navigation drawer and
 * an options menu. onCreate wires these together, and it must finish before onResume runs because
 * onResume uses the mini player controller built there. Page changes invalidate the options menu,
 * and onPrepareOptionsMenu then reads the current page to decide which items to show. Selection,
 * busy and loading callbacks all go through setNavigationEnabled, which enables or disables the
 * tabs, drawer and swiping together. When GalleryUtils reports a pick intent, the screen narrows
 * the media types, locks the drawer and passes the picked result back to the caller.
 */
package com.easy.apps.easygallery.activity.main

import app.gallery.ui.ActionInvoker
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.updateLayoutParams
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import renmero.items.Media
import renmero.prefs.PrefApp
import renmero.prefs.PrefAppearance
import renmero.prefs.PrefScanFolders
import renmero.prefs.PrefTypes
import com.easy.apps.easygallerypro.databinding.ActivityMainBinding
import renmero.repo.pref_media_cache.PrefCluster
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache
import appearance.openAppearance
import com.bumptech.glide.d_2
import com.easy.apps.easygallery.activity.SettingsActivity
import com.easy.apps.easygallerypro.R
import com.google.android.material.appbar.AppBarLayout
import app.gallery.drawer.MainLazyFactory
import app.media2.BindingFragment
import app.media2.GalleryUtils
import app.media2.PendingJobRunner
import app.gallery.drawer.SwitchGalleryTypeAction
import app.gallery.ui3.BrowseTab
import app.gallery.ui3.CreateClusterDialog
import app.gallery.ui3.DialogBindingFactory
import app.gallery2.BaseMediaFragment2
import app.gallery2.BooleanCallback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import app.gallery.drawer.ActivityHolder
import app.gallery.drawer.BaseMainActivity
import androidx.lifecycle.Observer
import app.gallery.drawer.MainActionHandler
import app.gallery.drawer.MainClickHandler
import app.gallery.drawer.MainResultListener
import app.gallery.drawer.MediaTypePanel
import app.gallery.drawer.NavigationDrawerMenu
import app.gallery.drawer.SelectFolderCoroutine
import app.miniplayer.MiniPlayerController
import media.pager.TabPagerAdapter
import app.playback2.PlaybackFlags
import app.gallery.media2.DecoderBufferProvider
import rotation.RotationState
import app.ui.SwitchedLambda
import app.ui.GroupSettingsDialog
import app.ui.NewFolderDialog
import app.ui.RateDialogFragment

/**
 * Also implements BooleanCallback. Each page fragment is found in the pager adapter's fragment
 * manager by the tag "f" followed by its page index.
 */
class MainActivity : BaseMainActivity(), BooleanCallback {

    /**
     * Every injected lateinit field must be set before onCreate reads it, for example prefApp at
     * the start of onCreate. Reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefScanFolders: PrefScanFolders

    @Inject
    lateinit var prefCluster: PrefCluster

    @Inject
    lateinit var prefTypes: PrefTypes

    @Inject
    lateinit var prefApp: PrefApp

    @Inject
    lateinit var prefAppearance: PrefAppearance

    @Inject
    lateinit var mediaAppearanceCache: PrefMediaAppearanceCache

    @Inject
    lateinit var pipModeHolder: PlaybackFlags

    /**
     * Assigned only in onCreate. onResume reads it, which is fine because onResume always runs
     * after onCreate.
     */
    lateinit var miniPlayerController: MiniPlayerController

    companion object {
        /**
         * The index of the first page. It is used when the launch-page setting is 0, and as the
         * fallback result of getDefaultTab.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Without this JvmName, the property's getter would be named getBinding(), which clashes with
     * the inherited getBinding() that this getter calls. The cast fails if the inflated binding is
     * not ActivityMainBinding.
     */
    @get:JvmName("getMainBinding")
    private val binding: ActivityMainBinding
        get() = getBinding() as ActivityMainBinding

    /**
     * Read from prefSettings on every access, so a changed setting takes effect on the next call
     * to updateTabsForMode or setNavigationEnabled. The shown code handles the values 1, 2 and 3.
     */
    val mode: Int
        get() = prefSettings.mode

    /**
     * Created on first access, which happens when onCreate assigns it to the pager. It takes this
     * activity's fragment manager and lifecycle, so the page fragments are owned by this activity.
     */
    private val mediaPagerAdapter by lazy {
        TabPagerAdapter(supportFragmentManager, lifecycle)
    }

    /**
     * The factory result is cast to MediaTypePanel, so any other type throws ClassCastException on
     * first use.
     */
    val typeFilterPanel by lazy {
        MainLazyFactory(this, 1).invoke() as MediaTypePanel
    }

    /**
     * Runs its jobs in lifecycleScope, so any drained job still running is cancelled when the
     * activity is destroyed.
     */
    private val mediaLoader by lazy {
        PendingJobRunner(lifecycleScope)
    }

    /**
     * Queues a media-type switch and keeps at most one pending job per type. For example, calling
     * this twice with VIDEO before the queue drains removes the first VIDEO job and queues the
     * second. The removal, the insertion and the running-flag check share one lock, so concurrent
     * callers cannot interleave between them. The compareAndSet lets only the caller that flips
     * running from false to true launch drainQueue. Later callers only add to the queue.
     */
    fun loadMediaOfType(type: Media.Type) {
        val runner = mediaLoader
        val job = SwitchGalleryTypeAction(type, this, null) as suspend CoroutineScope.() -> Unit
        synchronized(runner) {
            // Replace any job still queued for the same media type
            val sameKey: (Pair<Any?, *>) -> Boolean = { it.first == type }
            runner.pending.removeIf(sameKey)
            runner.pending.offer(Pair(type, job))
            if (runner.running.compareAndSet(false, true)) {
                lifecycleScope.launch { with(runner) { drainQueue() } }
            }
        }
    }

    /**
     * Has an empty body and no super call, so this activity performs no default restoration of
     * saved view-hierarchy state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}
    /**
     * Spreads the window insets across the views. With top 24 and bottom 48, the drawer gets top
     * 24 and bottom 48, contentBox gets only top 24, and the pager gets only bottom 48. The side
     * padding of each view is kept.
     */
    override fun applyWindowPadding(view: View, rect: Rect) {
        binding.navView.apply {
            setPadding(
                paddingLeft,
                rect.top,
                paddingRight,
                rect.bottom
            )
        }
        binding.contentBox.apply {
            setPadding(
                paddingLeft,
                rect.top,
                paddingRight,
                paddingBottom
            )
        }
        binding.viewPager.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                rect.bottom
            )
        }
        // The navBarBox strip is exactly as tall as the bottom inset. It is tinted bg_types, the
        // same color onResume applies to the system navigation bar.
        binding.navBarBox.apply {
            updateLayoutParams {
                height = rect.bottom
            }
            GalleryUtils.setThemedBackgroundColor(this, getColor(R.color.bg_types))
        }
    }

    /**
     * In the code, false is the branch that reports missing permissions. It shows the permission
     * container and its retry button. True hides that container, sends action 5 (also sent in
     * onCreate) and tells every page that loading has started.
     */
    override fun onBusyChanged(isBusy: Boolean) {
        if (isBusy) {
            binding.permContainer.visibility = View.GONE
            storeMediaSource.sendAction(ActionInvoker<Boolean, Unit>(5))
            sendLoaderState(true)
        } else {
            Toast.makeText(this, "Missing permissions", Toast.LENGTH_LONG).show()
            binding.permContainer.visibility = View.VISIBLE
            binding.permissionBtn.setOnClickListener(MainClickHandler(this, 1))
        }
    }

    /**
     * Disables navigation while the flag is true and enables it again when the flag is false.
     */
    override fun onLoadingChanged(isSelecting: Boolean) {
        setNavigationEnabled(!isSelecting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent before the views are configured. onBusyChanged(true) sends the same action.
        storeMediaSource.sendAction(ActionInvoker<Boolean, Unit>(5))
        // These three visibility toggles restart as off on every onCreate, so hidden folders,
        // hidden collections and excluded items start out concealed. The menu item icons and
        // titles are built from these values.
        prefApp.temporarilyShowExcluded = false
        prefApp.isVisibleHidedFolders = false
        prefApp.isVisibleHidedCollections = false
        GalleryUtils.applyThemeBackground(binding.root)
        selectablePlugin.observeSelection()
        setSupportActionBar(binding.toolbar)

        NavigationDrawerMenu(this, binding.root)
        // setAutoSizeTextTypeWithDefaults exists only from API 26 (O). On those versions, the
        // toolbar's title TextViews shrink their text to fit instead of scrolling horizontally.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            for (i in 0 until binding.toolbar.childCount) {
                val v = binding.toolbar.getChildAt(i)
                if (v is TextView) {
                    v.setHorizontallyScrolling(false)
                    v.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }
            }
        }
        // A placeholder job that only yields. The first onPageSelected cancels it and sets it to
        // null, so later page changes find nothing to cancel.
        var pageJob: Job? = lifecycleScope.launch { yield() }
        binding.viewPager.adapter = mediaPagerAdapter
        // A limit of 3 covers every neighbour of all three pages, so no page fragment is dropped
        // while the user swipes. The "f<index>" tag lookups rely on those fragments still
        // existing.
        binding.viewPager.offscreenPageLimit = 3
        // Converts 4 dp to pixels and drops the fraction. For example, a density of 2.75 gives 11
        // px between pages.
        val pagerMargin = (4 * resources.displayMetrics.density).toInt()
        binding.viewPager.setPageTransformer(MarginPageTransformer(pagerMargin))
        // Each page change rebuilds the options menu for the new tab. It also shows or hides the
        // type filter panel with animation, since that panel is hidden on the collections tab.
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                pageJob?.cancel()
                pageJob = null
                supportInvalidateOptionsMenu()
                typeFilterPanel.updateVisibility(isNotCollectionTab(), true)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        val tabViews = listOf(binding.home, binding.folders, binding.collections)
        // The list position of each tab view is its page index: home is 0, folders is 1,
        // collections is 2. Tapping a tab scrolls to its page smoothly.
        for ((index, tabView) in tabViews.withIndex()) {
            tabView.setOnClickListener {
                binding.viewPager.setCurrentItem(index, true)
            }
        }
        // Launch page 0, 1 or 2 opens that page. Any other value reopens the stored
        // lastPageOpened; for example, setting 3 with a stored 2 opens page 2. Page 0 needs no
        // call because the pager already starts there.
        val startPageParam = prefSettings.launchPage
        val lastPageOpened = when (startPageParam) {
            0 -> DEFAULT_INDEX
            1 -> 1
            2 -> 2
            else -> prefApp.lastPageOpened
        }
        if (lastPageOpened > 0) {
            binding.viewPager.setCurrentItem(lastPageOpened, false)
        }
        // Attached after the starting page is set, so the indicator starts on the correct page.
        binding.viewPagerIndicator.setViewPager2(binding.viewPager)
        hasStoragePermission()
        binding.appBar.addOnOffsetChangedListener(ActivityHolder(this))
        binding.toolbar.setNavigationOnClickListener(MainClickHandler(this, 0))
        // In pick mode, the drawer is locked closed and the toolbar icon becomes a back arrow
        // instead of the menu icon.
        if (GalleryUtils.isPickIntent) {
            binding.root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        binding.toolbar.setNavigationIcon(
            if (GalleryUtils.isPickIntent) R.drawable.ic_home_back
            else R.drawable.ic_menu
        )
        // The type set is cleared, then at most one type is chosen from the MIME string, tested in
        // the order image, video, audio. For example, "video/mp4" selects VIDEO. If no word
        // matches, the set stays as clear() left it.
        if (GalleryUtils.isPickIntent) {
            val intentType = GalleryUtils.intentType
            prefTypes.clear()
            when {
                intentType.contains("image") -> prefTypes.switchGalleryType1(Media.Type.IMAGE)
                intentType.contains("video") -> prefTypes.switchGalleryType1(Media.Type.VIDEO)
                intentType.contains("audio") -> prefTypes.switchGalleryType1(Media.Type.AUDIO)
            }
            val types = prefTypes.types()
            // The title depends on the set's size. Exactly one type gives a type-specific title,
            // plural when allowMultiple is true; any other size gives the generic media-file
            // title.
            binding.toolbar.setTitle(
                if (types.size == 1) {
                    when (types.first()) {
                        Media.Type.IMAGE -> {
                            if (GalleryUtils.allowMultiple) R.string.select_images
                            else R.string.select_image
                        }
                        Media.Type.VIDEO -> {
                            if (GalleryUtils.allowMultiple) R.string.select_videos
                            else R.string.select_video
                        }
                        Media.Type.AUDIO -> {
                            if (GalleryUtils.allowMultiple) R.string.select_audios
                            else R.string.select_audio
                        }
                    }
                } else {
                    if (GalleryUtils.allowMultiple) R.string.select_media_files
                    else R.string.select_media_file
                })
        }
        // Called after the pick-mode narrowing so the panel highlights the types now stored.
        typeFilterPanel.updateTypeHighlight()

        // Handler indexes 0 to 2 are the clicks for images, videos and audio, and 3 to 5 are the
        // long clicks for the same views. Each handler is stored on the panel and also attached to
        // its view.
        val onImageClick = MainActionHandler(this, 0) as (View) -> Unit
        typeFilterPanel.onImageClick = onImageClick
        typeFilterPanel.typeImages.setOnClickListener { onImageClick(it) }
        val onVideoClick = MainActionHandler(this, 1) as (View) -> Unit
        typeFilterPanel.onVideoClick = onVideoClick
        typeFilterPanel.typeVideos.setOnClickListener { onVideoClick(it) }
        val onAudioClick = MainActionHandler(this, 2) as (View) -> Unit
        typeFilterPanel.onAudioClick = onAudioClick
        typeFilterPanel.typeAudios.setOnClickListener { onAudioClick(it) }
        val onImageLongClick = MainActionHandler(this, 3) as (View) -> Unit
        typeFilterPanel.onImageLongClick = onImageLongClick
        // The long-click listener returns true, which consumes the touch, so no ordinary click
        // follows a long press.
        typeFilterPanel.typeImages.setOnLongClickListener {
            onImageLongClick(it)
            true
        }
        val onVideoLongClick = MainActionHandler(this, 4) as (View) -> Unit
        typeFilterPanel.onVideoLongClick = onVideoLongClick
        typeFilterPanel.typeVideos.setOnLongClickListener {
            onVideoLongClick(it)
            true
        }
        val onAudioLongClick = MainActionHandler(this, 5) as (View) -> Unit
        typeFilterPanel.onAudioLongClick = onAudioLongClick
        typeFilterPanel.typeAudios.setOnLongClickListener {
            onAudioLongClick(it)
            true
        }
        updateTabsGravity()
        // Passes false at startup, so the panel is shown or hidden without the animation used on
        // page changes.
        typeFilterPanel.updateVisibility(isNotCollectionTab(), false)

        miniPlayerController = MiniPlayerController(
            binding.miniPlayer,
            pipModeHolder,
            this,
            supportFragmentManager,
            this
        )
        miniPlayerController.setupListeners()
        // Handles the intent that launched the activity. onNewIntent handles intents delivered
        // later.
        openAudioPlayerIfRequested(intent)
        updateTabsForMode()
        // Registered against the activity lifecycle with handler 6. "folder_created_from_main" in
        // this key list is the same result_key the create_folder menu item gives to
        // NewFolderDialog.
        DecoderBufferProvider(
            lifecycle,
            arrayOf(
                "update_all",
                "update_history",
                "folder_deleted",
                "cluster_deleted",
                "update_favorites",
                "folder_created_from_main",
                "update_types",
            ),
            MainActionHandler(this, 6)
        )
        // Navigation is turned off whenever the value passed to this lambda is true.
        selectablePlugin.selectionTracker.j(this) {
            setNavigationEnabled(!it)
        }
        // Builds a new MainActionHandler with index 7 for every emission, bound to this activity's
        // lifecycle.
        mediaStoreLive.observe(this, Observer { MainActionHandler(this, 7).invoke(it) })
        // Both result listeners are tied to this activity as lifecycle owner, so they only receive
        // results while it is at least started.
        supportFragmentManager.setFragmentResultListener(
            "appearance_changed_media",
            this,
            MainResultListener(this, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            "allow_delete_all",
            this,
            MainResultListener(this, 1)
        )
        if (prefApp.currentVersionName != "3.5.1") {
            prefApp.currentVersionName = "3.5.1"
        }
    }

    /**
     * Runs the same audio-player check when an already running instance receives a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openAudioPlayerIfRequested(intent)
    }

    /**
     * Compares only the intent action; a null intent does not match. The dialog is posted to the
     * root view so it is shown after the current message has been handled, not in the middle of
     * it.
     */
    fun openAudioPlayerIfRequested(intent: Intent?) {
        if (intent?.action == "renmero.playback.OPEN_AUDIO_PLAYER") {
            binding.root.post { DialogBindingFactory.showAudioDialog(supportFragmentManager) }
        }
    }

    /**
     * Modes 1 and 2 swap which of mainTabs and viewPagerIndicator gets e and which gets c. Mode 3
     * applies c to both, turns off swiping and pins the pager to page 1. Any other mode changes
     * nothing.
     */
    fun updateTabsForMode() {
        when (mode) {
            1 -> {
                d_2.e(binding.mainTabs)
                d_2.c(binding.viewPagerIndicator)
                setNavigationEnabled(true)
            }
            2 -> {
                d_2.e(binding.viewPagerIndicator)
                d_2.c(binding.mainTabs)
                setNavigationEnabled(true)
            }
            3 -> {
                d_2.c(binding.mainTabs)
                d_2.c(binding.viewPagerIndicator)
                binding.viewPager.isUserInputEnabled =
                    false
                binding.viewPager.currentItem = 1
            }
        }
    }

    /**
     * Disabled tabs are dimmed to half opacity and the drawer is locked closed; enabling restores
     * full opacity and unlocks the drawer.
     */
    fun setNavigationEnabled(enabled: Boolean) {
        binding.home.isEnabled = enabled
        binding.folders.isEnabled = enabled
        binding.collections.isEnabled = enabled
        binding.root.setDrawerLockMode(
            if (!enabled) {
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            } else {
                DrawerLayout.LOCK_MODE_UNLOCKED
            },
        )
        if (enabled) {
            binding.home.animate().alpha(1f).start()
            binding.folders.animate().alpha(1f).start()
            binding.collections.animate().alpha(1f).start()
        } else {
            binding.home.animate().alpha(0.5f).start()
            binding.folders.animate().alpha(0.5f).start()
            binding.collections.animate().alpha(0.5f).start()
        }
        // Swiping is allowed only when navigation is enabled and either the mode is 2, or the mode
        // is not 3 and the disable-gesture setting is off. For example, with navigation enabled
        // and the setting on, mode 2 can swipe and mode 1 cannot. Mode 3 can never swipe.
        val standalonePlayer = mode == 3
        binding.viewPager.isUserInputEnabled =
            (enabled && !standalonePlayer && !prefSettings.isDisablePagerGesture) ||
                    (enabled && mode == 2)
        typeFilterPanel.updateVisibility(isNotCollectionTab(), true)
    }

    /**
     * Sends the same "loader" bundle under all three page result keys. Passing false is also how a
     * reload is triggered after type-filter or exclusion changes.
     */
    fun sendLoaderState(isLoading: Boolean) {
        supportFragmentManager.setFragmentResult("update_main", bundleOf("loader" to isLoading))
        supportFragmentManager.setFragmentResult("update_folders", bundleOf("loader" to isLoading))
        supportFragmentManager.setFragmentResult("update_clusters", bundleOf("loader" to isLoading))
    }

    /**
     * This override receives configuration changes only for changes the activity handles itself;
     * other changes recreate the activity, which calls updateTabsGravity again from onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateTabsGravity()
    }

    /**
     * In landscape, the flags are 0, so the tabs stay pinned. In portrait, scroll plus enterAlways
     * makes the tabs scroll away with the content and return on any downward scroll.
     */
    fun updateTabsGravity() {
        binding.mainTabs.apply {
            updateLayoutParams<AppBarLayout.LayoutParams> {
                scrollFlags = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    0
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                }
            }
        }
    }

    /**
     * Recomputes the navigation state from the selection tracker each time the screen comes back,
     * so a selection made before the pause still disables navigation.
     */
    override fun onResume() {
        super.onResume()
        setNavigationEnabled(!selectablePlugin.selectionTracker.a)
        GalleryUtils.setNavigationBarColor2(this, R.color.bg_types)
        miniPlayerController.showIfPlaying()
    }

    /**
     * Only an OK result for request code 990 during a pick intent is passed to the caller, and the
     * activity then finishes. Every result still reaches super afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == 990) {
            if (GalleryUtils.isPickIntent) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * setOptionalIconsVisible belongs to AppCompat's MenuBuilder. The cast is optional and any
     * exception is only logged, so menu preparation continues either way.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu == null) {
            return super.onPrepareOptionsMenu(menu)
        }
        try {
            (menu as? MenuBuilder)?.setOptionalIconsVisible(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // In pick mode, only the four listed item ids stay visible and every other item is hidden.
        if (GalleryUtils.isPickIntent) {
            val allowed = arrayOf(
                R.id.search,
                R.id.sort,
                R.id.showHided,
                R.id.temporarilyShowExcluded,
            )
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                menuItem.isVisible = allowed.contains(menuItem.itemId)
            }
        } else {
            // Each item is tied to one page: group and selection mode to page 0; folder creation,
            // hidden folders and excluded items to page 1; cluster creation and hidden collections
            // to page 2. Items that are missing from the menu are skipped.
            val currentTab = binding.viewPager.currentItem
            menu.findItem(R.id.appearance)?.setTitle(
                when (currentTab) {
                    0 -> R.string.appearance_media
                    1 -> R.string.appearance_folders
                    else -> R.string.appearance_collections
                }
            )
            menu.findItem(R.id.create_cluster)?.isVisible = currentTab == 2
            menu.findItem(R.id.create_folder)?.isVisible = currentTab == 1
            menu.findItem(R.id.create_folder_in)?.isVisible = currentTab == 1
            menu.findItem(R.id.group)?.isVisible = currentTab == 0
            menu.findItem(R.id.selectableMode)?.isVisible = currentTab == 0
            menu.findItem(R.id.showHidedCollection)?.isVisible = currentTab == 2
            menu.findItem(R.id.showHided)?.isVisible = currentTab == 1
            menu.findItem(R.id.temporarilyShowExcluded)?.isVisible = currentTab == 1
            // These local helpers set each toggle item's icon and title from the current
            // preference. The toggle handlers call invalidateOptionsMenu, so this code runs again
            // and the labels stay in step with the settings.
            fun changeHidedCollectionItem() {
                menu.findItem(R.id.showHidedCollection)?.apply {
                    setIcon(
                        if (prefApp.isVisibleHidedCollections) R.drawable.ic_invisible
                        else R.drawable.ic_visible
                    )
                    setTitle(
                        if (prefApp.isVisibleHidedCollections) R.string.dont_show_hidden_collections
                        else R.string.show_hidden_collections
                    )
                }
            }
            fun changeHidedItem() {
                menu.findItem(R.id.showHided)?.apply {
                    setIcon(
                        if (prefApp.isVisibleHidedFolders) R.drawable.ic_invisible
                        else R.drawable.ic_visible
                    )
                    setTitle(
                        if (prefApp.isVisibleHidedFolders) R.string.dont_show_hidden_folders
                        else R.string.show_hidden_folders
                    )
                }
            }
            fun changeTemporarilyShowExcludedItem() {
                menu.findItem(R.id.temporarilyShowExcluded)?.apply {
                    val isShown = prefApp.temporarilyShowExcluded
                    setIcon(
                        if (isShown) R.drawable.ic_exclude_action
                        else R.drawable.ic_include_action
                    )
                    setTitle(
                        if (isShown) R.string.hide_excluded
                        else R.string.temporarily_show_excluded
                    )
                }
            }
            changeHidedCollectionItem()
            changeHidedItem()
            changeTemporarilyShowExcludedItem()
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Selection mode returns true directly. Every other branch falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.selectableMode -> {
                val currentTab = binding.viewPager.currentItem
                val currentFragment = mediaPagerAdapter.fragments[currentTab]
                // Only a BaseMediaFragment2 page with no items counts as empty. Any other fragment
                // type goes straight to the tracker call.
                val isMediaEmpty =
                    currentFragment is BaseMediaFragment2<*> && currentFragment.mediaList.items.isEmpty()
                if (isMediaEmpty) {
                    val message = getString(R.string.no_media_to_select)
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                } else {
                    selectablePlugin.selectionTracker.o()
                }
                return true
            }

            R.id.create_folder_in -> {
                allFilesPermissionLauncher.request(false, MainActionHandler(this, 9))
            }

            // New folders are created under the shared Pictures directory. The result_key sends
            // the dialog's result to the key registered in onCreate.
            R.id.create_folder -> {
                val parentPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
                NewFolderDialog().apply {
                    arguments = bundleOf(
                        "parent_path" to parentPath,
                        "result_key" to "folder_created_from_main"
                    )
                }.show(supportFragmentManager, "new_folder")
            }

            R.id.folderFilter -> {
                lifecycleScope.launch(block = SelectFolderCoroutine(this@MainActivity, null) as suspend CoroutineScope.() -> Unit)
            }

            R.id.create_cluster -> {
                val fragmentManager = supportFragmentManager
                GalleryUtils.logAnalyticsEvent("create_cluster")
                // The "cluster" argument is the four-letter string "null", not a Kotlin null.
                CreateClusterDialog().apply {
                    arguments = bundleOf("cluster" to "null")
                }.show(fragmentManager, "create_cluster")
            }

            // Flips the preference, rebuilds the menu labels and sends an empty bundle under
            // "update_clusters".
            R.id.showHidedCollection -> {
                prefApp.isVisibleHidedCollections = !prefApp.isVisibleHidedCollections
                invalidateOptionsMenu()
                supportFragmentManager.setFragmentResult("update_clusters", bundleOf())
            }

            R.id.showHided -> {
                allFilesPermissionLauncher.request(false, MainActionHandler(this, 8))
            }

            // Flips the preference, then sends loader false under all three page keys.
            R.id.temporarilyShowExcluded -> {
                prefApp.temporarilyShowExcluded = !prefApp.temporarilyShowExcluded
                invalidateOptionsMenu()
                sendLoaderState(false)
            }

            R.id.sort -> {
                // Maps page 0 to Media and page 1 to Folders; any other index maps to Collection.
                val panel = binding.viewPager.currentItem.let { current ->
                    when (current) {
                        0 -> BrowseTab.Media
                        1 -> BrowseTab.Folders
                        else -> BrowseTab.Collection
                    }
                }
                DialogBindingFactory.showSortDialog(panel, supportFragmentManager, null)
            }

            R.id.appearance -> {
                // Appearance is cached under the "main" key. The dialog also gets the current page
                // index and whether the cache already has an entry for "main".
                val appearance = mediaAppearanceCache.getAppearance("main")
                supportFragmentManager.openAppearance(
                    appearance,
                    binding.viewPager.currentItem,
                    "main",
                    mediaAppearanceCache.containFor("main")
                )
            }

            R.id.group -> {
                GroupSettingsDialog().show(supportFragmentManager, "group_settings")
            }

            R.id.search -> {
                searchMenuPlugin.startActionMode()
            }

            R.id.settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is handled in this order: close the open drawer; else clear an active type filter; else
     * show the rate dialog if it is due; else finish. For example, with VIDEO filtered, the panel
     * enabled and remember-type off, the first back clears the filter and reloads, and the second
     * back leaves or shows the rate dialog.
     */
    override fun onBackPressed() {
        val needTypeFilterPanel =
            !GalleryUtils.isPickIntent && prefSettings.isShowMediaTypePanel && !prefSettings.isRememberType && !prefTypes.types()
                .isEmpty()
        if (binding.root.isDrawerOpen(GravityCompat.START)) {
            binding.root.closeDrawer(GravityCompat.START)
        } else if (needTypeFilterPanel) {
            prefTypes.clear()
            typeFilterPanel.updateTypeHighlight()
            sendLoaderState(false)
        } else {
            if (!GalleryUtils.isPickIntent && prefApp.isRateTime) {
                RateDialogFragment().apply { arguments = bundleOf("dismissAction" to "finish") }.show(supportFragmentManager, "rate_dialog")
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * On page 1, the call is ignored, so entering a transition there is not postponed.
     */
    override fun postponeEnterTransition() {
        if (binding.viewPager.currentItem != 1) {
            super.postponeEnterTransition()
        }
    }

    /**
     * Finds the current page's fragment by its "f<index>" tag. Only a BaseMediaFragment2 receives
     * the image and rotation state, through SwitchedLambda with index 6.
     */
    override fun applyReenterTransition(image: Media?, a: RotationState?) {
        val selectedIndex = binding.viewPager.currentItem
        val fragment =
            mediaPagerAdapter.fragmentManager.findFragmentByTag("f$selectedIndex") as BindingFragment?
        (fragment as? BaseMediaFragment2<*>)?.withBinding {
            SwitchedLambda(fragment, image, a, 6).invoke(it)
        }
    }

    /**
     * Returns the size of items2 from the view model of the fragment tagged "f0". If that fragment
     * is missing or any step yields null, it returns DEFAULT_INDEX, 0.
     */
    override fun getDefaultTab(): Int {
        val firstFragment = mediaPagerAdapter.fragmentManager.findFragmentByTag("f0") as? BaseMediaFragment2<*>
        val banner = firstFragment?.createViewModel()
        return banner?.items2?.size ?: DEFAULT_INDEX
    }

    /**
     * Page 2 is the collections tab. The type filter panel is shown only when this returns true.
     */
    fun isNotCollectionTab(): Boolean {
        return binding.viewPager.currentItem != 2
    }


}
