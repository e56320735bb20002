/*
 * Deferred folder menu commands for FolderListFragment, chosen by caseIndex when invoked. Case 0
 * opens the cover screen, 1 shows the rename dialog and 2 clears trash or asks for all-files
 * permission. Any other index hides the recycle bin or hides a regular folder. The trash and
 * non-trash branches differ, so the same index behaves differently depending on folder.isTrash().
 * Every branch returns Unit.
 */
package app.page;

import android.content.Context;

import renmero.items.Folder;
import renmero.prefs.PrefSettings;

import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallerypro.R;

import app.edit.actions.LambdaAction;
import app.ui.RenameFolderDialog;
import app.dialog.ClearTrashConfirmDialog;
import app.gallery.ui4.CoverLauncher;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.ui.ActionInvoker;
import app.media2.GalleryUtils;
import app.backup.HideFolderAction;

import app.utils.CursorUtils;

import app.gallery.AppContext;

import android.widget.Toast;

import app.flow.Downsampler;

import kotlin.Pair;

public final /* synthetic */ class FolderMenuAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ FolderListFragment fragment;
    public final /* synthetic */ Folder folder;

    /**
     * The argument order differs from the other constructor: folder comes first and the index is
     * explicit.
     */
    public /* synthetic */ FolderMenuAction(Folder folder, FolderListFragment fragment, int index) {
        this.caseIndex = index;
        this.folder = folder;
        this.fragment = fragment;
    }
    /**
     * Two-argument form always selects case 0, the cover action.
     */
    public /* synthetic */ FolderMenuAction(FolderListFragment fragment, Folder folder) {
        this.caseIndex = 0;
        this.fragment = fragment;
        this.folder = folder;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FolderListFragment fragment = this.fragment;
        Folder folder = this.folder;
        switch (caseIndex) {
            case 0: {
                BindingInflater factory = FolderListFragment.factory;
                int flags = CoverActivity.defaultFlags;
                CoverLauncher.openCoverActivity(fragment.requireActivity(), folder);
                return unit;
            }
            case 1: {
                BindingInflater factory = FolderListFragment.factory;
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
                RenameFolderDialog dialog = new RenameFolderDialog();
                // The folder travels to the dialog as its toString() text under the key folder, so
                // the dialog must rebuild it from that string form.
                dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("folder", folder.toString())));
                dialog.show(fragmentManager, "set_name");
                return unit;
            }
            case 2: {
                BindingInflater factory = FolderListFragment.factory;
                // Trash offers a confirm-before-clear dialog; any other folder first requests
                // all-files access with true and then runs LambdaAction case 3 for this folder.
                if (folder.isTrash()) {
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    ClearTrashConfirmDialog clearConfirm = new ClearTrashConfirmDialog();
                    clearConfirm.show(fragmentManager, "delete_all_trash_media");
                } else {
                    MediaBaseActivity mediaActivity = CursorUtils.getMediaActivity(fragment);
                    mediaActivity.getAllFilesPermissionLauncher().request(true, new LambdaAction(folder, 3, fragment));
                }
                return unit;
            }
            default: {
                BindingInflater factory = FolderListFragment.factory;
                if (folder.isTrash()) {
                    PrefSettings prefSettings = fragment.prefSettings;
                    // Hiding the recycle bin is persisted first, then update_all is broadcast so
                    // the listening pages reload without it.
                    prefSettings.setShowRecycleBin(false);
                    GalleryUtils.sendEmptyBroadcast("update_all");
                    Context context = fragment.getContext();
                    // The fragment may already be detached when this runs, so the application
                    // context from AppContext is used for the toast instead.
                    if (context == null) {
                        context = AppContext.get();
                    }

                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, R.string.you_can_show_recycler_bin_any_time, 1).show();
                } else {
                    Downsampler verifier = new Downsampler(CursorUtils.getMediaActivity(fragment), folder);
                    ActionInvoker done = new ActionInvoker(5);
                    MediaBaseActivity mediaActivity = (MediaBaseActivity) verifier.host;
                    // Requests permission with false here, unlike the true in case 2. After
                    // permission, HideFolderAction runs with the activity taken back out of the
                    // Downsampler's host.
                    mediaActivity.getAllFilesPermissionLauncher().request(false, new HideFolderAction(mediaActivity, verifier));
                }
                return unit;
            }
        }
    }
}
