package app.gallery.ui4;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import renmero.items.Cluster;
import renmero.items.Folder;
import renmero.items.MediaAppearance;

import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallerypro.R;
import androidx.core.os.BundleKt;

import app.ui.GroupSettingsDialog;
import app.ui.RenameFolderDialog;

import grouping.GroupSettingsLauncher;

import helpers.Extensions;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * $this holds a different owner depending on the interface in use. It must be a y2.i when a() is
 * called and a FolderActivity for menu clicks. Otherwise the cast throws ClassCastException.
 */
public final class FolderMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, n4.x_2, y2.l_2 {
    public final Object $this;

    public FolderMenuItemListener(Object obj) {
        this.$this = obj;
    }

    @Override
    public td.x0_2 a(int i, i2.k0_2 group, int[] values) {
        td.d0_2 builder = td.g0_2.h();
        // Builds one entry per index up to group.a. values must have at least that many elements,
        // or the loop throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < group.a; index++) {
            builder.a(new y2.f(i, group, index, (y2.i) this.$this, values[index]));
        }
        return builder.h();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int i = FolderActivity.requestCode;
        FolderActivity folderActivity = (FolderActivity) this.$this;
        Intrinsics.checkNotNullParameter(folderActivity, "this$0");
        // Menu ids not listed here are ignored without error.
        switch (menuItem.getItemId()) {
            case R.id.appearance:
                String titleText = folderActivity.getTitleText();
                // The appearance lookup and containFor are both keyed by the title text, not by
                // the folder path.
                MediaAppearance appearance = folderActivity.getMediaAppearanceCache().getAppearance(titleText);
                FragmentManager supportFragmentManager = folderActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                Extensions.showAppearanceDialog(supportFragmentManager, appearance, 0, "folder", folderActivity.getMediaAppearanceCache().containFor(titleText));
                break;
            case R.id.delete:
                folderActivity.getAllFilesPermissionLauncher().request(Boolean.TRUE, new FolderActivityHandler(folderActivity, 3));
                break;
            case R.id.duplicates:
                int i2 = ClusterActivity.requestCode;
                // The duplicates cluster is limited to this folder's path before the cluster
                // screen opens.
                Cluster.Duplicate duplicate = new Cluster.Duplicate();
                Folder folder = folderActivity.folder;
                if (folder != null) {
                    duplicate.setFolderFilter(folder.getPath());
                    CoverLauncher.openClusterActivity(folderActivity, duplicate);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
            case R.id.folderCover:
                folderActivity.openCoverPicker();
                break;
            case R.id.group:
                GroupSettingsLauncher groupSettingsLauncher = GroupSettingsDialog.spacingHelper;
                FragmentManager supportFragmentManager3 = folderActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                Folder folder3 = folderActivity.folder;
                if (folder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
                // Group settings are keyed by node(), not by getPath().
                String node = folder3.node();
                // Forces a null check on the companion before the static call.
                groupSettingsLauncher.getClass();
                GroupSettingsLauncher.openDialogFor(supportFragmentManager3, node);
                break;
            case R.id.rename:
                Folder folder2 = folderActivity.folder;
                if (folder2 != null) {
                    FragmentManager supportFragmentManager2 = folderActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    RenameFolderDialog renameFolderDialog = new RenameFolderDialog();
                    // Uses the same "folder" argument and "set_name" tag as the toolbar rename
                    // action. Keep the two in step.
                    renameFolderDialog.setArguments(BundleKt.bundleOf(new Pair("folder", folder2.toString())));
                    renameFolderDialog.show(supportFragmentManager2, "set_name");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
            case R.id.selectAll:
                // Select-all is sent as an Intent with action "select_all". It does not call the
                // selector directly.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(folderActivity).sendBroadcast(new Intent("select_all"));
                break;
            case R.id.selectableMode:
                folderActivity.getSelectablePlugin().selector.enter();
                break;
        }
        return true;
    }
}
