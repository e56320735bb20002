package app.tree

import adapter.ItemAdapter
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
    conflictPolicy: ConflictPolicy,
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
                conflictPolicy)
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
            it.addAll(h.parentNodeIds)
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
                    visibleNodes.any { it.nodeId == child.name }
            }
            // A matched node stays expanded only if at least one child in its subtree also passed
            // the predicate.
            node.isExpanded = visible
        }

        notifyDataChanged()
    }

    fun flatten(): List<TreeItem> {
        val first = roots.asSequence().filter {
            it.isExpanded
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
        loadJob.invokeOnCompletion(FolderMenuBinder(this, checked, nodeId))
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
}
