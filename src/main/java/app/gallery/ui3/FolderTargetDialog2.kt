/*
 * Shows the gallery's folders as a checkable tree for editing either the include or the exclude
 * scan list, depending on isIncludeFolders. collectFolders builds the tree paths from the media
 * source's current items plus the folder the dialog was opened for. computeSelectAll rebuilds
 * selectedFolders from the tree's checked nodes and reports whether every tree path is among them.
 * saveSelection writes those keys and that flag to the matching preference. Row toggles go through
 * folderAdapter and wait half a second before select-all is synced, the selection saved and the
 * visible rows refreshed.
 */
package app.gallery.ui3

import android.os.Bundle
import android.view.View
import adapter.ItemViewHolder
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.arguments.ArgumentDelegate
import android.os.Looper
import app.gallery.ui4.ViewInsets
import app.gallery.view.MediaFileUtils
import app.adapter.ContextRecyclerAdapter as HolderTrackingAdapter
import app.media.scan.FolderMediaSource2
import app.media2.GalleryUtils
import app.gallery.list.MediaListAdapter as SectionedAdapter
import app.storage2.MediaUtils
import app.tree.children
import app.tree.OnItemClickListener
import app.tree.TreeView
import app.tree.path
import app.tree.value
import renmero.prefs.PrefScanFolders
import renmero.treeview.model.TreePath
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import treeview.NodeView

