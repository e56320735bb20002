/*
 * Click listener for a FolderActivity's toolbar controls, where the action code given at
 * construction picks the behaviour. Code 0 opens the cover picker, 1 the rename dialog, 2 the
 * search menu, and 3 the media sort dialog for the folder path. Code 4 shows a popup of
 * folder_menu whose clicks go to FolderMenuItemListener, and any other code finishes the activity.
 * Actions 1 and 3 need the activity's folder to be set and throw otherwise.
 */
package app.gallery.ui4;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import renmero.items.Folder;

import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallerypro.R;
import androidx.core.os.BundleKt;

import app.ui.RenameFolderDialog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.gallery.ui3.BrowseTab;
import app.gallery.ui3.SortDialog;
import app.gallery.ui3.DialogBindingFactory;

public final class FolderToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final FolderActivity activity;

    /**
     * The action code is fixed per instance, so each toolbar view gets its own listener.
     */
    public FolderToolbarClickListener(FolderActivity folderActivity, int i) {
        this.action = i;
        this.activity = folderActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = FolderActivity.requestCode;
        FolderActivity folderActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                folderActivity.openCoverPicker();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                Folder folder = folderActivity.folder;
                if (folder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    // Reached only while folder is uninitialised. The helper call throws first, so
                    // the throw null after it never runs.
                    throw null;
                }
                FragmentManager supportFragmentManager = folderActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                RenameFolderDialog renameFolderDialog = new RenameFolderDialog();
                // Uses the same arguments as the rename entry in the folder menu: the folder's
                // toString under the key folder, and the tag set_name.
                renameFolderDialog.setArguments(BundleKt.bundleOf(new Pair("folder", folder.toString())));
                renameFolderDialog.show(supportFragmentManager, "set_name");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                folderActivity.getSearchMenuPlugin().open();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                // The sort dialog opens for the Media browse tab and is scoped to this folder's
                // path.
                DialogBindingFactory companion = SortDialog.companion;
                BrowseTab browseTab = BrowseTab.Media;
                FragmentManager supportFragmentManager2 = folderActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                Folder folder2 = folderActivity.folder;
                if (folder2 != null) {
                    companion.showSortDialog(browseTab, supportFragmentManager2, folder2.getPath());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
            case 4:
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                // Gravity 80 is Gravity.BOTTOM, so the popup is aligned to the bottom of the
                // clicked view.
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(folderActivity, view, 80);
                folderActivity.getMenuInflater().inflate(R.menu.folder_menu, popup.getMenu());
                // Icons declared in folder_menu are shown next to the item titles.
                popup.setForceShowIcon(true);
                // Menu clicks go to a FolderMenuItemListener that holds this activity and casts it
                // back to FolderActivity.
                popup.setOnMenuItemClickListener(new FolderMenuItemListener(folderActivity));
                popup.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                // The default branch also covers unexpected codes, such as 5 or -1, which close
                // the activity as well.
                folderActivity.finish();
                return;
        }
    }
}
