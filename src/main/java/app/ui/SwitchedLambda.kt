/*
 * Holds one function object that dispatches on an integer kind, so each call site can pass a
 * callback, listener or suspend body without its own class. The three args are cast inside each
 * branch to the types that branch expects, so kind and argument order must match exactly or the
 * cast fails. Kinds 0, 1, 2, 12 and every kind above 12 take a Boolean result. Kinds 6, 8, 9 and
 * 11 take a view binding, and kinds 3, 4 and 5 take a Continuation. Kinds 3, 4, 5 and 6 return a
 * value; all others return Unit.
 */
package app.ui

import android.net.Uri
import android.widget.LinearLayout

import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import renmero.items.Media

import app.gallery.ui3.AudioPlayerDialog
import app.gallery.ui3.ClickActions
import app.gallery.ui3.FolderTargetDialog
import app.gallery2.BaseMediaFragment2
import app.gallery2.transition.DeferredTaskRunnable
import app.gallery2.CallbackRunnable
import app.media2.GalleryUtils
import app.media2.ImageSizes
import app.media2.FileInfo
import app.appearance.TextSizeClickListener
import app.appearance.listeners.ScalingClickListener
import app.appearance.AppearanceSliderListener
import app.appearance.AppearanceCheckListener
import app.appearance.ClusterAppearanceFragment
import app.appearance.AppearanceBindingAction
import app.appearance.FolderAppearanceBinder
import app.appearance.FolderAppearanceCheckListener
import app.appearance.FolderAppearanceClickListener
import app.appearance.FolderAppearanceSliderListener
import app.appearance.FolderAppearanceFragment
import app.edit.AdjustmentViewModel
import app.edit.ToolClickListener
import app.edit.AdjustmentBinder
import app.edit.AdjustmentSeekListener
import app.edit.ImageEventListener2
import app.miniplayer.Thumbnails
import app.storage2.StorageHelper
import app.gallery.media2.MediaCacheDao
import app.gallery.media2.LayerSet
import app.folder.TitleItemHolder
import app.folder.MediaItemHolder
import app.backup.mediaCopyJob
import app.backup.MediaDeleter
import app.gallery.ui4.MediaBaseActivity
import app.gallery.ui4.mediaDeleteUpdate
import app.dialog.DeleteMediaDialog
import app.playback.DispatchLambda
import rotation.RotationState
import app.gallery.AppContext
import app.cache.CacheQueries
import app.utils.CursorUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.easy.apps.easygallery.App
import com.easy.apps.easygallery.holders.folder.FolderViewBinding
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Function shared by several call sites; [kind] selects which behaviour runs. */
class SwitchedLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Reorders the arguments so that kind 4 finds the folder in arg2 and the uri list in arg3.
     */
    constructor(g: LayerSet, uris: ArrayList<*>, folder: String) :
            this(g, folder, uris, 4)

    /**
     * Puts the view model first and the path second, matching the arg1 and arg2 casts in kind 11.
     */
    constructor(path: String, fragment: AdjustmentViewModel, file: File) :
            this(fragment, path, file, 11)

    /**
     * The callback goes into arg1 and the flag into arg3, as kind 7 reads them.
     */
    constructor(force: Ref.BooleanRef, done: Function0<*>?, binding: FragmentImageViewerBinding) :
            this(done, binding, force, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // No else-free fallthrough exists: any kind not listed below, including negative ones,
        // runs the delete-update branch at the end.
        when (kind) {
            0 -> {
                val success = p1 as Boolean

                val dialog = arg1 as SetNameDialog
                val path = arg2 as String
                val play = arg3 as Ref.BooleanRef

                // Success publishes the result before dismissing, so the listener on the
                // activity's fragment manager receives it even though the dialog is gone.
                if (success) {
                    // The path key carries the name that was passed in as arg2; from the rename
                    // flow this is the producer's newName.
                    val bundle = androidx.core.os.bundleOf(
                        Pair("path", path), Pair("is_play", play.element)
                    )
                    dialog.requireActivity().supportFragmentManager
                        .setFragmentResult("new_media_name", bundle)

                    GalleryUtils.applyMediaOrientation(dialog.requireActivity())
                    dialog.dismiss()
                } else {
                    // Orientation is reapplied on both outcomes; only the success path closes the
                    // dialog.
                    GalleryUtils.applyMediaOrientation(dialog.requireActivity())
                    dialog.restoreDialogState()
                }
            }

            1 -> {
                val mediaInfo = p1 as Boolean

                val binding = arg1 as DialogAudioBinding
                val viewPlayerDialog = arg2 as AudioPlayerDialog
                val info = arg3 as Media

                // When true the cover fades in and becomes clickable; when false its listener is
                // removed and it is hidden at once, without animation.
                if (mediaInfo) {
                    binding.cover.animate().alpha(1f).start()
                    binding.cover.setOnClickListener(ClickActions(viewPlayerDialog, info, binding, 0))
                } else {
                    binding.cover.setOnClickListener(null)
                    binding.cover.alpha = 0f
                }
            }

            2 -> {
                val resultOk = p1 as Boolean

                val info = arg1 as Media
                val target = arg2 as MediaBaseActivity

                val fragment = arg3 as FolderTargetDialog

                // A false result does nothing, so the target dialog stays open.
                if (resultOk) {
                    val fragmentManager = target.supportFragmentManager
                    val deleteDialog = DeleteMediaDialog()
                    // The media is handed over as its toString text under the media key, not as a
                    // parcelable object.
                    deleteDialog.setArguments(androidx.core.os.bundleOf(Pair("media", info.toString())))
                    deleteDialog.show(fragmentManager, "delete_media")
                    fragment.dismiss()
                }
            }

            // Kinds 3, 4 and 5 serve as suspend bodies: the Continuation arrives as p1 and the
            // query's own return value is passed straight back to the caller.
            3 -> {
                val g = arg1 as LayerSet
                val ID = arg2 as String
                val contentUri = arg3 as String

                return CursorUtils.runLayerQuery(g, ID, contentUri, p1 as Continuation<Any?>)
            }

            4 -> {
                val g = arg1 as LayerSet
                val folder = arg2 as String
                val uris = arg3 as ArrayList<*>

                return CursorUtils.runLayerListQuery(g, uris, folder, p1 as Continuation<Any?>)
            }

            5 -> {
                val dao = arg1 as MediaCacheDao
                val a = arg2 as String
                val b = arg3 as String

                return CacheQueries.runCacheQuery(dao, a, b, p1 as Continuation<Any?>)
            }

            6 -> {
                // Tries to scroll the grid to the media's position and defers the shared-element
                // setup until the next pre-draw.
                val binding = p1 as PageFragmentBinding

                val fragment = arg1 as BaseMediaFragment2<*>
                val media = arg2 as Media
                val rotationState = arg3 as RotationState

                try {
                    // The list is read before refresh, so the index is computed against the items
                    // as they were before refreshing.
                    val items = fragment.getMediaList().items
                    val index = media.index(items)
                    fragment.getMediaList().refresh()
                    val recycler = binding.recycler
                    // The last argument is one cell's width: a 1080-pixel-wide grid with 4 spans
                    // gives 270.
                    GalleryUtils.scrollToItem(recycler, items, index, recycler.width / (recycler.layoutManager as GridLayoutManager).spanCount)
                    binding.recycler.invalidate()

                    // The returned listener runs DeferredTaskRunnable once, just before the
                    // recycler next draws, and then removes itself.
                    return OneShotPreDrawListener.add(
                        binding.recycler,
                        DeferredTaskRunnable(binding, index, rotationState, fragment)
                    )
                } catch (t1: Exception) {
                    // Any failure in the scroll path falls back to using whatever item is
                    // currently first on screen as the transition target.
                    t1.printStackTrace()
                    val lm = binding.recycler.layoutManager as GridLayoutManager
                    val pos = lm.findFirstVisibleItemPosition()

                    var viewHolder = binding.recycler.findViewHolderForAdapterPosition(pos)

                    // A title row sits at the first position, so use the media item after it.
                    if (viewHolder is TitleItemHolder) {
                        viewHolder = binding.recycler.findViewHolderForAdapterPosition(pos + 1)
                    }

                    // If neither position holds a MediaItemHolder, no shared view is set, but the
                    // transition is still started below.
                    val holder = if (viewHolder is MediaItemHolder) viewHolder else null

                    if (holder != null) {

                        val coverView = holder.getCoverView()
                        coverView.transitionName = "media_view"

                        // Clearing first leaves exactly one shared view, the cover that was just
                        // given the media_view transition name.
                        rotationState.sharedViews.clear()
                        rotationState.sharedViews.addAll(listOf(holder.getCoverView()))

                    }

                    // This must run on the fallback path too, or a postponed enter transition
                    // would keep the activity waiting.
                    fragment.requireActivity().startPostponedEnterTransition()
                }
            }

            7 -> {
                val binding = arg2 as FragmentImageViewerBinding
                val force = arg3 as Ref.BooleanRef

                val done = arg1 as Function0<*>?

                if (!force.element) {
                    // Nothing is posted when force is set or done is null; otherwise the callback
                    // runs later on the image view's message queue, not inline.
                    done?.let { binding.simpleImageView.post(CallbackRunnable(1, it)) }
                }

            }

            // Builds the cluster appearance screen: sample folder tiles, text sizes, sliders and
            // switches, each bound to the fragment's current values.
            8 -> {
                val fragment = arg1 as ClusterAppearanceFragment
                val date = arg2 as String
                val defaultFolderTitle = arg3 as String

                val binding = p1 as FragmentAppearanceFolderBinding

                // showLabel is set again below with the same value, after the fragment's bindings
                // have run.
                binding.showLabel.isChecked = fragment.displayInfo

                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply {
                    infoTypeValue.setText(fragment.infoType.textRes)
                    infoType.setOnClickListener(TextSizeClickListener(fragment, this, 0))
                }
                // Each prepared folder binding becomes one sample tile; the tile's index doubles
                // as the view type it previews.
                fragment.folderBindings.value.forEachIndexed { index, it ->
                    val b = it as FolderViewBinding

                    // Each tile is a quarter of the screen wide and uses WRAP_CONTENT height, so a
                    // 1080-pixel screen gives 270-pixel tiles.
                    binding.folderTemplateBox.addView(
                        b.root,
                        LinearLayout.LayoutParams((GalleryUtils.getScreenWidth() / 4f).toInt(), -2)
                    )

                    val clusterViewType = (AppContext.get() as App).prefAppearance.clusterViewType
                    val viewTypes = arrayOf(0, 2, 3, 4)

                    // The lowercased objects word is appended only when both the saved view type
                    // and this tile's index are 0, 2, 3 or 4; for index 1 the count reads just
                    // 123.
                    val append =
                        if (clusterViewType in viewTypes && index in viewTypes) {
                            " " + AppContext.get().resources.getString(
                                R.string.objects
                            ).lowercase()
                        } else ""

                    val mediaCountText = "123$append"

                    with(b) {
                        info.text = date
                        cover.setImageResource(R.drawable.img_folder_template)
                        nameTV.text = defaultFolderTitle
                        mediaCountTV.text = mediaCountText
                        // The click listener carries the tile index, so tapping a tile selects
                        // that view type.
                        root.setOnClickListener(ScalingClickListener(index, 0, fragment))
                    }

                }
                fragment.withBinding(FolderAppearanceBinder(fragment, 0))
                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply {
                    textSizeName.text = fragment.nameSize.toInt().toString()
                    textSizeCount.text = fragment.countSize.toInt().toString()
                    textSizeInfo.text = fragment.infoSize.toInt().toString()
                }
                fragment.withBinding(FolderAppearanceBinder(fragment, 1))
                fragment.styleCovers()
                fragment.refresh()
                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply { marginSlider.value = marginSlider.valueFrom.coerceAtLeast(marginSlider.valueTo.coerceAtMost(fragment.margin)) }
                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply { cornerSlider.value = cornerSlider.valueFrom.coerceAtLeast(cornerSlider.valueTo.coerceAtMost(fragment.corners)) }
                // Both sliders were just set to the fragment's values clamped into each slider's
                // range, so a margin of 30 on a 0 to 20 slider shows 20. Listeners are added only
                // afterwards, so setting those values does not fire them.
                binding.marginSlider.addOnChangeListener(AppearanceSliderListener(fragment, 0))
                binding.cornerSlider.addOnChangeListener(AppearanceSliderListener(fragment, 1))
                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply {
                    showName.isChecked = fragment.displayName
                    showCount.isChecked = fragment.displayCount
                    showLabel.isChecked = fragment.displayInfo
                }
                // The switches were checked from the fragment just above, before these listeners
                // are attached, so the initial state is not reported back as a user change.
                binding.showName.setOnCheckedChangeListener(AppearanceCheckListener(fragment, 0))
                binding.showCount.setOnCheckedChangeListener(AppearanceCheckListener(fragment, 1))
                binding.showLabel.setOnCheckedChangeListener(AppearanceCheckListener(fragment, 2))
            }

            // Builds the folder appearance screen the same way as kind 8, plus the SD switch and
            // the vertical-list switch, using folder listeners and the folderViewType preference.
            9 -> {
                val fragment = arg1 as FolderAppearanceFragment
                val date = arg2 as String
                val defaultFolderTitle = arg3 as String

                val binding = p1 as FragmentAppearanceFolderBinding

                with(binding) {
                    com.bumptech.glide.d_2.e(showSd)
                    com.bumptech.glide.d_2.e(sdSizeBox)
                    showLabel.isChecked = fragment.displayInfo
                    showSd.isChecked = fragment.displaySd
                }

                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply {
                    infoTypeValue.setText(fragment.infoType.textRes)
                    infoType.setOnClickListener(FolderAppearanceClickListener(fragment, this, 0))
                }
                // Same tile layout and count-text rule as kind 8, but it checks folderViewType and
                // passes 1 as the listener's second argument.
                fragment.folderBindings.value.forEachIndexed { index, it ->
                    val b = it as FolderViewBinding

                    binding.folderTemplateBox.addView(
                        b.root,
                        LinearLayout.LayoutParams((GalleryUtils.getScreenWidth() / 4f).toInt(), -2)
                    )

                    val folderViewType = (AppContext.get() as App).prefAppearance.folderViewType
                    val viewTypes = arrayOf(0, 2, 3, 4)

                    val append =
                        if (folderViewType in viewTypes && index in viewTypes) {
                            " " + AppContext.get().resources.getString(
                                R.string.objects
                            ).lowercase()
                        } else ""

                    val mediaCountText = "123$append"

                    with(b) {
                        info.text = date
                        cover.setImageResource(R.drawable.img_folder_template)
                        nameTV.text = defaultFolderTitle
                        mediaCountTV.text = mediaCountText
                        root.setOnClickListener(ScalingClickListener(index, 1, fragment))
                    }

                }
                // Several binding actions run in this order before styling and refresh; the kind
                // numbers select which part each one binds.
                fragment.withBinding(AppearanceBindingAction(fragment, 3))
                fragment.withBinding(AppearanceBindingAction(fragment, 2))
                fragment.withBinding(AppearanceBindingAction(fragment, 5))
                fragment.styleCovers()
                fragment.refresh()
                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply { marginSlider.value = marginSlider.valueFrom.coerceAtLeast(marginSlider.valueTo.coerceAtMost(fragment.margin)) }
                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply { cornerSlider.value = cornerSlider.valueFrom.coerceAtLeast(cornerSlider.valueTo.coerceAtMost(fragment.corners)) }
                binding.marginSlider.addOnChangeListener(FolderAppearanceSliderListener(fragment, 0))
                binding.cornerSlider.addOnChangeListener(FolderAppearanceSliderListener(fragment, 1))
                (fragment.currentBinding as FragmentAppearanceFolderBinding?)?.apply {
                    showName.isChecked = fragment.displayName
                    showCount.isChecked = fragment.displayCount
                    showLabel.isChecked = fragment.displayInfo
                    showSd.isChecked = fragment.displaySd
                }
                binding.showName.setOnCheckedChangeListener(FolderAppearanceCheckListener(fragment, 1))
                binding.showCount.setOnCheckedChangeListener(FolderAppearanceCheckListener(fragment, 2))
                binding.showLabel.setOnCheckedChangeListener(FolderAppearanceCheckListener(fragment, 3))
                binding.showSd.setOnCheckedChangeListener(FolderAppearanceCheckListener(fragment, 4))
                com.bumptech.glide.d_2.e(binding.isUseVerticalListCard)
                // The vertical-list switch is on only when the fragment's viewType is exactly -1.
                binding.isUseVerticalList.isChecked = fragment.viewType == -1
                binding.isUseVerticalList.setOnCheckedChangeListener(FolderAppearanceCheckListener(fragment, 0))
                // This last binding action runs after every listener has been attached.
                fragment.withBinding(AppearanceBindingAction(fragment, 4))
            }

            10 -> {
                val activity = arg1 as MediaBaseActivity
                val outFile = arg2 as File
                val fileInfo = arg3 as FileInfo

                // The existence check runs asynchronously for the output file's absolute path, and
                // its outcome goes to a kind-20 DispatchLambda that holds the file info.
                StorageHelper.checkFileExistsAsync(activity, outFile.absolutePath,
                    DispatchLambda(20, fileInfo))
            }

            11 -> {
                // Wires the adjustment editor: navigation, confirm, image events, a thumbnail
                // preview and the full-scale image.
                val binding = p1 as FragmentEditImgAdjustmentBinding
                val path = arg2 as String
                val fragment = arg1 as AdjustmentViewModel
                val file = arg3 as File

                binding.toolbar.setNavigationOnClickListener(ToolClickListener(fragment, 3))
                binding.confirm.setOnClickListener(ClickListenerAction(fragment, 8, file))
                binding.scaleImageView.setOnImageEventListener(ImageEventListener2(binding, fragment))
                // The preview is loaded at the image size fitted to the display, and only that
                // width is used.
                val size = ImageSizes.fitToDisplay(GalleryUtils.getImageSize(path)).width
                val activity = CursorUtils.editActivity(fragment)
                // The cache key combines the path, the activity's start time and the file length,
                // so a changed file or a new session gets a fresh key.
                Thumbnails.loadThumbnail(
                    binding.imageView,
                    path,
                    size,
                    Thumbnails.buildCacheKey(path, activity.startTime, file.length()),
                    false,
                    0,
                    AdjustmentSeekListener(binding, fragment)
                )
                // The scale view loads the full file through a file Uri, while the smaller image
                // view shows the thumbnail.
                binding.scaleImageView.setImage(ImageSource.uri(Uri.fromFile(File(path))))
                fragment.withBinding(AdjustmentBinder(fragment, 5))
                val throttle = fragment.clickThrottle
                val currentTimeMillis = System.currentTimeMillis()
                // The second binder runs only if more than interval ms have passed since the last
                // click: with an interval of 500, a last click at 1000 and now at 1400 the gap is
                // 400, so it is skipped.
                if (currentTimeMillis - throttle.lastClickTime > throttle.interval) {
                    throttle.lastClickTime = currentTimeMillis
                    fragment.withBinding(AdjustmentBinder(fragment, 0))
                }
            }

            12 -> {
                val deleter = arg1 as MediaDeleter
                val mediaToSave = arg2 as ArrayList<*>
                val resultCallback = arg3 as Function1<*, *>

                // The copy job runs on Dispatchers.IO in the activity's lifecycleScope, so it is
                // cancelled when that lifecycle is destroyed.
                val isSaveCopy = p1 as Boolean
                deleter.activity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { mediaCopyJob(isSaveCopy, deleter, mediaToSave as ArrayList<Media>, resultCallback as (Boolean) -> Unit) }
                )
            }

            else -> {
                // The delete update is launched in the activity's lifecycleScope on that scope's
                // default dispatcher, not on IO, and receives the Job that was passed in as arg3.
                val isToTrash = p1 as Boolean
                val activity = arg1 as MediaBaseActivity
                val deleter = arg2 as MediaDeleter
                val job = arg3 as kotlinx.coroutines.Job
                activity.lifecycleScope.launch(
                    block = { mediaDeleteUpdate(isToTrash, deleter, activity, job) }
                )
            }
        }
        // Branches that return early hand back a value; every other branch ends here with Unit.
        return Unit
    }
}
