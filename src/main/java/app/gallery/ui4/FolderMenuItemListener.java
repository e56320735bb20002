/*
 * Handles two callbacks, and the single $this field is cast to whichever activity each callback
 * needs. onVisibilityChanged expects an ActionViewVideoActivity. onMenuItemClick expects a
 * FolderActivity and sends each folder_menu item to an action on that activity: the appearance
 * sheet, delete through the all-files permission launcher, the duplicates cluster screen, the
 * cover picker, group settings, the rename dialog, a select_all local broadcast, or selectable
 * mode. The actions that need the activity's folder throw if it has not been set yet.
 */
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

import app.cache.MediaCacheDbProvider;

import appearance.AppearanceSheetKt;

import kotlin.Pair;
import com.easy.apps.easygallery.activity.action_view.ActionViewVideoActivity;
import com.easy.apps.easygallerypro.databinding.ActivityActionViewVideoBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * $this is the FolderActivity whose menu was clicked; any other owner makes the cast throw
 * ClassCastException.
 */
public final class FolderMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, androidx.media3.ui.PlayerView.ControllerVisibilityListener {
    public final Object $this;

    /**
     * The owner is stored untyped, so one listener class serves both activity kinds. The cast
     * happens inside each callback.
     */
    public FolderMenuItemListener(Object obj) {
        this.$this = obj;
    }

    /**
     * As the player view's controller visibility listener of ActionViewVideoActivity ($this): the
     * top bar (title, home, share) shows and hides with the playback controls.
     */
    @Override
    public void onVisibilityChanged(int visibility) {
        ActionViewVideoActivity activity = (ActionViewVideoActivity) this.$this;
        ((ActivityActionViewVideoBinding) activity.getBinding()).topBar.setVisibility(visibility);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int i = FolderActivity.requestCode;
        FolderActivity folderActivity = (FolderActivity) this.$this;
        // Fails fast if the activity taken from $this is null.
        Intrinsics.checkNotNullParameter(folderActivity, "this$0");
        switch (menuItem.getItemId()) {
            case R.id.appearance:
                String titleText = folderActivity.getTitleText();
                // The appearance is looked up by the activity's title text. containFor is called
                // with the same title key, and its result is passed as the last argument to
                // openAppearance.
                MediaAppearance appearance = folderActivity.getMediaAppearanceCache().getAppearance(titleText);
                FragmentManager supportFragmentManager = folderActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                AppearanceSheetKt.openAppearance(supportFragmentManager, appearance, 0, "folder", folderActivity.getMediaAppearanceCache().containFor(titleText));
                break;
            case R.id.delete:
                // Nothing is deleted here. request receives Boolean.TRUE and a
                // FolderActivityHandler with code 3 as its callback.
                folderActivity.getAllFilesPermissionLauncher().request(Boolean.TRUE, new FolderActivityHandler(folderActivity, 3));
                break;
            case R.id.duplicates:
                int i2 = ClusterActivity.requestCode;
                // A new Duplicate cluster is limited to this folder's path before the cluster
                // screen opens with it.
                Cluster.Duplicate duplicate = new Cluster.Duplicate();
                Folder folder = folderActivity.folder;
                if (folder != null) {
                    duplicate.setFolderFilter(folder.getPath());
                    CoverLauncher.openClusterActivity(folderActivity, duplicate);
                    break;
                } else {
                    // folder is a late-initialised property. While it is still null, this throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
            case R.id.folderCover:
                folderActivity.openCoverPicker();
                break;
            case R.id.group:
                // The helper is read from a static field only for the getClass call below, which
                // throws a NullPointerException if the field is null. The dialog itself is opened
                // through the static openDialogFor with the folder's node string.
                MediaCacheDbProvider groupSettingsLauncher = GroupSettingsDialog.spacingHelper;
                FragmentManager supportFragmentManager3 = folderActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                Folder folder3 = folderActivity.folder;
                if (folder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
                String node = folder3.node();
                groupSettingsLauncher.getClass();
                GroupSettingsDialog.openDialogFor(supportFragmentManager3, node);
                break;
            case R.id.rename:
                Folder folder2 = folderActivity.folder;
                if (folder2 != null) {
                    FragmentManager supportFragmentManager2 = folderActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    RenameFolderDialog renameFolderDialog = new RenameFolderDialog();
                    // The dialog receives the folder's toString form under the key folder and is
                    // shown with the tag set_name.
                    renameFolderDialog.setArguments(BundleKt.bundleOf(new Pair("folder", folder2.toString())));
                    renameFolderDialog.show(supportFragmentManager2, "set_name");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
            case R.id.selectAll:
                // Nothing is selected here. A local broadcast with the action select_all reaches
                // any receiver registered for it in this process.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(folderActivity).sendBroadcast(new Intent("select_all"));
                break;
            case R.id.selectableMode:
                // Enters selection mode through the selector held by the activity's selectable
                // plugin.
                folderActivity.getSelectablePlugin().selector.enter();
                break;
        }
        // Always returns true, so the click counts as handled even for item ids that have no case
        // above.
        return true;
    }
}
