package app.gallery2

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.gallery.ui3.IdleAction
import app.tree.OnItemClickListener
import app.tree.TreeView
import app.tree.path
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.view.MediaFileUtils
import treeview.NodeView
import renmero.items.FoldersData
import renmero.treeview.model.TreePath
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows folder paths as a checkable tree and publishes the selection under
 * "folder_scan_selection_data"; isIncludeFolders picks the include or exclude keys.
 */
class FolderSelectionFragment2 :
    BaseMediaFragment(BindingInflater(1)),
    OnItemClickListener {


    private val foldersData: FoldersData by arguments()
    private val isIncludeFolders: Boolean by arguments()

    private val treePaths: List<TreePath> by arguments()
    fun isIncludeFolders3() = isIncludeFolders
    fun getTreePaths2() = treePaths

    /**
     * The writers of the three arguments above, for FoldersPagerAdapter: each puts its value in
     * the arguments under the name of its property in [delegatedProperties], where the readers
     * above take it back.
     */
    @JvmField val foldersDataDelegate = com.google.android.gms.internal.measurement.e5_2.b(this, null)
    @JvmField val isFirstDelegate = com.google.android.gms.internal.measurement.e5_2.b(this, null)
    @JvmField val treePathsDelegate = com.google.android.gms.internal.measurement.e5_2.b(this, null)

    companion object {
        /** foldersData, isIncludeFolders (the first page lists the included folders), treePaths. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            FolderSelectionFragment2::foldersData,
            FolderSelectionFragment2::isIncludeFolders,
            FolderSelectionFragment2::treePaths,
        )
    }


    @JvmField var adapter: TreeView? = null

    private var nestedFolders: Boolean = false

    private var selectionJob: Job? = null
    @JvmField var scanJob: Job? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Later coroutines reach the adapter only through ?. calls, so once the view is gone they
        // skip their work.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts from the stored nested setting of whichever side, include or exclude, this screen
        // edits.
        nestedFolders =
            if (isIncludeFolders) foldersData.nestedFoldersInclude else foldersData.nestedFoldersExclude
        runOnReady {
            selectAll.setOnCheckedChangeListener(app.gallery.ui3.CheckChangeHandler(this@FolderSelectionFragment2, this, 2))

            TreeView(
                requireContext(), treePaths, allowedPaths = treePaths, this@FolderSelectionFragment2
            ).also { adapter ->
                this@FolderSelectionFragment2.adapter = adapter
                recycler.setUp(adapter)
                // allowCheck is still true here. applyIncludeSelection replaces it once treePaths
                // has been checked.
                adapter.suspendAll(allowCheck)
                adapter.setOfCheckedPaths(if (isIncludeFolders) foldersData.selectedFoldersInclude else foldersData.selectedFoldersExclude)
                recycler.consumeNavInsets()

                // ifExist restores the checked and expanded paths from the maps and turns
                // nestedFolders on. Both branches then recompute allowCheck.
                OnContinueCallback(fragment = this@FolderSelectionFragment2,
                    ifExist = {
                        this@FolderSelectionFragment2.nestedFolders = true

                        adapter.setOfCheckedPaths(ArrayList(checkedPaths.keys))
                        adapter.setPathsToExpand(ArrayList(expandedPaths.keys))
                        lifecycleScope.launch {
                            applyIncludeSelection()
                        }
                    },
                    ifNotExist = {

                        lifecycleScope.launch {
                            applyIncludeSelection()
                        }

                    })

                // The rest of the view setup that DispatchLambda 15 holds: the nested box, a lone
                // top folder opened, and the select-all box synced once the tree has loaded.
                this.nestedFolders.isChecked = includeNested
                this.nestedFolders.setOnCheckedChangeListener(listeners.UnlockCheckedListener(2, this@FolderSelectionFragment2))
                if (treePaths.size == 1) adapter.expandPath(treePaths.first().path) { true }
                adapter.locate("") { lifecycleScope.launch(block = SelectAllSync(this, this@FolderSelectionFragment2, null)) }
            }
        }


    }

    var allowCheck = true

    /** Set once the select-all checkbox has first been synced; select-all toggles before that are ignored. */
    @JvmField var isInitialized = false
    val checkedPaths = hashMapOf<Any?, Any?>()
    @JvmField val expandedPaths = hashMapOf<Any?, Any?>()
    @JvmField var searchQuery = ""

    fun saveState() {


        // With the adapter gone, the path list is stored as null.
        requireActivity().supportFragmentManager.setFragmentResult("folder_scan_selection_data", bundleOf().apply {
            putBoolean(
                if (isIncludeFolders) "nested_visible" else "nested_invisible", nestedFolders
            )

            putStringArrayList(
                if (isIncludeFolders) "visible_paths" else "invisible_paths",
                adapter?.flatten()?.map { it.path } as java.util.ArrayList<String>?
            )

        })

    }

    override fun bind(holder: View, item: NodeView) {
        val b = FolderScanItemBinding.bind(holder)
        val node = item.data as TreePath

        b.name.highlightText(node.name, searchQuery)
        // Rows inside a hidden directory are dimmed to half opacity.
        b.name.alpha = if (isPathInHiddenDirectory(node.path)) 0.5f else 1f
        b.folder.alpha = if (isPathInHiddenDirectory(node.path)) 0.5f else 1f
        // IdleAction runs only once the main queue has nothing else to do, so it does not slow
        // down binding.
        Looper.getMainLooper().queue.addIdleHandler(
            IdleAction(this, node, b, 2)
        )
        lifecycleScope.launch {
            if (node.isEmpty) {
                b.arrow.visibility = View.INVISIBLE
            } else {
                b.arrow.visibility = View.VISIBLE

            }

        }
        // Rows are recycled, so the rotation is reset on every bind: 90 degrees when expanded, 0
        // when collapsed.
        b.arrow.rotation = if (item.isExpanded) 90f else 0f

        holder.setOnClickListener {
            if (item.isExpanded) item.collapse() else item.expand()
            // isExpanded is read after the toggle, so the arrow turns toward the new state.
            b.arrow.animate().rotation(if (item.isExpanded) 90f else 0f).setDuration(200).start()
        }

        // The old listener is cleared before isChecked is set, so the previous row's item gets no
        // event from this change.
        b.checkbox.setOnCheckedChangeListener(null)
        b.checkbox.setButtonIconDrawable(null)
        b.checkbox.isEnabled = adapter?.isCheckable ?: true
        if (b.checkbox.isChecked != item.isChecked) {
            b.checkbox.isChecked = item.isChecked
        }


        // An unchecked item whose path is among the adapter's flattened paths is ticked after
        // binding finishes.
        if (!item.isChecked) {
            adapter?.flatten()?.map { it.path }?.let { actiPaths ->
                lifecycleScope.launch {
                    if (item.path in actiPaths) {
                        b.checkbox.isChecked = true;
                    }

                }
            }
        }
        b.checkbox.setOnClickListener {
            // The value is read after the click has toggled the box, so false means the user just
            // unchecked it.
            val isChecked = b.checkbox.isChecked
            val isExpanded = item.isExpanded
            adapter?.setChecked(item.nodeId, isChecked)


            // Only expanded nodes pass an uncheck up to their ancestors. The walk stops at the
            // node with no parent.
            if (isExpanded) {

                // Unchecking a node also unchecks all of its ancestors
                fun handleCheckParent(item: NodeView) {
                    if (!isChecked) {
                        item.parent?.let { parent ->
                            parent.isChecked = false

                            handleCheckParent(parent)
                        }
                    }
                }
                handleCheckParent(item)

            }

        }


    }

    suspend fun readIncludeFlag(): Boolean {
        return withContext(Dispatchers.IO) {
            // An empty treePaths turns off checking for the whole tree.
            treePaths.isNotEmpty()
        }
    }

    suspend fun applyIncludeSelection() {
        val includeFlag = readIncludeFlag()
        // allowCheck and the adapter are only touched on the main thread.
        withContext(Dispatchers.Main) {
            allowCheck = includeFlag
            adapter?.suspendAll(allowCheck)
        }
    }

    override fun onItemClick(
        item: NodeView,
        selectedItems: ArrayList<*>,
        isSelected: Boolean,
    ) {
        adapter?.updateCheckedState(listOf(item), isSelected)

        adapter?.notifyDataChanged()



        viewBinding?.let { b ->

            selectionJob?.cancel()

            selectionJob = lifecycleScope.launch {
                FolderSelectionContinuation(b, this@FolderSelectionFragment2)
            }
        }

    }


    /** The size jobs of the shown rows by path (the cache FolderScanContinuation fills). */
    val pendingSizes: HashMap<Any?, Any?>
        get() = checkedPaths

    /** The tree whose checked states follow the include selection. */
    val includeFoldersDelegate: TreeView?
        get() = adapter

    suspend fun isAllSelected(): Boolean = coroutineScope { compareCount(this@FolderSelectionFragment2) }

    /** Runs action on the view binding once the view has been laid out. */
    fun postAction(action: (Any?) -> Any?) {
        view?.post { withBinding(action) }
    }

    /** The tree, under the name the view setup (DispatchLambda 15) gives it. */
    var treeController: TreeView?
        get() = adapter
        set(value) {
            adapter = value
        }

    /** Whether nested folders count too, for the side this screen edits. */
    var includeNested: Boolean
        get() = nestedFolders
        set(value) {
            nestedFolders = value
        }

    fun getFoldersData2(): FoldersData = foldersData

    /** The view binding while the view exists. */
    val viewBinding: FragmentFolderSelectionBinding?
        get() = binding as FragmentFolderSelectionBinding?

    /** Runs block on the view binding, if the view exists. */
    fun runOnReady(block: FragmentFolderSelectionBinding.() -> Unit) {
        viewBinding?.block()
    }

    /**
     * ifExist when an earlier view of this fragment left its rows' state in the maps (the view is
     * made again), else ifNotExist.
     */
    fun OnContinueCallback(
        fragment: FolderSelectionFragment2,
        ifExist: () -> Unit,
        ifNotExist: () -> Unit,
    ) {
        if (fragment.expandedPaths.isNotEmpty()) ifExist() else ifNotExist()
    }

    /** Shows the tree's rows in this recycler, one under another. */
    fun RecyclerView.setUp(tree: TreeView) {
        layoutManager = LinearLayoutManager(context)
        this.adapter = tree.binding
    }

    /** Pads the bottom by the navigation bar, so the last rows are not hidden under it. */
    fun RecyclerView.consumeNavInsets() {
        val bottom = paddingBottom
        clipToPadding = false
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            view.updatePadding(bottom = bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    fun TextView.highlightText(text: String, query: String) {
        MediaFileUtils.highlightText(this, text, query)
    }

    fun isPathInHiddenDirectory(path: String): Boolean = MediaFileUtils.isPathInHiddenDirectory(path)

    /** A folder with no folders inside it. */
    val TreePath.isEmpty: Boolean
        get() = children.isEmpty()

    /** The checked state of a row; setting it updates the tree's node and redraws. */
    var NodeView.isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
            adapter?.updateCheckedState(nodeId, value)
            adapter?.notifyDataChanged()
        }

    /** The node of the folder that holds this one, if loaded. */
    val NodeView.parent: NodeView?
        get() {
            val parentId = parentNodeIds.lastOrNull() ?: return null
            return adapter?.roots?.find { it.nodeId == parentId }
        }

    fun NodeView.expand() {
        isExpanded = true
        adapter?.expandPath(nodeId) { true }
    }

    fun NodeView.collapse() {
        isExpanded = false
        adapter?.setQuery(nodeId)
    }
}
