package app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter base that keeps the context's layout inflater and the holders currently
 * attached to the window (subclasses add them in onViewAttachedToWindow; they leave on detach).
 */
abstract class ContextRecyclerAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(context)

    @JvmField
    val boundHolders = LinkedHashSet<RecyclerView.ViewHolder>()

    /** The same holders, under the name the Kotlin adapters and dialogs use. */
    val attachedHolders: LinkedHashSet<RecyclerView.ViewHolder>
        get() = boundHolders

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        boundHolders.remove(holder)
    }
}
