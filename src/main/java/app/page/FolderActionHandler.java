/*
 * Serves two jobs for the folder list: a swipe-to-refresh listener and a fragment-result listener
 * whose behaviour depends on mode. A refresh sends an ActionInvoker(5) to both media sources of
 * the fragment and then broadcasts "update_all". A result in mode 0 can show the spinner and
 * always re-applies the type preference to the folders view model. Any other mode reads a menu
 * item id and a Folder from the bundle and routes it. Most items wrap the folder in an action
 * object and pass it to d_2.t with PinAction.FolderUnlock; lock, pin and sort have their own
 * flows. All state read comes from the fragment.
 */
package app.page;

import policy.ConflictPolicy;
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
import app.media.actions.modes.DelegatingHolder;
import app.task.SwitchCallable;
import app.ui.LockFolderDialog;
import app.ui.listeners.TaggedDispatcher;
import app.dialogs.PinDialogs;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;

import kotlin.Pair;

// Handles the folder list's pull-to-refresh and the fragment results sent back by its folder menu.
public final class FolderActionHandler implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    // 0: reload result, anything else: folder menu action result
    public final int mode;

    /**
     * The fragment whose media sources, binding, preferences and view models every branch reads;
     * it is also the lifecycle owner for listeners and coroutines started here.
     */
    public final FolderListFragment fragment;

    /**
     * The int becomes mode; onFragmentResult treats 0 as the reload branch and any other value as
     * the menu branch, while onRefresh ignores it.
     */
    public FolderActionHandler(FolderListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ConflictPolicy conflictPolicy = FolderListFragment.factory;
        // Throws at once if the fragment is null, before either media source is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        FolderMediaSource2 fileMediaSource2 = fragment.mediaSource;
        if (fileMediaSource2 != null) {
            // The store source is sent its action before the hidden source is checked, so a
            // missing hidden source still leaves this action sent when the exception below is
            // thrown.
            fileMediaSource2.sendAction(new ActionInvoker(5));
            HiddenMediaSource hiddenMediaSource = fragment.mediaStore;
            if (hiddenMediaSource != null) {
                hiddenMediaSource.sendAction(new ActionInvoker(5));
                // The broadcast goes out only after both sources have received their action.
                GalleryUtils.sendEmptyBroadcast("update_all");
                return;
            }
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hiddenMediaSource");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storeMediaSource");
        throw null;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        FolderListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ConflictPolicy conflictPolicy = FolderListFragment.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                // getBoolean yields false when "loader" is absent, so the spinner shows only when
                // the sender set the flag.
                if (bundle.getBoolean("loader")) {
                    androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
                    // With no binding the spinner is skipped, but the selection below is still
                    // applied.
                    if (viewBinding != null) {
                        conflictPolicy = FolderListFragment.factory;
                        ((PageFolderFragmentBinding) viewBinding).swipeRefreshLayout.setRefreshing(true);
                    }
                }
                // Runs on every result in this mode, with or without the loader flag, and passes
                // the current types from the preference to the view model.
                fragment.getFoldersViewModel().setSelection(fragment.getPrefTypes().types());
                return;
            default:
                ConflictPolicy conflictPolicy2 = FolderListFragment.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                // Defaults to -1 when "id" is missing; -1 matches no case below and ends in the
                // default no-op.
                int i = bundle.getInt("id", -1);
                // From API 33 the typed getParcelable overload is used; older releases fall back
                // to the untyped one, and either result is cast to Folder.
                Folder folder = (Folder) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) bundle.getParcelable("folder", Folder.class) : bundle.getParcelable("folder"));
                // A missing or null folder ends the call without doing anything.
                if (folder != null) {
                    String node = folder.node();
                    // Computed for every item but read only by the lock case to decide between
                    // removing and setting a lock.
                    boolean hasNode = SecurePreferences.hasNode(node);
                    androidx.appcompat.view.ActionMode actionMode = null;
                    switch (i) {
                        case R.id.exclude:
                            PrefScanFolders prefScanFolders = fragment.prefScanFolders;
                            if (prefScanFolders != null) {
                                // The action gets the negation of the scan-folder path predicate
                                // for this folder's path; a path the predicate accepts gives
                                // false, a rejected one gives true.
                                FolderLaunchAction action = new FolderLaunchAction(fragment, !prefScanFolders.getFoldersData().pathPredicate(folder.getPath()), folder);
                                // Exclude, cover, hide/show, rename and delete all make this same
                                // call with the folder's node and PinAction.FolderUnlock,
                                // differing only in the action object passed.
                                com.bumptech.glide.d_2.t(fragment, fragment.getParentFragmentManager(), node, PinAction.FolderUnlock, action);
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefScanFolders");
                            throw null;
                        case R.id.folderCover:
                            FolderMenuAction action5 = new FolderMenuAction(fragment, folder);
                            com.bumptech.glide.d_2.t(fragment, fragment.getParentFragmentManager(), node, PinAction.FolderUnlock, action5);
                            return;
                        case R.id.hideSHow:
                            // The trailing int picks the FolderMenuAction variant: 3 here, 1 for
                            // rename, 2 for delete, while the cover item uses the two-argument
                            // constructor.
                            FolderMenuAction action7 = new FolderMenuAction(folder, fragment, 3);
                            com.bumptech.glide.d_2.t(fragment, fragment.getParentFragmentManager(), node, PinAction.FolderUnlock, action7);
                            return;
                        case R.id.lock:
                            if (hasNode) {
                                // The node already has an entry in SecurePreferences, so this goes
                                // through d_2.y with PinAction.RemovePasswordFolder instead of
                                // setting a new lock.
                                com.bumptech.glide.d_2.y(fragment, fragment.getParentFragmentManager(), node, PinAction.RemovePasswordFolder, new FolderStateAction(fragment, 0));
                                return;
                            }
                            PrefLocking prefLocking = fragment.prefLocking;
                            if (prefLocking != null) {
                                // Until the disclaimer is confirmed, the lock is not set up
                                // directly; the disclaimer dialog is shown first.
                                if (!prefLocking.isDisclaimerConfirmed()) {
                                    FragmentManager supportFragmentManager = fragment.getParentFragmentManager();
                                    SwitchCallable switchLambda = new SwitchCallable(fragment, 5, node);
                                    // Bound to the fragment as lifecycle owner, so the listener is
                                    // dropped when the fragment is destroyed. The SwitchCallable
                                    // carries the node and runs through the TaggedDispatcher when
                                    // "disclaimer_confirmed" arrives.
                                    supportFragmentManager.setFragmentResultListener("disclaimer_confirmed", fragment, new TaggedDispatcher(supportFragmentManager, 0, switchLambda));
                                    new LockFolderDialog().show(supportFragmentManager, "disclaimer");
                                    return;
                                }
                                FragmentManager supportFragmentManager2 = fragment.getParentFragmentManager();
                                // Opens the PIN dialog under request key "enter_folder_pass" with
                                // PinAction.FolderUnlock; the empty Pair array adds no extra
                                // arguments.
                                PinDialogs.showPinDialog(supportFragmentManager2, node, "enter_folder_pass", PinAction.FolderUnlock, new Pair[0]);
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefLocking");
                            throw null;
                        case R.id.pin:
                            // Launched in the fragment's lifecycle scope, so pinning is cancelled
                            // if that lifecycle is destroyed before the task finishes.
                            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> PinFolderTaskKt.pinFolderTask(folder, fragment, node, completion));
                            return;
                        case R.id.rename:
                            FolderMenuAction action9 = new FolderMenuAction(folder, fragment, 1);
                            com.bumptech.glide.d_2.t(fragment, fragment.getParentFragmentManager(), node, PinAction.FolderUnlock, action9);
                            return;
                        case R.id.sort:
                            androidx.viewbinding.ViewBinding viewBinding3 = fragment.binding;
                            // Without a binding the hint and refresh changes are skipped, but the
                            // listener and action mode below still start.
                            if (viewBinding3 != null) {
                                PageFolderFragmentBinding pageFragmentBinding = (PageFolderFragmentBinding) viewBinding3;
                                ConflictPolicy conflictPolicy4 = FolderListFragment.factory;
                                View infoLongPressToDrag = pageFragmentBinding.infoLongPressToDrag;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(infoLongPressToDrag, "infoLongPressToDrag");
                                // 0 is View.VISIBLE, so the long-press-to-drag hint is shown.
                                infoLongPressToDrag.setVisibility(0);
                                // Swipe refresh is disabled so a pull gesture cannot start a
                                // reload while the user reorders folders.
                                pageFragmentBinding.swipeRefreshLayout.setEnabled(false);
                            }
                            BooleanCallback generic = fragment.listener;
                            if (generic != null) {
                                generic.onLoadingChanged(true);
                            }
                            // The ActionModeHost comes from the fragment's lockState holder; its
                            // selection listener is replaced with a FolderPageHandler of kind 1
                            // before the mode starts.
                            ActionModeHost actionModeController = (ActionModeHost) fragment.lockState.getValue();
                            actionModeController.selectionListener = new FolderPageHandler(fragment, 1);

                            DelegatingHolder callback = actionModeController.invalidateAction;
                            // startSupportActionMode can return null; then actionMode stays null
                            // and no popup background is applied.
                            androidx.appcompat.view.ActionMode startedMode = actionModeController.activity.getDelegate().startSupportActionMode(callback);
                            if (startedMode != null) {
                                GalleryUtils.setPopupBackground(startedMode);
                                actionMode = startedMode;
                            }
                            // Stores the started mode, or null, on the controller so it can later
                            // be finished.
                            actionModeController.actionMode = actionMode;
                            return;
                        case R.id.delete:
                            FolderMenuAction action12 = new FolderMenuAction(folder, fragment, 2);
                            com.bumptech.glide.d_2.t(fragment, fragment.getParentFragmentManager(), node, PinAction.FolderUnlock, action12);
                            return;
                        // Covers -1 and any other id not listed.
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
