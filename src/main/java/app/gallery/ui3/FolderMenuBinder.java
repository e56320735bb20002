/*
 * Callback with two unrelated jobs, chosen by which constructor ran. Type 0 fills a folder menu
 * dialog binding: the title, and labels and icons that switch between lock and unlock, include and
 * exclude, pin and unpin, and hide and unhide, based on the folder, flag and stored preferences,
 * plus trash-only changes. Type 1 receives a Throwable. It searches a TreeView's roots for the
 * node whose nodeId equals key, gathers the roots that list key among their parent ids, and passes
 * both to the tree's tagFilter listener. owner is cast by type, so the constructor used decides
 * which case is valid.
 */
package app.gallery.ui3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.media2.GalleryUtils;
import app.media2.ItemSorter;
import app.tree.OnItemClickListener;
import app.tree.TreeView;
import renmero.prefs.PrefScanFolders;
import renmero.prefs.PrefSortGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import treeview.NodeView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogMenuFolderBinding;

import java.util.ArrayList;

public final class FolderMenuBinder implements Function1 {
    /**
     * 0 when built with a FolderMenuDialog and 1 when built with a TreeView; invoke casts owner to
     * match.
     */
    public final int type;
    public final Object owner;
    /**
     * In case 0 this path is checked against the scan-folder data; in case 1 it is the node id
     * searched for.
     */
    public final String key;
    /**
     * In case 0, true selects the unlock icon and text and false the lock ones; in case 1 it is
     * passed unchanged to onItemClick.
     */
    public final boolean flag;

    public FolderMenuBinder(FolderMenuDialog owner, String key, boolean flag) {
        this.type = 0;
        this.owner = owner;
        this.key = key;
        this.flag = flag;
    }

