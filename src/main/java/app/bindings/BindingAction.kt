package app.bindings

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.appearance.ExcludeFilterLambda
import app.gallery.list.MediaAdapter
import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding
import renmero.items.Cluster

/**
 * A block run on the collections page's binding with one captured value [arg]; [kind] picks it.
 * Kind 2 (ClusterPageCallback, the duplicates scan's result): the Duplicates tile's count becomes
 * the size of the found list in [arg], and the tile is drawn again if the page lists it.
 */
class BindingAction(
    val kind: Int,
    val arg: Any?,
) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (kind) {
            2 -> {
                val b = binding as PageCollectionFragmentBinding
                val adapter = (b.recycler as RecyclerView).adapter as? MediaAdapter ?: return
                val index = adapter.items.indexOfFirst { it is Cluster.Duplicate }
                if (index < 0) return
                ExcludeFilterLambda(2, arg as List<Any?>).invoke(adapter.items[index])
                adapter.notifyItemChanged(index)
            }
        }
    }
}
