package app.gallery2;

import android.view.View;

import app.ui.TaggedDispatcher;
import com.easy.apps.easygallerypro.R;
import treeview.NodeView;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final FolderSelectionFragment fragment;
    public final NodeView item;

    public FolderLongClickListener(FolderSelectionFragment fragment, NodeView item) {

        this.fragment = fragment;
        this.item = item;
    }

    /**
     * Returning true consumes the long press, so no plain click follows on the same touch.
     */
    @Override
    public final boolean onLongClick(View v) {
        FolderSelectionFragment owner = this.fragment;
        th.l_2.f(owner, "this$0");
        NodeView item = this.item;
        th.l_2.f(item, "$item");
        g7.t_2 popup = new g7.t_2(owner.e0(), v, 80);
        owner.c0().getMenuInflater().inflate(R.menu.new_folder_context_menu, (m.k_2) popup.r);
        popup.h();
        // The menu item handler is attached before i() is called.
        popup.u = new TaggedDispatcher(owner, 4, item);
        popup.i();
        return true;
    }
}
