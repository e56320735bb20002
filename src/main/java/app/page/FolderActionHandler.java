package app.page;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import renmero.items.Folder;
import renmero.prefs.PrefLocking;
import renmero.prefs.PrefScanFolders;

import app.zalranix.PinAction;
import app.gallery.ui.ActionInvoker;
import app.gallery2.BooleanCallback;
import app.media.actions.ActionModeHost;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media2.GalleryUtils;
import app.secure.prefs.SecurePreferences;
import app.sqlite.bridge.DelegatingHolder;
import app.task.SwitchCallable;
import app.ui.LockFolderDialog;
import app.ui.TaggedDispatcher;
import app.unlock.UnlockLauncher;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;

import kotlin.Pair;

// Handles the folder list's pull-to-refresh and the fragment results sent back by its folder menu.
public final class FolderActionHandler implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    // 0: reload result, anything else: folder menu action result
    public final int mode;

    public final FolderListFragment fragment;

    /**
     * i picks the role: 0 makes onFragmentResult reload the folders, and any other value makes it
     * handle a folder menu action. onRefresh ignores it.
     */
    public FolderActionHandler(FolderListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ConflictPolicy conflictPolicy = FolderListFragment.factory;
        th.l_2.f(fragment, "this$0");
        FolderMediaSource2 fileMediaSource2 = fragment.mediaSource;
        if (fileMediaSource2 != null) {
            // Both sources receive the same action 5 before the broadcast, so "update_all" goes
            // out only when both sources are set.
            fileMediaSource2.sendAction(new ActionInvoker(5));
            HiddenMediaSource hiddenMediaSource = fragment.mediaStore;
            if (hiddenMediaSource != null) {
                hiddenMediaSource.sendAction(new ActionInvoker(5));
                GalleryUtils.sendEmptyBroadcast("update_all");
                return;
            }
            // Reached only when hiddenMediaSource is null. The throw then leaves onRefresh without
            // sending the broadcast.
            th.l_2.n("hiddenMediaSource");
            throw null;
        }
        th.l_2.n("storeMediaSource");
        throw null;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        FolderListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ConflictPolicy conflictPolicy = FolderListFragment.factory;
                th.l_2.f(fragment, "this$0");
                th.l_2.f(requestKey, "<unused var>");
                // The spinner is turned on only when the sender set "loader". The folder types are
                // resubmitted either way.
                if (bundle.getBoolean("loader")) {
                    n5.a_2 viewBinding = fragment.binding;
                    if (viewBinding != null) {
                        conflictPolicy = FolderListFragment.factory;
                        ((PageFolderFragmentBinding) viewBinding).swipeRefreshLayout.setRefreshing(true);
                    }
                }
                fragment.getFoldersViewModel().submitTypes(fragment.getPrefTypes().types());
                return;
            default:
                ConflictPolicy conflictPolicy2 = FolderListFragment.factory;
                th.l_2.f(fragment, "this$0");
                th.l_2.f(requestKey, "<unused var>");
                // This is -1 when the result carries no "id".
                int i = bundle.getInt("id", -1);
                // API 33 and up take a separate path. Below that, the folder is read from the
                // "folder" key.
                Folder folder = (Folder) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) androidx.appcompat.app.u_2.l(bundle) : bundle.getParcelable("folder"));
                // A result without a folder is ignored, whatever the id.
                if (folder != null) {
                    String node = folder.node();
                    // When the node is already stored, the lock item runs the RemovePasswordFolder
                    // flow instead of the set-up flow.
                    boolean hasNode = SecurePreferences.hasNode(node);
                    l.b_2 actionMode = null;
                    switch (i) {
                        case R.id_2.exclude:
                            PrefScanFolders prefScanFolders = fragment.prefScanFolders;
                            if (prefScanFolders != null) {
                                // Passes true when the folder's path does not match the scan
                                // folders predicate.
                                FolderLaunchAction action = new FolderLaunchAction(fragment, !prefScanFolders.getFoldersData().pathPredicate(folder.getPath()), folder);
                                com.bumptech.glide.d_2.t(fragment, fragment.z(), node, PinAction.FolderUnlock, action);
                                return;
                            }
                            th.l_2.n("prefScanFolders");
                            throw null;
                        case R.id_2.folderCover:
                            FolderMenuAction action5 = new FolderMenuAction(fragment, folder);
                            com.bumptech.glide.d_2.t(fragment, fragment.z(), node, PinAction.FolderUnlock, action5);
                            return;
                        case R.id_2.hideSHow:
                            FolderMenuAction action7 = new FolderMenuAction(folder, fragment, 3);
                            com.bumptech.glide.d_2.t(fragment, fragment.z(), node, PinAction.FolderUnlock, action7);
                            return;
                        case R.id_2.lock:
                            if (hasNode) {
                                com.bumptech.glide.d_2.y(fragment, fragment.z(), node, PinAction.RemovePasswordFolder, new FolderStateAction(fragment, 0));
                                return;
                            }
                            PrefLocking prefLocking = fragment.prefLocking;
                            if (prefLocking != null) {
                                // Before the first lock, the disclaimer must be confirmed. Its
                                // "disclaimer_confirmed" result continues the flow through the
                                // listener tied to the fragment's lifecycle.
                                if (!prefLocking.isDisclaimerConfirmed()) {
                                    FragmentManager supportFragmentManager = fragment.z();
                                    SwitchCallable switchLambda = new SwitchCallable(fragment, 5, node);
                                    // The listener is registered before the dialog is shown, so
                                    // the dialog's result cannot arrive unheard.
                                    supportFragmentManager.setFragmentResultListener("disclaimer_confirmed", fragment, new TaggedDispatcher(supportFragmentManager, 0, switchLambda));
                                    new LockFolderDialog().t0(supportFragmentManager, "disclaimer");
                                    return;
                                }
                                FragmentManager supportFragmentManager2 = fragment.z();
                                UnlockLauncher.launchUnlockActivity(supportFragmentManager2, node, "enter_folder_pass", PinAction.FolderUnlock, new Pair[0]);
                                return;
                            }
                            th.l_2.n("prefLocking");
                            throw null;
                        case R.id_2.pin:
                            // Runs on the fragment's lifecycle scope, so the task is cancelled
                            // when the fragment is destroyed.
                            fi.c0_2.t(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new PinFolderTask(folder, fragment, node, null), 3);
                            return;
                        case R.id_2.rename:
                            FolderMenuAction action9 = new FolderMenuAction(folder, fragment, 1);
                            com.bumptech.glide.d_2.t(fragment, fragment.z(), node, PinAction.FolderUnlock, action9);
                            return;
                        case R.id_2.sort:
                            // Sort mode shows the drag hint and disables pull-to-refresh, so a
                            // pull gesture can't start a refresh while sorting.
                            n5.a_2 viewBinding3 = fragment.binding;
                            if (viewBinding3 != null) {
                                PageFolderFragmentBinding pageFragmentBinding = (PageFolderFragmentBinding) viewBinding3;
                                ConflictPolicy conflictPolicy4 = FolderListFragment.factory;
                                View infoLongPressToDrag = pageFragmentBinding.infoLongPressToDrag;
                                th.l_2.e(infoLongPressToDrag, "infoLongPressToDrag");
                                // 0 is View.VISIBLE.
                                infoLongPressToDrag.setVisibility(0);
                                pageFragmentBinding.swipeRefreshLayout.setEnabled(false);
                            }
                            BooleanCallback generic = fragment.listener;
                            if (generic != null) {
                                generic.onLoadingChanged(true);
                            }
                            ActionModeHost actionModeController = (ActionModeHost) fragment.lockState.getValue();
                            actionModeController.selectionListener = new DurationCoroutine(fragment, 1);

                            DelegatingHolder callback = actionModeController.invalidateAction;
                            l.b_2 startedMode = actionModeController.activity.t().n(callback);
                            if (startedMode != null) {
                                GalleryUtils.attachActionMode(startedMode);
                                actionMode = startedMode;
                            }
                            // Assigned even when null, so a mode that failed to start leaves no
                            // earlier value behind.
                            actionModeController.actionMode = actionMode;
                            return;
                        case R.id_2.delete:
                            FolderMenuAction action12 = new FolderMenuAction(folder, fragment, 2);
                            com.bumptech.glide.d_2.t(fragment, fragment.z(), node, PinAction.FolderUnlock, action12);
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
