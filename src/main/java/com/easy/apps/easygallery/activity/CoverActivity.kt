package com.easy.apps.easygallery.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import renmero.items.Cluster
import renmero.items.Folder
import renmero.items.GroupItem
import renmero.prefs.PrefTypes
import renmero.repo.pref_media_cache.PreGroupCoverCache
import com.bumptech.glide.d_2
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.ActivityFolderImageBinding
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding
import app.media2.GalleryUtils
import app.gallery.AppHelper
import app.gallery.media2.selection.MediaSelection
import app.gallery2.BooleanCallback
import app.gallery2.FolderFragment
import app.gallery2.DuplicateMediaFragment
import app.gallery2.BaseMediaFragment2
import app.gallery.picker.MediaPicker
import app.gallery.ui4.HiltViewBindingActivity
import app.gallery.ui3.listeners.CallbackDispatcher
import renmero.items.Media
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoverActivity : HiltViewBindingActivity(0),
    BooleanCallback {

    // Group item whose cover is being chosen
    val groupItem: GroupItem by lazy {
        // The launchers put the group's JSON text under "group_item": a collection's names its
        // type, a folder's does not; without it, first access to this property throws.
        val json = intent.getStringExtra("group_item")
        if (org.json.JSONObject(json!!).has("type")) Cluster.from(json) as GroupItem else Folder.fromJson(json) as GroupItem
    }

    @JvmField val cameraPickLauncher = MediaSelection(this, CallbackDispatcher(1, this, CoverActivity::class.java, "handleCameraPickResult", "handleCameraPickResult(Ljava/lang/String;)V", 0, 10))

    fun handleCameraPickResult(uri: String?) {
        if (uri != null) {
            // This handler is shared by the camera, gallery and in-page paths. It stores the cover
            // against groupItem.node(), leaves pick mode and posts "update_all" so other screens
            // refresh before this one closes.
            groupCoverCache.setCover(groupItem.node(), uri)
            GalleryUtils.isPickMode = false
            GalleryUtils.sendEmptyBroadcast("update_all")
            finish()
        } else {
            AppHelper.showError(this)
        }
    }

    @JvmField val galleryPickLauncher = MediaPicker(this, ::handleGalleryPickResult)

    fun handleGalleryPickResult(uris: List<String>) {
        // Only the first picked uri becomes the cover. An empty list gives null, which shows an
        // error instead.
        handleCameraPickResult((uris as List<Any?>).firstOrNull()?.toString())
    }

    @Inject
    lateinit var prefTypes: PrefTypes

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = viewBinding.root
        GalleryUtils.applyWindowInsets(container)
        GalleryUtils.setStatusBarColor2(this, R.color.bg_main_top)

        prefTypes.clear()

        // Create the page fragment for the group item
        val item = groupItem
        val fragment: BaseMediaFragment2<*> = if (item is Folder) {
            FolderFragment().apply {
                folderPath = item.path
                startMediaPath = null
            }
        } else {
            // Every GroupItem that is not a Folder is treated as a Cluster; any other subtype
            // throws ClassCastException here.
            val cluster = item as Cluster
            DuplicateMediaFragment().apply {
                // The cluster reaches the fragment as its toString() text under the "cluster" key.
                arguments = bundleOf("cluster" to cluster.toString())
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentBox, fragment, "cover_select_fragment")
            .commit()
        // the page is in place before its binding and view model are read below
        supportFragmentManager.executePendingTransactions()

        // The home button goes through the onBackPressed override below rather than calling
        // finish().
        viewBinding.home.setOnClickListener { onBackPressed() }

        val binding = fragment.binding
        if (binding != null) {
            d_2.c((binding as PageFragmentBinding).swipeRefreshLayout)
        }

        // The page's media preselect the current cover (or the first item, with "use first item" checked)
        fragment.createViewModel().observe(this, app.page.FolderObserver(this, 2, fragment))

        // A path picked inside the page becomes the new cover
        fragment.clickedPathData().observe(this) { path ->
            handleCameraPickResult(path)
        }

        viewBinding.gallery.setOnClickListener { galleryPickLauncher.launchPicker(Media.Type.IMAGE, false) }
        viewBinding.camera.setOnClickListener { cameraPickLauncher.launch() }
    }

    override fun onBackPressed() {
        // Left without a choice (back, home), the picker ends the pick mode that its PICK action set
        // app-wide (readIntentFlags), as a chosen cover does; else the tiles below show no menu.
        GalleryUtils.isPickMode = false
        lifecycleScope.launch {
            super.onBackPressed()
        }
    }

    /** Stores [path] as the group's cover and closes, as a picked cover does. */
    fun applyCoverAndFinish(path: String) {
        handleCameraPickResult(path)
    }

    /** The cover choice over this screen's selection (CheckChangeHandler, use first item). */
    val coverViewModel: app.cover.CoverViewModel
        get() = app.cover.CoverViewModel(getSelectablePlugin())

    val viewBinding: ActivityFolderImageBinding
        get() = getBinding() as ActivityFolderImageBinding

    /** The store of the group covers, where a group's chosen cover is kept under its node. */
    val database: PreGroupCoverCache
        get() = groupCoverCache

    companion object {
        @JvmField
        val STATE: Int = 0

        @JvmField
        val defaultFlags: Int = 0

        @JvmField
        val REQUEST_CODE: Int = 0

        @JvmStatic
        fun dispatchBackPress(activity: CoverActivity) {
            activity.onBackPressed()
        }
    }
}
