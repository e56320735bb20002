/*
 * RecyclerView adapter that shows a fixed list of MenuItem2 entries as popup rows. Each row is
 * inflated from the item layout and held in a MenuItemViewHolder. Binding sets the row text from
 * the title resource, shows or hides the icon depending on whether iconRes is set, and attaches a
 * click action that carries this adapter and the item. The owning PopupMenuFragment is kept as
 * clickListener.
 */
package app.popupmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContextRecyclerAdapter;
import app.ui.ClickListenerAction;

import com.easy.apps.easygallerypro.databinding.ItemPopupMenuBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemAdapter extends ContextRecyclerAdapter {
    public final List items;
    public final PopupMenuFragment clickListener;

    public MenuItemAdapter(Context context, List items, PopupMenuFragment clickListener) {
        super(context);
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
        MenuItem2 menuItem = (MenuItem2) items.get(position);
        Intrinsics.checkNotNullParameter(menuItem, "item");
        ItemPopupMenuBinding binding = menuItemViewHolder.binding;
        TextView tvItemText = binding.itemText;
        Intrinsics.checkNotNullExpressionValue(tvItemText, "itemText");
        tvItemText.setText(menuItem.titleRes);
        Integer iconRes = menuItem.iconRes;
        // A null icon sets the icon view to GONE so the text takes its space; the other branch
        // sets VISIBLE again, because a recycled row may have been hidden for an earlier item.
        if (iconRes == null) {
            View iconImage = binding.icon;
            Intrinsics.checkNotNullExpressionValue(iconImage, "icon");
            iconImage.setVisibility(8);
        } else {
            View iconImage2 = binding.icon;
            Intrinsics.checkNotNullExpressionValue(iconImage2, "icon");
            iconImage2.setVisibility(0);
            binding.icon.setImageResource(iconRes);
        }
        // Each bind installs a new listener, which replaces the one a recycled view still held for
        // its previous item.
        ClickListenerAction clickListener = new ClickListenerAction(this, 5, menuItem);
        menuItemViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemPopupMenuBinding inflate = ItemPopupMenuBinding.inflate(this.inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new MenuItemViewHolder(inflate);
    }
}
