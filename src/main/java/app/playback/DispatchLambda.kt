/*
 * Implements one function object whose integer kind picks one of many unrelated callbacks, each
 * casting the receiver captured at construction and the argument p1 to the types that branch
 * expects. Branches size inset spacers on dialog and page bindings, wire up menus and the crop and
 * filter screens, handle folder-creation and folder-selection intents, read whole Room tables
 * through a SQLiteConnection, and serve as small predicates and toString helpers. Branches that
 * produce a value return it at once; all others fall through to the final return of Unit. A
 * mismatch between kind and the runtime types throws ClassCastException at that branch's first
 * cast.
 */
package app.playback

import app.gallery.ui.ActionInvoker
import app.gallery.ui4.MediaBaseActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.w_2
import androidx.sqlite.SQLiteConnection
import app.gallery.AppContext
import renmero.drawing.RasmView
import renmero.items.Folder
import renmero.items.Media
import renmero.items.TagMediaData
import renmero.playback.service.PlaybackService
import renmero.treeview.model.TreePath
import base.ChangeNotifier
import app.media2.GalleryUtils
import com.bumptech.glide.d_2
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogCreateClusterBinding
import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding
import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding
import com.easy.apps.easygallerypro.databinding.DialogMenuMediaBinding
import com.easy.apps.easygallerypro.databinding.DialogPopupMenuBinding
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding
import androidx.core.os.bundleOf
import androidx.room.util.getColumnIndexOrThrow
import converters.TagListConverter
import app.gallery.media2.MediaCacheDao
import app.playback.BindingAction
import app.gallery.ui3.CheckChangeHandler
import app.gallery.ui3.FolderTargetDialog2
import app.gallery.ui3.MediaClickListener
import app.gallery.ui3.FolderTargetDialog as MediaFragment
import app.gallery.ui3.MediaGridFragment
import app.gallery.ui3.MediaItemClickListener
import app.edit.FilterFragment as EditFilterFragment
import app.edit.ImageEditFragment
import app.edit.SeekBarListener
import app.utils.CursorUtils
import filters.HighlightFilter
import app.gallery2.createFolder
import app.gallery2.CropClickListener
import app.gallery2.FileViewerFragment
import app.gallery2.FolderSelectionFragment2
import app.gallery2.FolderSelectionFragment3
import app.gallery2.SelectAllSync
import java.io.File
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlinx.coroutines.launch
import listeners.UnlockCheckedListener
import app.popupmenu.MenuItemAdapter
import app.popupmenu.PopupMenuFragment
import app.ui.overlay.OverlayView
import app.gallery.view.MediaFileUtils
import android.widget.Toast
import app.ui.listeners.ClickDispatcher as ActionInvokerClick
import app.ui.listeners.TaggedDispatcher as ActionInvokerImage
import app.ui.providers.ConstantProvider

/**
 * Single-argument callback that runs the handler selected by [kind] against [receiver].
 */
