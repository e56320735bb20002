/*
 * Routes a view click to one of many small handlers. The constructor fixes a kind and a target
 * object, and onClick switches on the kind, casts the target to the type that case expects and
 * runs that case's action. Most cases close a dialog, sheet or activity, or forward the click to a
 * holder's listener, or to an executor as a SwitchCallable or ClusterMenuAction task. The listener
 * reads only its two final fields and changes neither of them.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import renmero.items.Cluster;
import renmero.items.Folder;
import renmero.items.Media;
import renmero.prefs.PrefApp;

import app.gallery.ui3.CreateClusterDialog;
import app.gallery.ui3.DialogBindingFactory;
import app.gallery.ui3.FolderMenuDialog;
import app.gallery.ui3.MediaGridFragment;
import app.gallery.ui3.MediaTabsFragment;
import app.gallery.ui3.SortDialog;
import app.gallery.ui3.TagPickDialog;

import app.dialog.DeleteMediaDialog;

import com.easy.apps.easygallery.activity.WelcomeActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewImageActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewVideoActivity;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceMediaBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;
import com.google.android.gms.internal.measurement.h4_2;

import app.gallery2.FileViewerFragment;

import app.media2.BaseBottomSheetFragment;

import app.ui.RateDialogFragment;
import app.ui.SetNameDialog;
import app.ui.TagNameDialog;

import app.edit.ImageEditFragment;

import app.folder.ClusterMenuAction;
import app.folder.ClusterViewHolder;
import app.folder.MediaViewHolder;

import app.gallery.list.FolderAdapter;

import app.gallery.ui4.MediaActivity;
import app.gallery.ui4.MediaBaseActivity;

import app.task.SwitchCallable;

import app.utils.CursorUtils;

import app.viewer.MediaViewActivity;

import folder.holder.FolderViewHolder;

import renmero.drawing.state.RasmState;

/**
 * Click listener that runs the handler selected by {@code kind} on {@code target}. It holds the
 * app's own part of app.ui.ClickDispatcher, whose other kinds (8-10, 18-22) are copies of Material
 * TextInputLayout end-icon and media3 PlayerControlView internals and stay out of the build
 * (README).
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the handler in onClick: 0 to 7, 11 to 17 and 23 to 28 each have a case, and every
     * other value, negative or too large, falls to default.
     */
    public final int kind;
    /**
     * The object the selected case acts on. Its runtime type must match the cast in that case, for
     * example a RateDialogFragment for kind 0 or a FolderViewHolder for kind 25.
     */
    public final Object target;

    /**
     * Nothing is checked here. A kind paired with a target of the wrong type only fails at the
     * first click, with a ClassCastException from the cast in onClick.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts this one reference and then passes it to checkNotNullParameter, so a
        // null target throws a NullPointerException before any handler work is done.
        Object target = this.target;
        switch (kind) {
            case 0: {
                RateDialogFragment rateDialog = (RateDialogFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rateDialog, "this$0");
                // prefApp is a lateinit property. If it has not been injected yet, the next call
                // throws UninitializedPropertyAccessException, and the throw after it is never
                // reached.
                PrefApp app = rateDialog.prefApp;
                if (app == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefApp");
                    throw null;
                }
                app.showRateLater();
                // The delegated property is read through its stored KProperty. The value "finish"
                // closes the whole host activity, and any other string only dismisses the dialog.
                kotlin.reflect.KProperty property = RateDialogFragment.propertyDelegates[0];
                if (((String) rateDialog.dismissActionDelegate.getValue(rateDialog, property)).equals("finish")) {
                    rateDialog.requireActivity().finish();
                } else {
                    rateDialog.dismiss();
                }
                return;
            }
            case 1: {
                SetNameDialog dialog = (SetNameDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // While the dialog is busy, the cancel click is ignored and the dialog stays open
                // until its work ends.
                if (!dialog.isBusy) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                BaseBottomSheetFragment reloadable = (MediaTabsFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reloadable, "this$0");
                reloadable.dismiss();
                return;
            }
            case 3: {
                BaseBottomSheetFragment reloadable = (CreateClusterDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reloadable, "this$0");
                reloadable.dismiss();
                return;
            }
            case 4: {
                FolderMenuDialog folderMenu = (FolderMenuDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderMenu, "this$0");
                // The clicked view travels with the task, SwitchCallable kind 1, which is handed
                // to the menu's lruCache through execute rather than run inline here.
                SwitchCallable task = new SwitchCallable(folderMenu, 1, view);
                folderMenu.lruCache.execute(task);
                return;
            }
            case 5: {
                BaseBottomSheetFragment reloadable = (MediaGridFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reloadable, "this$0");
                reloadable.dismiss();
                return;
            }
            case 6: {
                // Cases 2, 3, 5 and 6 differ only in the sheet type cast to; each just dismisses
                // its bottom sheet.
                DialogBindingFactory factory = SortDialog.companion;
                BaseBottomSheetFragment reloadable = (SortDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reloadable, "this$0");
                reloadable.dismiss();
                return;
            }
            case 7: {
                DialogBindingFactory factory = TagPickDialog.COMPANION;
                androidx.fragment.app.Fragment tagPick = (TagPickDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagPick, "this$0");
                // The new tag dialog is shown on the picker's parent fragment manager under the
                // tag "new_tag", so the picker itself stays open beneath it.
                androidx.fragment.app.FragmentManager manager = tagPick.getParentFragmentManager();
                new TagNameDialog().show(manager, "new_tag");
                return;
            }
            case 11: {
                androidx.fragment.app.DialogFragment dialog = (DeleteMediaDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 12: {
                androidx.fragment.app.Fragment fragment = (FileViewerFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Closing goes through the back-pressed dispatcher, so any registered back
                // callbacks run first, as they would for the system back key.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 13: {
                FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                // A click anywhere on the row flips the switch, for example from on to off,
                // instead of setting a fixed state.
                SwitchCompat saveAppearForGroup = binding.saveAppearForGroup;
                saveAppearForGroup.setChecked(!saveAppearForGroup.isChecked());
                return;
            }
            case 14: {
                h4_2 holder = (h4_2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.a = true;
                // The stored action runs whether or not there is a dialog to dismiss; only the
                // dismiss is skipped when it is null.
                androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) holder.c;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ((kotlin.jvm.functions.Function0) holder.b).invoke();
                return;
            }
            case 15: {
                FragmentEditImgAdjustmentBinding binding = (FragmentEditImgAdjustmentBinding) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                // The hue slider is set back to the fixed progress 180.
                binding.hueSeek.seek.setProgress(180);
                return;
            }
            case 16: {
                ImageEditFragment fragment = (ImageEditFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // As in case 12, closing goes through the back-pressed dispatcher of the
                // fragment's activity, found by CursorUtils.activityOf.
                CursorUtils.activityOf(fragment).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 17: {
                RasmState rasmState = (RasmState) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rasmState, "$rasmState");
                // With nothing undone there is nothing to redo, and the click does nothing.
                if (rasmState.canCallRedo()) {
                    rasmState.redo();
                }
                return;
            }
            case 23: {
                ClusterViewHolder holder = (ClusterViewHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                // A holder that is not yet bound to a cluster ignores the click. Otherwise the
                // menu action, ClusterMenuAction kind 0, goes to the adapter's listeners executor.
                Cluster cluster = holder.boundCluster;
                if (cluster != null) {
                    holder.adapter.listeners.execute(new ClusterMenuAction(holder, cluster, 0));
                }
                return;
            }
            case 24: {
                MediaViewHolder holder = (MediaViewHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                // A holder with no media bound passes nothing on, so the listener never receives
                // null.
                Media media = holder.media;
                if (media != null) {
                    holder.mediaListener.onMediaClick(media);
                }
                return;
            }
            case 25: {
                FolderViewHolder holder = (FolderViewHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                Folder folder = holder.folder;
                if (folder != null) {
                    FolderAdapter adapter = holder.adapter;
                    // The same tap means two things. In selection mode it toggles the folder
                    // through onFolderSelect; otherwise it opens the folder through SwitchCallable
                    // kind 7, run on the adapter's listeners executor.
                    if (adapter.selectionMode) {
                        holder.listener.onFolderSelect(folder);
                    } else {
                        SwitchCallable task = new SwitchCallable(holder, 7, folder);
                        adapter.listeners.execute(task);
                    }
                }
                return;
            }
            case 26: {
                MediaActivity activity = (MediaActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The close button leaves the viewer by way of the activity's own closeViewer.
                activity.closeViewer();
                return;
            }
            case 27: {
                int index = WelcomeActivity.defaultIndex;
                // The welcome activity is handled through its MediaBaseActivity type for the
                // permission check.
                MediaBaseActivity activity = (WelcomeActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hasStoragePermission();
                return;
            }
            case 28: {
                int index = ActionViewImageActivity.defaultFlags;
                // Kind 28 and the default case both end their viewer activity with finish, but
                // each expects a different activity type.
                MediaViewActivity activity = (ActionViewImageActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                // Every kind without a case of its own lands here, including 8 to 10, 18 to 22 and
                // negative values, and it must therefore carry an ActionViewVideoActivity target.
                int index = ActionViewVideoActivity.DEFAULT_FLAGS;
                MediaViewActivity activity = (ActionViewVideoActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
