/*
 * Routes one click to one of many handlers: the int kind fixed at construction picks a branch in
 * onClick, and that branch casts the single stored target to the type it expects and calls into
 * it. Kinds 0 to 28 each have their own branch, and any other value falls to the default branch,
 * which finishes an ActionViewVideoActivity. The branches cover dialogs, fragments, list view
 * holders, text field icons, player control menus and an image edit redo step, and they share no
 * state beyond the target. Kind and target type must be paired correctly by the creator, because
 * each branch casts without checking and a mismatch throws ClassCastException.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import app.base.ReloadableFragment;

import app.common.TagParser;

import app.edit.ImageEditFragment;

import app.folder.ClusterMenuAction;
import app.folder.ClusterViewHolder;
import app.folder.MediaViewHolder;

import app.gallery.list.FolderAdapter;

import app.gallery.ui4.FolderDataSource;
import app.gallery.ui4.MediaBaseActivity;

import app.task.SwitchCallable;

import app.util.TintUtils;

import app.viewer.MediaViewActivity;

import folder.holder.FolderViewHolder;

import java.util.ArrayList;

import oc.n2_2;

/** Click listener that runs the handler selected by {@code kind} on {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is not validated, so an out-of-range value silently takes
     * the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match the one that branch casts
     * to.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch ends in return, so exactly one handler runs per click.
     */
    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                TagParser tagParser = RateDialogFragment.companion;
                RateDialogFragment rateDialog = (RateDialogFragment) target;
                th.l_2.f(rateDialog, "this$0");
                PrefApp app = rateDialog.prefApp;
                // A missing prefApp ends in a throw before showRateLater runs, so the rest of this
                // branch always has a non-null preference object.
                if (app == null) {
                    th.l_2.n("prefApp");
                    throw null;
                }
                app.showRateLater();
                ai.e_2 property = RateDialogFragment.propertyDelegates[0];
                // The stored dismiss action decides the outcome: the text "finish" closes the
                // whole activity from c0(), and any other value only dismisses this dialog through
                // p0(false, false).
                if (((String) rateDialog.dismissActionDelegate.getValue(rateDialog, property)).equals("finish")) {
                    rateDialog.c0().finish();
                } else {
                    rateDialog.p0(false, false);
                }
                return;
            }
            case 1: {
                SetNameDialog dialog = (SetNameDialog) target;
                th.l_2.f(dialog, "this$0");
                // While isBusy is true the click is ignored, so repeated taps during work do not
                // start n0 again.
                if (!dialog.isBusy) {
                    dialog.n0();
                }
                return;
            }
            case 2: {
                // Kinds 2, 3, 5 and 6 differ only in which ReloadableFragment subclass the target
                // must be; each calls that fragment's n0.
                ReloadableFragment reloadable = (MediaTabsFragment) target;
                th.l_2.f(reloadable, "this$0");
                reloadable.n0();
                return;
            }
            case 3: {
                ReloadableFragment reloadable = (CreateClusterDialog) target;
                th.l_2.f(reloadable, "this$0");
                reloadable.n0();
                return;
            }
            case 4: {
                DialogBindingFactory factory = FolderMenuDialog.Companion;
                FolderMenuDialog folderMenu = (FolderMenuDialog) target;
                th.l_2.f(folderMenu, "this$0");
                // The task gets code 1 and the clicked view, and is handed to the dialog's
                // lruCache executor instead of being run inline here.
                SwitchCallable task = new SwitchCallable(folderMenu, 1, view);
                folderMenu.lruCache.execute(task);
                return;
            }
            case 5: {
                ReloadableFragment reloadable = (MediaGridFragment) target;
                th.l_2.f(reloadable, "this$0");
                reloadable.n0();
                return;
            }
            case 6: {
                DialogBindingFactory factory = SortDialog.companion;
                ReloadableFragment reloadable = (SortDialog) target;
                th.l_2.f(reloadable, "this$0");
                reloadable.n0();
                return;
            }
            case 7: {
                DialogBindingFactory factory = TagPickDialog.COMPANION;
                androidx.fragment.app.c0_2 tagPick = (TagPickDialog) target;
                th.l_2.f(tagPick, "this$0");
                androidx.fragment.app.y0_2 manager = tagPick.z();
                // The new tag dialog is shown on the fragment manager from z() under the tag
                // "new_tag".
                new NewTagDialog().t0(manager, "new_tag");
                return;
            }
            case 8: {
                com.google.android.material.textfield.c_2 inputLayout = (com.google.android.material.textfield.c_2) target;
                // Without an attached edit text nothing happens at all, not even the q() call.
                EditText editText = inputLayout.i_2;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputLayout.q();
                }
                return;
            }
            case 9: {
                ((com.google.android.material.textfield.i) target).u();
                return;
            }
            case 10: {
                com.google.android.material.textfield.t_2 layout = (com.google.android.material.textfield.t_2) target;
                TextView textView = layout.f;
                if (textView != null) {
                    // The cursor end is read before the transformation changes, because swapping
                    // the transformation method can move the selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView other = layout.f;
                    // Toggles visibility: if the text is currently masked the mask is removed,
                    // otherwise a PasswordTransformationMethod is applied.
                    if (other != null && other.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        layout.f.setTransformationMethod(null);
                    } else {
                        layout.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that value is not
                    // passed back to setSelection.
                    if (selectionEnd >= 0) {
                        layout.f.setSelection(selectionEnd);
                    }
                    layout.q();
                }
                return;
            }
            case 11: {
                androidx.fragment.app.w_2 dialog = (DeleteMediaDialog) target;
                th.l_2.f(dialog, "this$0");
                dialog.p0(false, false);
                return;
            }
            case 12: {
                androidx.fragment.app.c0_2 fragment = (FileViewerFragment) target;
                th.l_2.f(fragment, "this$0");
                fragment.c0().m().c();
                return;
            }
            case 13: {
                FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) target;
                th.l_2.f(binding, "$this_useVB");
                SwitchCompat saveAppearForGroup = binding.saveAppearForGroup;
                // Flips the switch to the opposite of its current state.
                saveAppearForGroup.setChecked(!saveAppearForGroup.isChecked());
                return;
            }
            case 14: {
                h4_2 holder = (h4_2) target;
                th.l_2.f(holder, "this$0");
                // The flag a is set first, so it already reads true while the dialog in c is
                // dismissed and the b callback runs.
                holder.a = true;
                androidx.appcompat.app.d0_2 dialog = (androidx.appcompat.app.g_2) holder.c;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ((sh.a_2) holder.b).a();
                return;
            }
            case 15: {
                FragmentEditImgAdjustmentBinding binding = (FragmentEditImgAdjustmentBinding) target;
                th.l_2.f(binding, "$this_useVB");
                // Puts the hue seek bar at 180 whatever its current position.
                binding.hueSeek.seek.setProgress(180);
                return;
            }
            case 16: {
                ImageEditFragment fragment = (ImageEditFragment) target;
                th.l_2.f(fragment, "this$0");
                // Reaches the hosting activity through TintUtils and calls m().c() on it, as kind
                // 12 does for FileViewerFragment.
                TintUtils.activityOf(fragment).m().c();
                return;
            }
            case 17: {
                q6.b_2 history = (q6.b_2) target;
                th.l_2.f(history, "$rasmState");
                n2_2 downsampler = history.c;
                // With an empty list s the click does nothing; otherwise one entry is undone and
                // recorded.
                if (((ArrayList) downsampler.s).size() != 0) {
                    if (((ArrayList) downsampler.s).size() == 0) {
                        throw new IllegalStateException("Can't redo. Call rasmState.canCallRedo() before calling this method.");
                    }
                    ArrayList list = (ArrayList) downsampler.s;
                    // Takes the newest entry from the end of s; for s holding [x, y], y is removed
                    // and s is left as [x].
                    j6.a_2 op = (j6.a_2) list.remove(list.size() - 1);
                    i6.a_2 layer = history.a;
                    j6.a_2 result = op.b(layer);
                    // The value b returns for the layer is passed to O with list r before c is
                    // applied to the same layer, and history.a() runs last.
                    downsampler.O((ArrayList) downsampler.r, result);
                    op.c(layer);
                    history.a();
                }
                return;
            }
            case 18: {
                n4.p_2 controller = (n4.p_2) target;
                // Passes the inverse of I0, so each click flips that flag.
                controller.o(!controller.I0);
                return;
            }
            case 19: {
                n4.p_2 controlView = ((n4.f) target).g;
                i2.f0_2 player = controlView.G0;
                // Nothing changes unless a player exists and l(29) returns true.
                if (player != null && ((androidx.fragment.app.k_2) player).l(29)) {
                    i2.o0_2 parameters = ((p2.y_2) controlView.G0).U();
                    i2.f0_2 playerCopy = controlView.G0;
                    y2.i trackParams = (y2.i) parameters;
                    trackParams.getClass();
                    // The builder starts from the player's current parameters, so only the
                    // settings changed on it differ in the parameters passed to k0.
                    y2.h builder = new y2.h(trackParams);
                    builder.b(1);
                    builder.i(1, false);
                    i2.o0_2 newParams = builder.a();
                    ((p2.y_2) playerCopy).k0(newParams);
                    String autoLabel = controlView.getResources().getString(n4.i0_2.exo_track_selection_auto);
                    // Slot 1 of the menu labels is set to the exo_track_selection_auto string so
                    // the menu reflects the new choice before its popup H is dismissed.
                    controlView.C.e[1] = autoLabel;
                    controlView.H.dismiss();
                }
                return;
            }
            case 20: {
                n4.k_2 item = (n4.k_2) target;
                int index = item.c();
                n4.p_2 controls = item.x;
                View anchor = controls.W;
                // The item's position chooses the action: position 0 shows D anchored at W,
                // position 1 shows F at the same anchor, and any other position dismisses popup H.
                if (index == 0) {
                    anchor.getClass();
                    controls.e(controls.D, anchor);
                } else if (index == 1) {
                    anchor.getClass();
                    controls.e(controls.F, anchor);
                } else {
                    controls.H.dismiss();
                }
                return;
            }
            case 21: {
                n4.p_2 controlView = ((n4.f) target).g;
                i2.f0_2 player = controlView.G0;
                // Same guard and parameter rebuild as kind 19, but with different builder calls
                // and no label update before dismissing H.
                if (player != null && ((androidx.fragment.app.k_2) player).l(29)) {
                    i2.o0_2 parameters = ((p2.y_2) controlView.G0).U();
                    i2.f0_2 playerCopy = controlView.G0;
                    y2.i trackParams = (y2.i) parameters;
                    trackParams.getClass();
                    y2.h builder = new y2.h(trackParams);
                    builder.b(3);
                    builder.d();
                    builder.f();
                    builder.h();
                    i2.o0_2 newParams = builder.a();
                    ((p2.y_2) playerCopy).k0(newParams);
                    controlView.H.dismiss();
                }
                return;
            }
            case 22: {
                n4.u_2 overflow = (n4.u_2) target;
                // g() runs before either animation is started; a view with neither id gets only
                // the g() call.
                overflow.g();
                if (view.getId() == n4.e0_2.exo_overflow_show) {
                    overflow.q.start();
                } else if (view.getId() == n4.e0_2.exo_overflow_hide) {
                    overflow.r.start();
                }
                return;
            }
            case 23: {
                ClusterViewHolder holder = (ClusterViewHolder) target;
                th.l_2.f(holder, "this$0");
                Cluster cluster = holder.cluster;
                // A holder not yet bound to a cluster ignores the click.
                if (cluster != null) {
                    // The cluster action is queued on the adapter's listeners executor with code 0
                    // rather than run here.
                    holder.adapter.listeners.execute(new ClusterMenuAction(holder, cluster, 0));
                }
                return;
            }
            case 24: {
                MediaViewHolder holder = (MediaViewHolder) target;
                th.l_2.f(holder, "this$0");
                Media media = holder.media;
                // A holder with no bound media ignores the click; otherwise the media goes to the
                // holder's listener.
                if (media != null) {
                    holder.listener.onMediaClick(media);
                }
                return;
            }
            case 25: {
                FolderViewHolder holder = (FolderViewHolder) target;
                th.l_2.f(holder, "this$0");
                Folder folder = holder.folder;
                if (folder != null) {
                    FolderAdapter adapter = holder.adapter;
                    // In selection mode a tap toggles the folder's selection; otherwise a
                    // SwitchCallable with code 7 and the folder is run through the adapter's
                    // listeners executor.
                    if (adapter.selectionMode) {
                        holder.callbacks.toggleSelection(folder);
                    } else {
                        SwitchCallable task = new SwitchCallable(holder, 7, folder);
                        adapter.listeners.execute(task);
                    }
                }
                return;
            }
            case 26: {
                FolderDataSource dataSource = (FolderDataSource) target;
                th.l_2.f(dataSource, "this$0");
                // Reloads the folder data source on each click.
                dataSource.reload();
                return;
            }
            case 27: {
                int index = WelcomeActivity.defaultIndex;
                MediaBaseActivity activity = (WelcomeActivity) target;
                th.l_2.f(activity, "this$0");
                // Calls hasStoragePermission and discards its result.
                activity.hasStoragePermission();
                return;
            }
            case 28: {
                int index = ActionViewImageActivity.defaultFlags;
                MediaViewActivity activity = (ActionViewImageActivity) target;
                th.l_2.f(activity, "this$0");
                activity.finish();
                return;
            }
            // Every kind without its own branch lands here, so the target must then be an
            // ActionViewVideoActivity.
            default: {
                int index = ActionViewVideoActivity.DEFAULT_FLAGS;
                MediaViewActivity activity = (ActionViewVideoActivity) target;
                th.l_2.f(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
