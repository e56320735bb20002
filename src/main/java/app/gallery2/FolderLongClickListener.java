/*
 * Long-press handler for a folder tree row. It opens a popup menu of new-folder actions at the
 * pressed view and hands the chosen item, together with the fragment and the pressed node, to
 * TaggedDispatcher kind 4.
 */
package app.gallery2;

import android.view.View;

import app.ui.listeners.TaggedDispatcher;
import com.easy.apps.easygallerypro.R;
import treeview.NodeView;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final FolderSelectionFragment fragment;
    public final NodeView item;

    public FolderLongClickListener(FolderSelectionFragment fragment, NodeView item) {

        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        FolderSelectionFragment owner = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        NodeView item = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        // 80 is the value of Gravity.BOTTOM, which sets how the popup aligns to the pressed view.
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(owner.requireContext(), v, 80);
        owner.requireActivity().getMenuInflater().inflate(R.menu.new_folder_context_menu, popup.getMenu());
        popup.setForceShowIcon(true);
        // The menu item handler is attached before show() is called.
        popup.setOnMenuItemClickListener(new TaggedDispatcher(owner, 4, item));
        popup.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