class DispatchLambda(
    val kind: Int,
    val receiver: Any,
) : (Any?) -> Any? {
    /**
     * p1 may be null only where the branch never casts it, as in kinds 10, 17 and 22; every other
     * kind casts p1 to a non-null type and throws on null.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val p1AsLong = p1 as Long
                val svc = this.receiver as PlaybackService
                val media = svc.playbackState.currentMedia()
                // The current media is read before launching, so the coroutine gets the item that
                // was current when the callback fired, together with the Long it was given. The
                // job runs in the service's lifecycleScope, so it is cancelled when that lifecycle
                // is destroyed.
                svc.lifecycleScope.launch { NotificationRefresher(svc, media, p1AsLong) }
            }
            1 -> {
                p1 as Rect
                val b = this.receiver as DialogCreateClusterBinding
                // Reassigning the same layoutParams object is what requests a new layout; changing
                // height alone does not. The bottom inset sizes the navigation-bar spacer and the
                // top inset sizes the status-bar spacer, so a Rect with top 63 and bottom 126
                // gives boxes 63 and 126 pixels tall.
                b.navBarBox.layoutParams.height = p1.bottom
                b.navBarBox.layoutParams = b.navBarBox.layoutParams
                b.statusBarBox.layoutParams.height = p1.top
                b.statusBarBox.layoutParams = b.statusBarBox.layoutParams
            }
            2 -> {
                p1 as DialogMenuMediaBinding
                val f = this.receiver as MediaFragment
                val media = f.media
                p1.title.text = media.name
                val tv = p1.title
                // Image, video and audio each get an icon; any other type throws
                // NoWhenBranchMatchedException, leaving the binding with only its title set.
                val icon = when (media.type) {
                    Media.Type.IMAGE -> R.drawable.ic_images
                    Media.Type.VIDEO -> R.drawable.ic_videos
                    Media.Type.AUDIO -> R.drawable.ic_audio
                    else -> throw NoWhenBranchMatchedException()
                }
                // Layout direction 0 is left-to-right, so the icon always sits at the start edge:
                // in the left slot for LTR and the right slot for RTL.
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    if (tv.layoutDirection == 0) icon else 0,
                    0,
                    if (tv.layoutDirection == 0) 0 else icon,
                    0
                )
                val activity = f.requireActivity() as MediaBaseActivity
                p1.edit.setOnClickListener(MediaClickListener(media, f, activity))
                // Visibility 0 is VISIBLE. The four image-only actions are shown and wired only
                // for images; for video and audio they keep the visibility the layout gave them.
                if (media.type == Media.Type.IMAGE) {
                    p1.print.visibility = 0
                    p1.wallpaper.visibility = 0
                    p1.contact.visibility = 0
                    p1.setAs.visibility = 0
                    p1.print.setOnClickListener(MediaClickListener(5, media, f, activity))
                    p1.wallpaper.setOnClickListener(MediaItemClickListener(f, media, 1))
                    p1.contact.setOnClickListener(MediaClickListener(6, media, f, activity))
                    p1.setAs.setOnClickListener(MediaItemClickListener(f, media, 2))
                }
                p1.tag.setOnClickListener(MediaItemClickListener(f, media, 3))
                p1.info.setOnClickListener(MediaItemClickListener(f, media, 4))
                // Every listener captures the same media, fragment and activity, so all actions
                // apply to the item this dialog was built for.
                p1.share.setOnClickListener(MediaClickListener(0, media, f, activity))
                p1.delete.setOnClickListener(MediaClickListener(1, media, f, activity))
                p1.copy.setOnClickListener(MediaClickListener(2, media, f, activity))
                p1.move.setOnClickListener(MediaClickListener(4, media, f, activity))
                p1.rename.setOnClickListener(MediaItemClickListener(f, media, 0))
            }
            3 -> {
                p1 as Rect
                val b = this.receiver as DialogFolderIncludeExcludeBinding
                // Same inset handling as kind 1, applied to the include/exclude dialog's spacer
                // boxes.
                b.navBarBox.layoutParams.height = p1.bottom
                b.navBarBox.layoutParams = b.navBarBox.layoutParams
                b.statusBarBox.layoutParams.height = p1.top
                b.statusBarBox.layoutParams = b.statusBarBox.layoutParams
            }
            4 -> {
                p1 as Rect
                val b = this.receiver as DialogFolderTargetIncludeBinding
                // Here the insets become top and bottom padding on the root, while the current
                // left and right padding are kept.
                b.root.setPadding(
                    b.root.paddingLeft,
                    p1.top,
                    b.root.paddingRight,
                    p1.bottom
                )
            }
            5 -> {
                p1 as String
                val f = this.receiver as FolderTargetDialog2
                // This is a case-insensitive substring test. If getFolderPath2() returns "/DCIM",
                // then "/storage/emulated/0/dcim/Camera" matches.
                return p1.contains(f.getFolderPath2(), true)
            }
            // The insets are passed on to the fragment's binding through BindingAction kind 2
            // instead of being applied here.
            6 -> {
                p1 as Rect
                (this.receiver as MediaGridFragment).withBinding(BindingAction(2, p1))
            }
            7 -> {
                p1 as DialogPopupMenuBinding
                val f = this.receiver as PopupMenuFragment
                // Both title and items are read through value and cast, so an unset title or list
                // throws here instead of showing an empty menu. The fragment itself is also handed
                // to the adapter.
                p1.toolbar.title = f.title.value as String
                p1.recycler.adapter = MenuItemAdapter(
                    f.requireContext(),
                    f.items.value as List<*>,
                    f
                )
            }
            8 -> {
                p1 as Pair<*, *>
                val captured = this.receiver as Media.Type
                // This predicate is true when the pair's first element equals the captured media
                // type. For example, (VIDEO, x) matches a receiver of VIDEO.
                return p1.first == captured
            }
            10 -> {
                // This is an element printer for a collection's toString. An element that is the
                // collection itself prints as a marker instead of recursing without end, and a
                // null element prints as null.
                return if (p1 === this.receiver) "(this Collection)" else p1.toString()
            }
            11 -> {
                p1 as Map.Entry<*, *>
                val captured = this.receiver as AbstractMap<*, *>
                return buildString {
                    // Key and value are each compared by identity with the map, so a map that
                    // holds itself prints the marker. An entry 1 to "a" prints as 1=a.
                    append(if (p1.key === captured) "(this Map)" else p1.key)
                    append('=')
                    append(if (p1.value === captured) "(this Map)" else p1.value)
                }
            }
            12 -> {
                p1 as SQLiteConnection
                // Reads the whole Media table into a list. use closes the statement when the block
                // ends, including on the early return and on any exception.
                p1.prepare("select * from Media").use { statement ->
                    val idx = getColumnIndexOrThrow(statement, "mediaId")
                    val idxPath = getColumnIndexOrThrow(statement, "path")
                    val idxDateTaken = getColumnIndexOrThrow(statement, "dateTaken")
                    val idxDateModify = getColumnIndexOrThrow(statement, "dateModify")
                    val idxSize = getColumnIndexOrThrow(statement, "size")
                    val idxDuration = getColumnIndexOrThrow(statement, "duration")
                    val idxType = getColumnIndexOrThrow(statement, "type")
                    val idxAlbumCoverUri = getColumnIndexOrThrow(statement, "albumCoverUri")
                    val idxIsTrash = getColumnIndexOrThrow(statement, "isTrash")
                    val idxWidth = getColumnIndexOrThrow(statement, "_width")
                    val idxHeight = getColumnIndexOrThrow(statement, "_height")
                    val dest = ArrayList<Any>()
                    // step() advances one row and returns false after the last one, so an empty
                    // table yields an empty list.
                    while (statement.step()) {
                        // albumCoverUri is the only column checked for SQL NULL. isTrash maps any
                        // nonzero integer to true, and width and height are narrowed from Long to
                        // Int.
                        dest.add(
                            Media(
                                mediaId = statement.getLong(idx),
                                path = statement.getText(idxPath),
                                dateTaken = statement.getLong(idxDateTaken),
                                dateModify = statement.getLong(idxDateModify),
                                size = statement.getLong(idxSize),
                                duration = statement.getLong(idxDuration),
                                type = MediaCacheDao.mediaTypeFromString(statement.getText(idxType)),
                                albumCoverUri = if (statement.isNull(idxAlbumCoverUri)) null else statement.getText(idxAlbumCoverUri),
                                isTrash = (statement.getLong(idxIsTrash).toInt() != 0),
                                width = statement.getLong(idxWidth).toInt(),
                                height = statement.getLong(idxHeight).toInt()
                            ))
                    }
                    return dest
                }
            }
            13 -> {
                p1 as SQLiteConnection
                // Same pattern for TagMediaData: the tags text, or null when the column is NULL,
                // is handed to TagListConverter to build the list.
                p1.prepare("select * from TagMediaData").use { statement ->
                    val idxPath = getColumnIndexOrThrow(statement, "path")
                    val idxTags = getColumnIndexOrThrow(statement, "tags")
                    val dest = ArrayList<Any>()
                    while (statement.step()) {
                        dest.add(
                            TagMediaData(
                                path = statement.getText(idxPath),
                                tags = TagListConverter.fromString(if (statement.isNull(idxTags)) null else statement.getText(idxTags))
                            ))
                    }
                    return dest
                }
            }
            14 -> {
                p1 as View
                val binding = this.receiver as PageFragmentBinding
                // The scrollbar's bottom padding is set to the given view's height, so a 168-pixel
                // view raises it by 168 while start, top and end padding stay as they were.
                binding.scrollbar.setPadding(
                    binding.scrollbar.paddingStart,
                    binding.scrollbar.paddingTop,
                    binding.scrollbar.paddingEnd,
                    p1.height
                )
            }
            15 -> {
                val binding = p1 as FragmentFolderSelectionBinding
                val f = this.receiver as FolderSelectionFragment2
                // The adapter is configured field by field and only then built through a().
                // treeController must be assigned before the expand and setChecked calls below,
                // which reach it through safe calls and do nothing if it is null.
                val adapter = w_2(f.requireContext(), f)
                adapter.f = binding.recycler
                adapter.a = R.layout.folder_scan_item
                adapter.g = f
                adapter.c(f.getTreePaths2())
                // The value is 16 scaled by display density and truncated, so density 2.75 gives
                // 44.
                adapter.c = (16 * f.requireContext().resources.displayMetrics.density).toInt()
                adapter.b = true
                f.treeController = adapter.a()
                // With exactly one tree root, that root is expanded at once; with several roots,
                // nothing is expanded here.
                if (f.getTreePaths2().size == 1) {
                    val rootPath = (f.getTreePaths2().first() as TreePath).path
                    f.treeController?.expandPath(rootPath, ConstantProvider(6))
                }
                // Only one of the two saved lists is applied, chosen by include mode, so paths in
                // the other list are not checked in this tree.
                if (f.isIncludeFolders3()) {
                    for (path in f.getFoldersData2().selectedFoldersInclude) {
                        f.treeController?.setChecked(path, true)
                    }
                } else {
                    for (path in f.getFoldersData2().selectedFoldersExclude) {
                        f.treeController?.setChecked(path, true)
                    }
                }
                binding.nestedFolders.isChecked = f.includeNested
                // The nested switch gets its stored value before its listener is attached, so
                // setting the initial value does not reach that listener.
                binding.nestedFolders.setOnCheckedChangeListener(UnlockCheckedListener(2, f))
                // Select-all syncing runs as a coroutine in the fragment's lifecycleScope, and the
                // select-all listener is attached only after it starts.
                f.lifecycleScope.launch(block = SelectAllSync(binding, f, null))
                binding.selectAll.setOnCheckedChangeListener(
                    CheckChangeHandler(f, binding, 2)
                )
            }
            16 -> {
                p1 as Intent
                val f = this.receiver as FolderSelectionFragment3
                // Intents with any other action are ignored, and so is a folder-created intent
                // without a name extra.
                when (p1.action) {
                    "folder_created_from_dialog" -> {
                        p1.getStringExtra("name")?.let { folderName ->
                            val picturesRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)!!
                            val newDir = File(picturesRoot, folderName)
                            // If the directory already exists, the user sees the
                            // folder_already_exists message and nothing else is called. Otherwise
                            // it is created on disk first and then passed to
                            // MediaFileUtils.createDirectory.
                            if (!newDir.exists()) {
                                newDir.mkdirs()
                                val newPath = newDir.absolutePath
                                val activity = CursorUtils.requireMediaActivity(f)
                                if (MediaFileUtils.createDirectory(activity, newPath!!)) {
                                    // createFolder is launched only after createDirectory reports
                                    // success; a false result shows the generic Error toast
                                    // instead.
                                    f.lifecycleScope.launch { createFolder(f, newPath) }
                                } else {
                                    // Toast duration 0 is LENGTH_SHORT. When the fragment has no
                                    // context, the application context is used instead.
                                    Toast.makeText(
                                        f.context ?: AppContext.get(),
                                        "Error",
                                        0
                                    ).show()
                                }
                            } else {
                                val msg = f.context!!.resources.getString(R.string.folder_already_exists, folderName)
                                Toast.makeText(
                                    f.context ?: AppContext.get(),
                                    msg,
                                    0
                                ).show()
                            }
                        }
                    }
                    "single_folder_selected" -> {
                        // A missing path extra ends the call with Unit, and nothing changes.
                        val path = p1.getStringExtra("path") ?: return Unit
                        val previousPath = f.getMediaRepository().selectedFolder?.path
                        // Reselecting the current folder does nothing. Only a change of path
                        // updates the selection, posts the result and refreshes the view.
                        if (previousPath != path) {
                            val folderAdapter = f.getMediaRepository()
                            // The selection becomes the first Folder item with exactly this path,
                            // or null if the list holds none.
                            folderAdapter.selectedFolder = folderAdapter.items
                                .asSequence()
                                .filterIsInstance<Folder>()
                                .firstOrNull { it.path == path }
                            val fragmentManager = f.requireActivity().supportFragmentManager
                            val args = bundleOf(Pair("path", path))
                            // The path is posted as the folder_selected result on the activity's
                            // fragment manager, so listeners registered there get it even when no
                            // matching item is in this list.
                            fragmentManager.setFragmentResult("folder_selected", args)
                            val folderInDir = f.getMediaRepository().items
                                .asSequence()
                                .filterIsInstance<Folder>()
                                .firstOrNull { it.path == path }
                            // When the folder is listed, the view is refreshed through
                            // ActionInvoker kind 15 and the list scrolls to its index. When it is
                            // not listed, a previous selection is cleared and the view refreshed;
                            // with no previous selection, nothing more happens.
                            if (folderInDir != null) {
                                f.withBinding(ActionInvoker<Any?, Any?>(15))
                                val b2 = f.binding
                                if (b2 != null) {
                                    // The binding is read again after the refresh, and scrolling
                                    // is skipped if it is null.
                                    val fb = b2 as PageFolderFragmentBinding
                                    val idx = f.getMediaRepository().items.indexOf(folderInDir)
                                    fb.recycler.scrollToPosition(idx)
                                }
                            } else if (previousPath != null) {
                                f.getMediaRepository().selectedFolder = null
                                f.withBinding(ActionInvoker<Any?, Any?>(15))
                            }
                        }
                    }
                }
            }
            17 -> {
                (this.receiver as FragmentImageViewerBinding).simpleImageView.transitionName = "edit_image"
            }
            18 -> {
                val binding = p1 as FragmentEditImgCropBinding
                val viewer = this.receiver as FileViewerFragment
                binding.toolbar.setTitle(R.string.set_as_wallpaper)
                binding.toolbar.setNavigationOnClickListener(ActionInvokerClick(12, viewer))
                binding.confirm.setOnClickListener(CropClickListener(binding, 0))
                // The crop box is locked to the screen's proportions, for example 1080 by 2400, so
                // the selectable area has the screen's shape.
                binding.imageBox.setAspectRatio(
                    GalleryUtils.getScreenWidth().toInt(),
                    GalleryUtils.getScreenHeight().toInt()
                )
            }
            19 -> {
                // The Boolean is cast only as a type check; its value does not affect the redraw.
                p1 as Boolean
                val view = this.receiver as RasmView
                view.invalidate()
            }
            20 -> {
                // As in kind 19, the Boolean's value is ignored, and the notifier is always told
                // of a change.
                p1 as Boolean
                val cb = this.receiver as ChangeNotifier
                cb.notifyChanged()
            }
            21 -> {
                val binding = p1 as FragmentEditImgCropBinding
                val f = this.receiver as ImageEditFragment
                binding.imageBox.setOnSetImageUriCompleteListener(ActionInvokerImage(binding, 6, f))
                binding.toolbar.setNavigationOnClickListener(ActionInvokerClick(16, f))
                binding.confirm.setOnClickListener(CropClickListener(binding, 1))
                // When cacheFileHolder holds true, the crop is forced square. Otherwise the output
                // size sets the ratio, and an empty size leaves the view's existing ratio in
                // place.
                if (CursorUtils.editActivity(f).cacheFileHolder.value as Boolean) {
                    binding.imageBox.setAspectRatio(1, 1)
                } else {
                    val imgSize = CursorUtils.editActivity(f).outputSize
                    if (!GalleryUtils.isEmptySize(imgSize)) {
                        binding.imageBox.setAspectRatio(imgSize.width, imgSize.height)
                    }
                }
            }
            22 -> {
                (this.receiver as EditFilterFragment).withBinding(ActionInvoker<Any?, Any?>(28))
            }
            23 -> {
                p1 as FragmentEditImgFilterBinding
                val f = this.receiver as HighlightFilter
                val binding = p1.controllerHighlight
                d_2.e(binding.root)
                val blackVal = f.blackPoint
                val whiteVal = f.whitePoint
                // Black and white points are scaled by 100 and truncated for the seek bars, so
                // 0.257 becomes 25. The false argument turns off the progress animation.
                binding.black.setProgress((blackVal * 100f).toInt(), false)
                binding.white.setProgress((whiteVal * 100f).toInt(), false)
                // Listeners are attached after the initial progress is set, so those two calls do
                // not reach them. Index 0 is passed for black and 1 for white.
                binding.black.setOnSeekBarChangeListener(SeekBarListener(f, p1, 0))
                binding.white.setOnSeekBarChangeListener(SeekBarListener(f, p1, 1))
            }
            24 -> {
                p1 as FragmentEditImgFilterBinding
                val bmp = this.receiver as Bitmap
                // Any exception during sizing is printed and makes the result null; success
                // returns Unit.
                return try {
                    val bmpW = bmp.width
                    val bmpH = bmp.height
                    val containerW = p1.image.width
                    val containerH = p1.image.height
                    // Size of the bitmap when fitted to the container's height or width
                    val fittedW = bmpW.toFloat() / (bmpH.toFloat() / containerH.toFloat())
                    val fittedH = bmpH.toFloat() / (bmpW.toFloat() / containerW.toFloat())
                    // For example, a 2000x1000 bitmap in a 1000x1000 view gives fittedW 2000 and
                    // fittedH 500. Left/right becomes max(-500, 0) = 0 and top/bottom becomes 250,
                    // which centers a 1000x500 area vertically. Negative gaps are clamped to 0.
                    val leftRight = kotlin.math.max(((containerW.toFloat() - fittedW) / 2f).toInt(), 0)
                    val topBottom = kotlin.math.max(((containerH.toFloat() - fittedH) / 2f).toInt(), 0)
                    // The margins go into the existing params, which are then reassigned so the
                    // view lays out again. Params that are not MarginLayoutParams throw inside the
                    // try and yield null.
                    val mp = p1.image.layoutParams as ViewGroup.MarginLayoutParams
                    mp.topMargin = topBottom
                    mp.bottomMargin = topBottom
                    mp.leftMargin = leftRight
                    mp.rightMargin = leftRight
                    p1.image.layoutParams = mp
                    Unit
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            25 -> {
                // Tests whether the string is in the captured set.
                return (this.receiver as Set<String>).contains(p1 as String)
            }
            27 -> {
                // True for every overlay except the captured one, compared by identity rather than
                // equals.
                return (this.receiver as OverlayView) !== (p1 as OverlayView)
            }
            else -> {
                // Any kind without its own branch lands here, including 9 and 26. The connection
                // is only cast, never used, and the captured function's result is returned.
                p1 as SQLiteConnection
                return (this.receiver as Function0<*>).invoke()
            }
        }
        return Unit
    }
}
