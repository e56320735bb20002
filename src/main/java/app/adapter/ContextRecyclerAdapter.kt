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
    val attachedHolders = LinkedHashSet<RecyclerView.ViewHolder>()

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        attachedHolders.remove(holder)
    }
}
