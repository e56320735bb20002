package app.tree

import adapter.ItemAdapter
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.apps.easygallerypro.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui3.FolderMenuBinder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import treeview.NodeView
import treeview.TreeItem

class TreeView(
    private val lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
    style: Int,
    indentation: Int,
    rootItems: ArrayList<NodeView>,
    @JvmField val tagFilter: OnItemClickListener,
    private val isFilterOn: Boolean,
    startDir: Pair<*,*>
) {
    @JvmField val roots = ArrayList<NodeView>()
    private var loadJob: Job
    var expanded: (() -> Boolean) = { false }
    var binding: ItemAdapter? = null
    private var filterJob: Job
    private var filterPredicate: suspend (TreeItem) -> Boolean = { true }
    @JvmField val visibleNodes = ArrayList<NodeView>()
    private val dispatchUpdates = true

    init {
        loadJob = lifecycleOwner.lifecycleScope.launch {
            treeLoad()
        }
        val path = ArrayList<NodeView>()
        loadJob = lifecycleOwner.lifecycleScope.launch {
            treeBuild(
                path,
                this@TreeView,
                rootItems,
                recyclerView,
                startDir,
                style,
                tagFilter,
                indentation)
        }
        filterJob = lifecycleOwner.lifecycleScope.launch {
            treeReset()
        }
    }

    /**
     * Children are rebuilt from h's ancestors plus h, so a node under two ancestors yields
     * children at nodeLevel 3, all collapsed. They go into roots only and become visible on the
     * next filter.
     */
    suspend fun collectNodes(h: NodeView, path: List<NodeView>) {
        (roots as MutableList<NodeView>).removeAll(h.nodeMatcher())
        (visibleNodes as MutableList<NodeView>).removeAll(h.nodeMatcher())
        val parentIds = ArrayList<String>().also {
            it.addAll(h.parentNodeIds as List<String>)
            it.add(h.nodeId)
        }
        val nodeChildren = ArrayList<NodeView>().also {
            val result = buildNodes(parentIds, path, mapTo = false)
            it.addAll(result ?: listOf())
            for (el in it) {
                el.nodeLevel = el.parentNodeIds.size
                el.isExpanded = false
            }
        }
        (roots as MutableList<NodeView>).addAll(nodeChildren)
    }

    fun setQuery(query: String) {
        // Cancelling first means only the latest query ever writes visibleNodes.
        filterJob.cancel()
        filterJob = lifecycleOwner.lifecycleScope.launch {
            applyQuery(query)
        }
    }

    fun setExpanded(nodeId: String, expanded: Function0<Boolean>) {
        filterJob = lifecycleOwner.lifecycleScope.launch {
            applyExpanded(nodeId, expanded)
        }
    }

    /**
     * Suspends until loadJob finishes; invokeOnCompletion runs the handler at once if the job is
     * already complete, so calling this after loading does not hang.
     */
    suspend fun filter(
        predicate: suspend (TreeItem) -> Boolean,
    ) {
        // Wait until the tree has finished loading
        suspendCoroutine<Unit> { cont ->
            loadJob.invokeOnCompletion { cont.resume(Unit) }
        }
        this.filterPredicate = predicate
        val matched = (ArrayList<NodeView>()).also {
            for (n in roots) {
                if (!predicate(n.data)) continue
                it.add(n)
            }
        }
        (visibleNodes as MutableList<NodeView>).let {
            it.clear()
            it.addAll(matched)
        }
        // Expands every ancestor of a matched node that is itself visible, so matches inside
        // collapsed branches show their path.
        for (node in matched) {
            for (parentId in node.parentNodeIds) {
                visibleNodes.find { it.nodeId == parentId }?.isExpanded = true
            }
            val subtree = node.data.fetchSubtree() as List<TreeItem>
            // Entry 0 of the subtree is skipped as the node itself, so a size of 1 or less means
            // there are no children to show.
            if (subtree.size <= 1) {
                node.isExpanded = false
                continue
            }
            val visible = subtree.subList(
                1,
                subtree.size).any { child ->
                    visibleNodes.any { it.nodeId == child.path }
            }
            // A matched node stays expanded only if at least one child in its subtree also passed
            // the predicate.
            node.isExpanded = visible
        }

        notifyDataChanged()
    }

    fun flatten(): List<TreeItem> {
        val first = roots.asSequence().filter {
            it.isSelected
        }
        val second = first.map {
            it.data
        }
        return second.toList()
    }

    suspend fun buildNodes(
        nodeIds: List<String>,
        items: List<NodeView>,
        mapTo: Boolean,
    ) =
        withContext(Dispatchers.IO) {
            items.buildNodesOn(nodeIds, mapTo)
        }

    fun notifyDataChanged() {
        if (!dispatchUpdates) return
        val binding = binding ?: return
        val newList = visibleNodes.map { it.copy() }
        // The differ runs this callback after the new list is committed.
        val callback = Runnable { expanded() }
        binding.differ.submitList(newList, callback)
    }

    fun setChecked(nodeId: String, checked: Boolean) {
        // Deferred until loading completes, or run at once if it already has.
        loadJob.invokeOnCompletion { FolderMenuBinder(this, checked, nodeId).invoke(it) }
    }

    /**
     * Matching is by nodeId because the nodes passed in may be separate instances from those held
     * in roots and visibleNodes.
     */
    fun updateCheckedState(selected: List<NodeView>, isSelected: Boolean) {
        for (n in selected) {
            n.isSelected = isSelected
        }
        for (node in selected) {
            for (h in roots) {
                if (node.nodeId != h.nodeId) continue
                h.isSelected = isSelected
            }
            for (h in visibleNodes) {
                if (node.nodeId != h.nodeId) continue
                h.isSelected = isSelected
            }
        }
    }

    fun indexOf(nodeId: String): Int {
        for (k in visibleNodes.indices) {
            val currentNode = visibleNodes[k]
            if (currentNode.nodeId == nodeId) return k
        }
        // -1 means the id is not currently visible.
        return -1
    }

    /**
     * Runs onFound on the main thread once the tree has loaded, so the node of nodeId can be
     * checked and shown by the caller.
     */
    fun locate(nodeId: String, onFound: () -> Any?) {
        loadJob.invokeOnCompletion {
            lifecycleOwner.lifecycleScope.launch { onFound() }
        }
    }

    /** The ticked nodes (the folders the page includes, or excludes). */
    fun visibleItems(): List<NodeView> = roots.filter { it.isSelected }

    /** Sets the checked state of the node of nodeId. */
    fun updateCheckedState(nodeId: String, isSelected: Boolean) {
        updateCheckedState(roots.filter { it.nodeId == nodeId }, isSelected)
    }

    /** The items the tree was made for by the context constructor; null when built otherwise. */
    var allowedPaths: List<TreeItem>? = null

    /** Whether rows may be checked now; suspendAll switches it for the whole tree. */
    var isCheckable = true

    /**
     * A tree of folder_scan_item rows, indented 16 dp per level, for the given top-level items;
     * listener is also the lifecycle owner. Its rows go to a recycler through binding.
     */
    constructor(
        context: Context,
        items: List<TreeItem>,
        allowedPaths: List<TreeItem>,
        listener: OnItemClickListener,
    ) : this(
        listener as LifecycleOwner,
        RecyclerView(context),
        R.layout.folder_scan_item,
        (16 * context.resources.displayMetrics.density).toInt(),
        ArrayList(items.map { it.toRootNode() }),
        listener,
        true,
        Pair(null, null),
    ) {
        this.allowedPaths = allowedPaths
    }

    /** Allows or forbids checking rows in the whole tree, and redraws it. */
    fun suspendAll(enabled: Boolean) {
        isCheckable = enabled
        notifyDataChanged()
    }

    /** Checks the nodes of the given paths once the tree has loaded. */
    fun setOfCheckedPaths(paths: List<*>) {
        for (path in paths) {
            if (path is String) setChecked(path, true)
        }
    }

    /** Expands the nodes of the given paths once the tree has loaded. */
    fun setPathsToExpand(paths: List<*>) {
        for (path in paths) {
            if (path is String) expandPath(path) { true }
        }
    }

    /** Expands the node of path; onExpanded runs once the new rows are shown. */
    fun expandPath(path: String, onExpanded: () -> Any?) {
        filterJob = lifecycleOwner.lifecycleScope.launch {
            applyExpanded(path, onExpanded)
        }
    }

    /** Collapses an expanded node and expands a collapsed one. */
    fun toggleExpanded(item: NodeView) {
        if (item.isExpanded) setQuery(item.nodeId) else expandPath(item.nodeId) { true }
    }

    /** Checks an unchecked node and unchecks a checked one. */
    fun toggleChecked(item: NodeView) {
        setChecked(item.nodeId, !item.isSelected)
    }

    /** Starts each build from empty lists, so no node is held twice. */
    private fun treeLoad() {
        roots.clear()
        visibleNodes.clear()
    }

    /**
     * Makes the row adapter and gives it to recyclerView, then loads the nodes below rootItems
     * (into path, then roots) and shows the top-level ones; startDir (node id, callback) names a
     * node to expand at once.
     */
    private suspend fun treeBuild(
        path: ArrayList<NodeView>,
        tree: TreeView,
        rootItems: List<NodeView>,
        recyclerView: RecyclerView,
        startDir: Pair<*, *>,
        style: Int,
        listener: OnItemClickListener,
        indentation: Int,
    ) {
        val adapter = ItemAdapter(style, IndentingListener(listener, indentation))
        tree.binding = adapter
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
        withContext(Dispatchers.IO) {
            for (root in rootItems) {
                path.addAll(subtreeNodes(root))
            }
        }
        roots.addAll(path)
        visibleNodes.addAll(rootItems)
        notifyDataChanged()
        val startId = startDir.first as? String ?: return
        expandNode(startId, startDir.second as? Function0<*> ?: { true })
    }

    /** A root's node, then the nodes of the items below it, each before the nodes inside it. */
    private suspend fun subtreeNodes(root: NodeView): List<NodeView> {
        val nodes = arrayListOf(root)
        val subtree = root.data.fetchSubtree() as List<TreeItem>
        for (item in subtree.drop(1)) {
            val parent = nodes.lastOrNull { it.data.canContain(item) } ?: root
            val parentIds = ArrayList<String>(parent.parentNodeIds as List<String>).also { it.add(parent.nodeId) }
            nodes.add(NodeView(item, item.path, parentIds, false, parentIds.size, false))
        }
        return nodes
    }

    /** No filter: every node passes. */
    private fun treeReset() {
        filterPredicate = { true }
    }

    /** Collapses the node of nodeId (query): the rows below it are no longer shown. */
    private suspend fun applyQuery(query: String) {
        awaitLoaded()
        roots.find { it.nodeId == query }?.isExpanded = false
        visibleNodes.find { it.nodeId == query }?.isExpanded = false
        visibleNodes.removeAll { it.parentNodeIds.contains(query) }
        notifyDataChanged()
    }

    private suspend fun applyExpanded(nodeId: String, expanded: Function0<*>) {
        awaitLoaded()
        expandNode(nodeId, expanded)
    }

    /**
     * Expands the node of nodeId, loading its children first when none are known; callback runs
     * once, after the list with the new rows is shown.
     */
    private suspend fun expandNode(nodeId: String, callback: Function0<*>) {
        val node = roots.find { it.nodeId == nodeId } ?: return
        if (roots.none { it.parentNodeIds.lastOrNull() == nodeId }) {
            val items = withContext(Dispatchers.IO) { node.data.fetchChildren() as List<TreeItem> }
            collectNodes(node, items.map { it.toRootNode() })
        }
        node.isExpanded = true
        val index = indexOf(nodeId)
        if (index >= 0) {
            visibleNodes[index].isExpanded = true
            visibleNodes.removeAll { it.parentNodeIds.contains(nodeId) }
            visibleNodes.addAll(index + 1, shownBelow(nodeId))
        }
        this.expanded = {
            this.expanded = { false }
            callback.invoke()
            true
        }
        notifyDataChanged()
    }

    /** The rows shown below the node of nodeId: its children, each followed by its own if expanded. */
    private fun shownBelow(nodeId: String): List<NodeView> {
        val out = ArrayList<NodeView>()
        for (child in roots.filter { it.parentNodeIds.lastOrNull() == nodeId }) {
            out.add(child)
            if (child.isExpanded) out.addAll(shownBelow(child.nodeId))
        }
        return out
    }

    /** Suspends until the tree has loaded (at once if it has). */
    private suspend fun awaitLoaded() {
        suspendCoroutine<Unit> { cont ->
            loadJob.invokeOnCompletion { cont.resume(Unit) }
        }
    }

    /** Matches the nodes below this one. */
    private fun NodeView.nodeMatcher(): (NodeView) -> Boolean {
        val id = nodeId
        return { it.parentNodeIds.contains(id) }
    }

    /** Nodes for the items of this list under the given parents, at their level. */
    private fun List<NodeView>.buildNodesOn(nodeIds: List<String>, mapTo: Boolean): List<NodeView> =
        map { NodeView(it.data, it.nodeId, ArrayList(nodeIds), mapTo && it.isExpanded, nodeIds.size, it.isSelected) }

    private fun NodeView.copy(): NodeView = NodeView.copy(this)
}