class FolderTargetDialog2 : InjectedBindingFragment<DialogFolderTargetIncludeBinding>(),
    OnItemClickListener {
    /**
     * Keys are the checked paths, rebuilt by each computeSelectAll call; values are always true.
     */
    private val selectedFolders = HashMap<Any, Any>()
    val expandedFolders = HashMap<Any, Any?>()
    private val isIncludeFolders: Boolean by ArgumentDelegate
    private val folderPath: String by ArgumentDelegate
    @JvmField var folderAdapter: TreeView? = null
    private var updateJob: Job? = null
    /**
     * False only while code sets the select-all checkbox itself, so selectAll can ignore those
     * changes.
     */
    private var isSelectAllUpdating = true
    /** Set once select-all has first been set from the loaded folders; toggles before that are dropped. */
    @JvmField var isInitialized = false
    private var folders: List<TreePath>? = null
    lateinit var prefScanFolders: PrefScanFolders
    lateinit var storeMediaSource: FolderMediaSource2

    /**
     * The LinkedHashSet drops duplicate folders and keeps first-seen order; items without a folder
     * path are skipped. The dialog's own folder is added so it appears even when it has no media.
     */
    suspend fun collectFolders() {
        val r = storeMediaSource.stateFlow.value.items
            .asSequence()
            .mapNotNull { folder -> folder.folderPath }
            .toCollection(LinkedHashSet<String>())

        r.add(folderPath)
        folders = TreePath.fromPaths(r)
    }

    /**
     * For tree paths /a and /b with only /a checked, this returns false; with both checked, true.
     * With no tree yet, selectedFolders keeps its previous contents.
     */
    suspend fun computeSelectAll(): Boolean {
        // The selected keys are the paths the tree has checked (its flatten()).
        folderAdapter?.let { tree ->
            selectedFolders.clear()
            tree.flatten().forEach { selectedFolders[it.path] = true }
        }
        return withContext(Dispatchers.IO) {
            val paths = folders.orEmpty().map { it.path }
            // An empty folder list gives false, so a tree that has not loaded never reads as all
            // selected.
            paths.isNotEmpty() && selectedFolders.keys.containsAll(paths)
        }
    }

    suspend fun saveSelection() {
        val allSelected = computeSelectAll()
        // The preference is written on the main thread, with the keys and the all-selected flag
        // computed just before.
        withContext(Dispatchers.Main) {
            if (isIncludeFolders) {
                prefScanFolders.setFoldersIncluded(selectedFolders.keys, allSelected)
            } else {
                prefScanFolders.setFoldersExclude(selectedFolders.keys, allSelected)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the tree lets the callbacks that still arrive, such as a pending onItemClick
        // job, see null and skip their tree calls.
        folderAdapter = null
    }

    override fun onStart() {
        super.onStart()

        expandSheet()
        GalleryUtils.setDialogStatusBarColor(this)
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_main_bottom)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        GalleryUtils.applyThemeBackground(view)

        val v = binding!!

        // On Android R and later the window is laid out fullscreen, and the system bars' top inset
        // becomes top padding so the toolbar clears the status bar.
        if (MediaUtils.isAndroidROrLater()) {
            val dialog = this.dialog

            if (dialog != null) {
                val window = dialog.getWindow()
                if (window != null) {
                    GalleryUtils.setLayoutFullscreen(window)
                }
            }

            ViewInsets.attachInsetsListener(view) { insets ->
                val bars = insets as android.graphics.Rect // the system bars, as ViewInsets hands them on
                (v.toolbar.parent as View).updatePadding(top = bars.top)
                v.root.updatePadding(top = bars.top)
            }
        }

        v.toolbar.setOnClickListener {
            dismiss()
        }

        val titleRes: Int
        if (isIncludeFolders) {
            titleRes = R.string.include_folders
        } else {
            titleRes = R.string.exclude_folders
        }

        v.toolbar.setTitle(titleRes)
        v.confirm.setOnClickListener {
            lifecycleScope.launch {
                saveSelection()
                dismiss()
            }
        }
        // The confirm applies the checked folders to the scan lists and closes the dialog
        // (FolderTargetClickListener kind 1: applyFolderSelection, with the nested folders and
        // the "update_all" broadcast); it takes the place of the listener above.
        v.confirm.setOnClickListener(FolderTargetClickListener(this, 1))

        // The nested-folders switch starts from the preference for the side being edited.
        val nestedChecked: Boolean
        if (isIncludeFolders) {
            nestedChecked = prefScanFolders.nestedFoldersInclude
        } else {
            nestedChecked = prefScanFolders.nestedFoldersExclude
        }

        v.nestedFolders.setChecked(nestedChecked)
        lifecycleScope.launch {
            // Select-all gets its first state only after setup, and isInitialized is set last.
            FolderTargetSetup(this@FolderTargetDialog2, v).run()
            v.selectAll.setChecked(computeSelectAll())
            lifecycleScope.launch(block = SelectAllTextUpdater(null, this@FolderTargetDialog2, v.selectAll.isChecked) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            isInitialized = true
        }
    }

    /**
     * Binds one tree row: highlight, dimming, arrow and checkbox all come from the node and the
     * tree's checked paths.
     */
    override fun bind(view: View, item: NodeView) {
        val itemBinding = FolderScanItemBinding.bind(view)
        val path: TreePath = item.value as TreePath

        // The row for the folder the dialog was opened for is highlighted.
        if (folderPath == item.nodeId) {
            itemBinding.root.setBackgroundResource(R.drawable.bg_file_select)
        } else {
            itemBinding.root.setBackground(null)
        }

        itemBinding.name.setText(path.name)

        // Folders inside a hidden directory are drawn at half opacity.
        val alpha = if (MediaFileUtils.isPathInHiddenDirectory(path.path)) 0.5f else 1.0f

        itemBinding.name.setAlpha(alpha)
        itemBinding.folder.setAlpha(alpha)

        // Returning false removes the idle handler after one run, so IdleAction runs once per
        // bind, when the main thread goes idle.
        Looper.getMainLooper().queue.addIdleHandler {
            IdleAction(this, path, itemBinding, 0).queueIdle()
            false
        }

        lifecycleScope.launch {
            itemBinding.arrow.visibility = if (item.children.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }

        itemBinding.arrow.setRotation(if (item.isExpanded) 90.0f else 0.0f)
        view.setOnClickListener {
            folderAdapter?.toggleExpanded(item)
        }

        // The change listener is cleared so the setChecked calls below cannot trigger toggles;
        // user input comes in through the click listener at the end.
        itemBinding.checkbox.setOnCheckedChangeListener(null)
        itemBinding.checkbox.setButtonIconDrawable(null)

        if (itemBinding.checkbox.isChecked() != item.isSelected) {
            itemBinding.checkbox.setChecked(item.isSelected)
        }

        // An unchecked row is still shown checked when its path starts with a checked path: with
        // /storage/DCIM checked, /storage/DCIM/Camera shows a tick.
        if (!item.isSelected) {
            val folderAdapter2 = folderAdapter

            if (folderAdapter2 != null) {
                val m = folderAdapter2.flatten().map { it.path }

                lifecycleScope.launch {
                    val itemPath = (item.value as TreePath).path
                    val contains = withContext(Dispatchers.Default) {
                        m.any { itemPath.startsWith(it) }
                    }

                    // The box is only changed when it differs, because the row may have been
                    // rebound before this coroutine finishes.
                    if (itemBinding.checkbox.isChecked() != contains) {
                        itemBinding.checkbox.setChecked(contains)
                    }
                }
            }
        }

        itemBinding.checkbox.setOnClickListener {
            folderAdapter?.toggleChecked(item)
        }
    }

    /**
     * Applies a row's new checked state to the tree at once; the follow-up work is debounced.
     */
    override fun onItemClick(
        parent: NodeView, selectedItems: ArrayList<*>, isSelected: Boolean
    ) {
        folderAdapter?.updateCheckedState(listOf(parent), isSelected)
        folderAdapter?.notifyDataChanged()

        // Each click cancels the pending job. With three clicks 300 ms apart, only the last one's
        // job runs, 500 ms after it.
        updateJob?.cancel()
        updateJob = lifecycleScope.launch {
            delay(500L)

            if (binding!!.selectAll.isChecked()) {
                val c = computeSelectAll()

                if (!c) {
                    // The flag is lowered around setChecked so selectAll does not re-apply the
                    // change to the whole tree.
                    isSelectAllUpdating = false
                    binding!!.selectAll.setChecked(false)
                    isSelectAllUpdating = true
                }
            } else if (computeSelectAll()) {
                isSelectAllUpdating = false
                binding!!.selectAll.setChecked(true)
                isSelectAllUpdating = true
            }

            // Saved on every debounced toggle, not only on confirm.
            saveSelection()

            // The visible rows then get dispatchClick. The recycler's adapter type decides how
            // they are found: attached holders, or a position range from the layout manager.
            val recycler = binding!!.recycler
            val a = recycler.adapter

            if (a != null) {
                if (a is HolderTrackingAdapter) {
                    for (item in a.attachedHolders) {
                        val f1 = item as? ItemViewHolder ?: continue
                        f1.dispatchClick()
                    }
                } else if (a is SectionedAdapter) {
                    for (holder in a.holders) {
                    }
                } else {
                    val layoutManager = recycler.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        // One position of margin on each side, clamped to 0 and itemCount. With
                        // first visible 3, last visible 7 and 20 items, positions 2 to 7 are visited.
                        val i2 = Math.max(0, layoutManager.findFirstVisibleItemPosition() - 1)
                        val i3 = Math.min(a.itemCount, layoutManager.findLastVisibleItemPosition() + 1)

                        for (i in 0 until i3 - i2) {
                            val index = i + i2
                            val viewHolder = recycler.findViewHolderForAdapterPosition(index)
                            val f2 = viewHolder as? ItemViewHolder ?: continue
                            f2.dispatchClick()
                        }
                    }
                }
            }
        }
    }

    /** Whether the include side is edited (else the exclude side). */
    val isIncludeFolders2: Boolean
        get() = isIncludeFolders

    /** The folder the dialog was opened for (DispatchLambda kind 5 reads it). */
    fun getFolderPath2(): String = folderPath

    /** The top-level folders of the tree, once collectFolders has run. */
    val treePaths: List<TreePath>
        get() = folders.orEmpty()

    val savePref: PrefScanFolders
        get() = prefScanFolders

    /** The running count scan of each shown row, by path (IdleAction kind 0). */
    @JvmField val continuations = HashMap<Any, Any?>()

    /**
     * The user toggled select-all: every folder of the tree is checked or unchecked and the
     * selection is saved. Changes made from code (isSelectAllUpdating false) are ignored.
     */
    fun selectAll(isChecked: Boolean) {
        // The text updater runs for every change, code-driven ones included; only user changes
        // reach the tree below.
        lifecycleScope.launch(block = SelectAllTextUpdater(null, this, isChecked) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        if (!isSelectAllUpdating) return
        // After the view is destroyed there is no binding, and the toggle is dropped.
        val b = binding ?: return
        lifecycleScope.launch {
            TreeSelectionUpdater(isChecked, this@FolderTargetDialog2, b).run()
        }
    }

    companion object
}