    public FolderMenuBinder(TreeView owner, boolean flag, String key) {
        this.type = 1;
        this.owner = owner;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object found = null;
        String key = this.key;
        Object owner = this.owner;
        switch (this.type) {
            case 0: {
                DialogMenuFolderBinding useVB = (DialogMenuFolderBinding) value;
                Object dialogBindingFactory = FolderMenuDialog.Companion;
                FolderMenuDialog this$0 = (FolderMenuDialog) owner;
                useVB.title.setText(GalleryUtils.toDisplayPath(this$0.getFolder4().getPath()));
                boolean trash = this$0.getFolder4().isTrash();
                // View.GONE is 8 and View.VISIBLE is 0; the visibility calls below use these
                // values.
                int gone = 8;
                // For the trash folder, rename and exclude are hidden and delete becomes "clear
                // trash". Delete is shown only when the folder is not empty.
                if (trash) {
                    View rename = useVB.rename;
                    rename.setVisibility(8);
                    View exclude = useVB.exclude;
                    exclude.setVisibility(8);
                    AppCompatTextView delete = useVB.delete;
                    // Layout direction 0 is left-to-right, so the icon goes in the left slot there
                    // and in the right slot otherwise. Either way it sits at the leading side of
                    // the text. The lock, exclude, pin and hide rows use the same pattern.
                    delete.setCompoundDrawablesWithIntrinsicBounds(delete.getLayoutDirection() == 0
                            ? R.drawable.ic_trash_design : 0, 0,
                            delete.getLayoutDirection() == 0 ? 0 : R.drawable.ic_trash_design, 0);
                    delete.setText(R.string.clear_trash);
                    delete.setVisibility(!this$0.getFolder4().isEmpty() ? 0 : 8);
                    // The later hide and unhide block runs only for folders that are not trash, so
                    // these trash texts are not overwritten.
                    useVB.hideSHow.setText(R.string.hide_recycler_bin);
                    useVB.folderCover.setText(R.string.trash_cover);
                }
                PrefScanFolders prefScanFolders = this$0.prefScanFolders;
                // true offers the exclude action and false offers include, as the two ternaries
                // below show.
                boolean pathPredicate = prefScanFolders.getFoldersData().pathPredicate(key);
                AppCompatTextView lock = useVB.lock;
                // Example: with flag true in LTR, the left drawable is ic_unlock, the right is 0,
                // and the text is unlock_folder.
                int lockIcon = flag ? R.drawable.ic_unlock : R.drawable.ic_lock;
                lock.setCompoundDrawablesWithIntrinsicBounds(lock.getLayoutDirection() == 0 ? lockIcon : 0, 0,
                        lock.getLayoutDirection() == 0 ? 0 : lockIcon, 0);
                lock.setText(flag ? R.string.unlock_folder : R.string.lock_folder);
                // For trash folders exclude was hidden above; it is still restyled here, but it
                // stays hidden.
                AppCompatTextView exclude = useVB.exclude;
                int excludeIcon = !pathPredicate ? R.drawable.ic_include_action : R.drawable.ic_exclude_action;
                exclude.setCompoundDrawablesWithIntrinsicBounds(exclude.getLayoutDirection() == 0 ? excludeIcon : 0, 0,
                        exclude.getLayoutDirection() == 0 ? 0 : excludeIcon, 0);
                exclude.setText(!pathPredicate ? R.string.include_folder : R.string.exclude_folder);
                AppCompatTextView pin = useVB.pin;
                // Pinned folders are offered unpin, and the rest are offered pin.
                int pinIcon = this$0.getFolder4().getPinned() ? R.drawable.ic_unpin : R.drawable.ic_pin;
                pin.setCompoundDrawablesWithIntrinsicBounds(pin.getLayoutDirection() == 0 ? pinIcon : 0, 0,
                        pin.getLayoutDirection() == 0 ? 0 : pinIcon, 0);
                pin.setText(this$0.getFolder4().getPinned() ? R.string.unpin_folder : R.string.pin_folder);
                if (!this$0.getFolder4().isTrash()) {
                    AppCompatTextView hideSHow = useVB.hideSHow;
                    int hideIcon = this$0.getFolder4().isHidden() ? R.drawable.ic_visible : R.drawable.ic_invisible;
                    hideSHow.setCompoundDrawablesWithIntrinsicBounds(hideSHow.getLayoutDirection() == 0 ? hideIcon : 0, 0,
                            hideSHow.getLayoutDirection() == 0 ? 0 : hideIcon, 0);
                    hideSHow.setText(this$0.getFolder4().isHidden() ? R.string.unhide_folder : R.string.hide_folder);
                }
                View sort = useVB.sort;
                ItemSorter itemSorter = this$0.itemSorter;
                // sort is visible only when the stored folder order is Manual. valueOf throws
                // IllegalArgumentException if the stored string matches no SortFolderBy constant.
                sort.setVisibility(PrefSortGroup.SortFolderBy.valueOf(itemSorter.getPrefSortGroup().getSortFolderBy())
                        == PrefSortGroup.SortFolderBy.Manual ? 0 : gone);
                return unit;
            }
            default: {
                Throwable error = (Throwable) value;
                TreeView treeView = (TreeView) owner;
                ArrayList roots = treeView.roots;
                // Linear search in list order; the first node whose nodeId equals key wins, and
                // later matches are ignored.
                for (Object node : roots) {
                    if (((NodeView) node).nodeId.equals(key)) {
                        found = node;
                        break;
                    }
                }
                NodeView parent = (NodeView) found;
                // When no root has this id, nothing is reported.
                if (parent != null) {
                    ArrayList children = new ArrayList<>();
                    // Children come from the same roots list: every node whose parentNodeIds
                    // contains key, in list order. Example: roots A(id a), B(parents [a]) and
                    // C(parents [b]) with key a give parent A and children [B].
                    for (Object node : roots) {
                        if (((NodeView) node).parentNodeIds.contains(key)) {
                            children.add(node);
                        }
                    }
                    OnItemClickListener onItemClickListener = treeView.tagFilter;
                    // With no tagFilter set, the lookup result is dropped.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(parent, children, flag);
                    }
                }
                return unit;
            }
        }
    }
}
