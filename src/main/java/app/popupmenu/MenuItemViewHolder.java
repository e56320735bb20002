/*
 * Row holder for the popup menu list that keeps the inflated item binding, so MenuItemAdapter can
 * reach the text and icon views.
 */
package app.popupmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.apps.easygallerypro.databinding.ItemPopupMenuBinding;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemPopupMenuBinding binding;

    public MenuItemViewHolder(ItemPopupMenuBinding itemPopupMenuBinding) {
        super(itemPopupMenuBinding.getRoot());
        this.binding = itemPopupMenuBinding;
    }
}
