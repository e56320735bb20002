/*
 * Single View.OnClickListener that runs one of eighteen click behaviours across dialogs, list
 * holders, popup menus and player screens. The creator supplies a receiver, an actionId and an
 * argument, and onClick casts receiver and argument to whatever types the chosen branch needs.
 * Several branches launch coroutines on the receiver's lifecycle scope. Others post fragment
 * results or local broadcasts, or send share intents. The list-item branches share a pattern:
 * check that the holder's position is still valid, then select the item in selection mode or open
 * it, rate-limited by a timestamp kept on the adapter.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.gallery.list.FolderItemListener;
import app.gallery.list.MediaListAdapter;

import renmero.items.Folder;
import renmero.items.Media;
import renmero.prefs.PrefPlayer;

import app.gallery.ui3.DialogBindingFactory;
import app.gallery.ui3.MediaTabsFragment;
import appearance.ProcessingCoroutine;
import app.gallery.ui3.TagPickDialog;
import app.gallery.ui3.TabPagerAdapter;
import app.appearance.BaseAppearanceFragment;

import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewImageActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewVideoActivity;
import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.easy.apps.easygallerypro.databinding.DialogAppearanceBinding;
import com.easy.apps.easygallerypro.databinding.DialogRateBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;
import com.easy.apps.easygallerypro.databinding.MediaItemListBinding;
import androidx.core.os.BundleKt;

import kotlinx.coroutines.BuildersKt;


import app.edit.AdjustmentViewModel;
import app.edit.ApplyAdjustmentCoroutine;
import app.edit.TextConfigController;
import app.edit.actions.LambdaAction;
import app.edit.ImageFragment;
import editor.SaveResultPropertyDelegate;

import progress.FileOperationOwner;
import folder.holder.DetailsFolderHolder;
import app.page.FolderListFragment;
import app.gallery2.FolderSelectionFragment;
import app.gallery.ui4.MediaBaseActivity;

import app.folder.MediaItemHolder;
import app.folder.MediaViewHolder;

import app.popupmenu.MenuItem2;
import app.popupmenu.MenuItemAdapter;
import app.popupmenu.PopupMenuFragment;

import app.gallery.AppHelper;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.media.actions.SearchBarController;
import store.TagParser;

import textoverlay.Font;
import textoverlay.TextOverlayConfig;

import treeview.FileNode;
import treeview.NodeView;
import app.tree.TreeView;

import app.media2.BaseRecord;
import app.media2.GalleryUtils;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

// Click listener shared by several screens; actionId selects the behaviour.
public final class ClickListenerAction implements View.OnClickListener {
    /**
     * Picks the switch branch; 0 to 16 are listed cases, and any other value takes the default
     * branch, which treats both objects as VideoActivity.
     */
    public final int actionId;
    /**
     * The object the branch acts on; its concrete type depends on actionId, and a mismatch fails
     * with ClassCastException when the view is clicked.
     */
    public final Object receiver;
    /**
     * The branch's second input, such as a binding, file, Uri or adapter; its type also depends on
     * actionId.
     */
    public final Object argument;

    public ClickListenerAction(Object receiver, int actionId, Object argument) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Used only by the default branch; it stays 4 when the current resize mode is 3.
        int nextResizeMode = 4;
        // Stays null unless the clicked list entry is a Media, and list branches do nothing when
        // it is null.
        Media media = null;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.actionId) {
            case 0:
                TagParser launcher = RateDialogFragment.appStoreLauncher;
                DialogRateBinding binding = (DialogRateBinding) receiver;
                RateDialogFragment rateDialog = (RateDialogFragment) argument;
                Intrinsics.checkNotNullParameter(rateDialog, "this$0");
                // The message is read as typed and logged with the rating truncated to an int, so
                // a rating of 3.5 logs as "feedback_rate_3".
                String message = String.valueOf(binding.rateMessage.getText());
                float rating = binding.ratingBar.getRating();
                GalleryUtils.logAnalyticsEvent("feedback_rate_" + ((int) rating) + ": msg: " + message);
                // rateApp decides from the rating whether to open the store page, and the dialog
                // is dismissed either way.
                rateDialog.rateApp(binding.ratingBar.getRating());
                rateDialog.dismiss();
                return;
            case 1:
                SetNameDialog setNameDialog = (SetNameDialog) receiver;
                Intrinsics.checkNotNullParameter(setNameDialog, "this$0");
                Ref.BooleanRef renameRef = new Ref.BooleanRef();
                // The dialog hands on the path that was playing (null when nothing played); the rename's result tells whether one played.
                renameRef.element = ((Ref.ObjectRef) argument).element != null;
                // isBusy stops a second tap from starting another rename while one is running.
                // Before the coroutine starts, the dialog becomes non-cancelable, both buttons are
                // disabled and the progress bar replaces the button label.
                if (!setNameDialog.isBusy) {
                    setNameDialog.isBusy = true;
                    setNameDialog.setCancelable(false);
                    setNameDialog.getBinding().cancel.setEnabled(false);
                    setNameDialog.getBinding().positive.setEnabled(false);
                    View progressBar = setNameDialog.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.VISIBLE);
                    setNameDialog.getBinding().positive.setText("");
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(setNameDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileRenameCoroutine(setNameDialog, renameRef));
                    return;
                }
                return;
            case 2:
                TabPagerAdapter pagerAdapter = (TabPagerAdapter) receiver;
                Intrinsics.checkNotNullParameter(pagerAdapter, "$pagerAdapter");
                MediaTabsFragment tabsFragment = (MediaTabsFragment) argument;
                Intrinsics.checkNotNullParameter(tabsFragment, "this$0");
                Collection values = pagerAdapter.fragmentsByPosition.values();
                Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                // The map's values are copied to a list first, so each page saves from a snapshot
                // even if saving changes the map.
                Iterator iterator = kotlin.collections.CollectionsKt.toList(values).iterator();
                while (iterator.hasNext()) {
                    ((BaseAppearanceFragment) iterator.next()).saveSettings();
                }
                tabsFragment.dismiss();
                return;
            case 3:
                TabPagerAdapter currentPagerAdapter = (TabPagerAdapter) receiver;
                Intrinsics.checkNotNullParameter(currentPagerAdapter, "$pagerAdapter");
                DialogAppearanceBinding appearanceBinding = (DialogAppearanceBinding) argument;
                Intrinsics.checkNotNullParameter(appearanceBinding, "$this_useVB");
                int currentItem = appearanceBinding.viewPager.getCurrentItem();
                // Only pages the adapter has already created are in the map; if the current page
                // is missing, nothing is reset.
                BaseAppearanceFragment page = (BaseAppearanceFragment) currentPagerAdapter.fragmentsByPosition.get(currentItem);
                if (page != null) {
                    page.resetToDefaults();
                    return;
                }
                return;
            case 4:
                DialogBindingFactory companion = TagPickDialog.COMPANION;
                Ref.BooleanRef started = (Ref.BooleanRef) receiver;
                TagPickDialog processingDialog = (TagPickDialog) argument;
                Intrinsics.checkNotNullParameter(processingDialog, "this$0");
                // The shared flag lets the processing coroutine start at most once, however many
                // times the view is tapped.
                if (!started.element) {
                    started.element = true;
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(processingDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessingCoroutine(processingDialog, null));
                    return;
                }
                return;
            case 5:
                MenuItemAdapter menuAdapter = (MenuItemAdapter) receiver;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                MenuItem2 menuItem = (MenuItem2) argument;
                PopupMenuFragment fragment = menuAdapter.clickListener;
                fragment.getClass();
                androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                // The popup does not call back into its owner directly; it posts the menu id as
                // the "on_menu_click" result on the activity's fragment manager and closes.
                fragmentManager.setFragmentResult("on_menu_click", BundleKt.bundleOf(new Pair<>("menu_id", menuItem.id)));
                fragment.dismiss();
                return;
            case 6:
                NodeView treeNodeView = (NodeView) receiver;
                Intrinsics.checkNotNullParameter(treeNodeView, "$item");
                FolderSelectionFragment selectionFragment = (FolderSelectionFragment) argument;
                Intrinsics.checkNotNullParameter(selectionFragment, "this$0");
                boolean expanded = treeNodeView.isExpanded;
                String nodeId = treeNodeView.nodeId;
                // An expanded node gets its id set as the tree's query, and a collapsed node is
                // expanded instead. Both paths then check the node and broadcast its path.
                if (expanded) {
                    TreeView treeView = selectionFragment.selectionTracker;
                    if (treeView != null) {
                        treeView.setQuery(nodeId);
                    }
                } else {
                    TreeView treeView2 = selectionFragment.selectionTracker;
                    if (treeView2 != null) {
                        treeView2.setExpanded(nodeId, new app.ui.providers.ConstantProvider(6));
                    }
                }
                TreeView treeView3 = selectionFragment.selectionTracker;
                if (treeView3 != null) {
                    treeView3.setChecked(nodeId, true);
                }
                // The node's data must be a FileNode; its path travels under "path" in the
                // "single_folder_selected" local broadcast.
                GalleryUtils.sendLocalBroadcast("single_folder_selected", BundleKt.bundleOf(new Pair<>("path", ((FileNode) treeNodeView.data).path)));
                return;
            case 7:
                ImageFragment imageFragment = (ImageFragment) receiver;
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                File file = (File) argument;
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(imageFragment);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The save coroutine runs on the IO dispatcher, which is passed explicitly. The
                // other launches in this class run on the lifecycle scope's own dispatcher.
                BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveResultPropertyDelegate(file, imageFragment, null));
                return;
            case 8:
                AdjustmentViewModel adjustmentFragment = (AdjustmentViewModel) receiver;
                Intrinsics.checkNotNullParameter(adjustmentFragment, "this$0");
                File file2 = (File) argument;
                AtomicReference activeReference = FileOperationOwner.current;
                // The progress dialog is shown before the binding check, and the adjustment
                // coroutine receives the binding, the fragment and the file.
                AppHelper.showProgressDialog(adjustmentFragment.requireActivity(), null, 6);
                FragmentEditImgAdjustmentBinding adjustmentBinding = (FragmentEditImgAdjustmentBinding) adjustmentFragment.binding;
                if (adjustmentBinding != null) {
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(adjustmentFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyAdjustmentCoroutine(adjustmentBinding, adjustmentFragment, file2, null));
                    return;
                }
                return;
            case 9:
                TextConfigController textFragment = (TextConfigController) receiver;
                Intrinsics.checkNotNullParameter(textFragment, "this$0");
                TextView textView = (TextView) argument;
                Intrinsics.checkNotNullParameter(textView, "$tv");
                TextOverlayConfig overlayConfig = textFragment.r();
                if (overlayConfig != null) {
                    Font font = overlayConfig.font;
                    if (font != null) {
                        // The tapped TextView's tag holds the font name, and it is written into
                        // the current overlay's font only when both the config and its font exist.
                        String fontName = textView.getTag().toString();
                        Intrinsics.checkNotNullParameter(fontName, "<set-?>");
                        font.name = fontName;
                    }
                }
                // These two calls run even when no font was changed.
                textFragment.H();
                textFragment.I();
                return;
            case 10:
                SearchBarController searchController = (SearchBarController) receiver;
                Intrinsics.checkNotNullParameter(searchController, "this$0");
                EditText editText = (EditText) argument;
                Intrinsics.checkNotNullParameter(editText, "$editText");
                MediaBaseActivity hostActivity = searchController.activity;
                // Works on the currently selected media; the LambdaAction carries the edit text
                // and the controller for use once processing ends.
                hostActivity.processMediaAsync((Collection) hostActivity.getSelectablePlugin().getSelectedMedia(), true, new LambdaAction(editText, 4, searchController));
                return;
            case 11:
                MediaItemHolder itemHolder = (MediaItemHolder) receiver;
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                MediaListAdapter itemAdapter = (MediaListAdapter) argument;
                Intrinsics.checkNotNullParameter(itemAdapter, "$adapter");
                int itemPosition = itemHolder.getAdapterPosition();
                // getAdapterPosition returns -1 for a holder that is no longer bound, and the list
                // may have shrunk; both cases end the click without action.
                if (itemPosition >= 0 && itemPosition < itemAdapter.items.size()) {
                    Object item = itemAdapter.items.get(itemPosition);
                    if (item instanceof Media) {
                        media = (Media) item;
                    }
                    if (media != null) {
                        // Three outcomes: in pick mode, when the tracker's flag a is false, the
                        // path goes to a(); when a is true, the path goes to p() and the row or
                        // the whole list is refreshed; otherwise the media is opened.
                        if (GalleryUtils.isPickIntent && !itemAdapter.selectionTracker.a) {
                            itemAdapter.selectionTracker.a(media.getPath());
                        } else if (itemAdapter.selectionTracker.a) {
                            itemAdapter.selectionTracker.p(media.getPath());
                            if (GalleryUtils.isPickIntent && !GalleryUtils.allowMultiple) {
                                // A single pick without multiple selection redraws the whole list
                                // so that any previously selected row is cleared too; otherwise
                                // only this row is redrawn.
                                itemAdapter.notifyDataSetChanged();
                            } else {
                                itemHolder.refreshSelection();
                            }
                        } else {
                            BaseRecord clickThrottle = itemAdapter.cache;
                            clickThrottle.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            // Ignores clicks that come too soon after the previous one.
                            if (currentTimeMillis - clickThrottle.dateValue > clickThrottle.kind) {
                                clickThrottle.dateValue = currentTimeMillis;
                                itemHolder.mediaItemListener.onMediaClick(media, itemHolder.getCoverView());
                            }
                        }
                    }
                }
                return;
            case 12:
                MediaViewHolder viewHolder = (MediaViewHolder) receiver;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                MediaListAdapter viewAdapter = (MediaListAdapter) argument;
                Intrinsics.checkNotNullParameter(viewAdapter, "$adapter");
                int viewPosition = viewHolder.getAdapterPosition();
                if (viewPosition >= 0 && viewPosition < viewAdapter.items.size()) {
                    Object viewItem = viewAdapter.items.get(viewPosition);
                    if (viewItem instanceof Media) {
                        media = (Media) viewItem;
                    }
                    if (media != null) {
                        // Same selection logic as the branch above, except that in selection mode
                        // only a single pick refreshes the list and this row is never redrawn on
                        // its own.
                        if (GalleryUtils.isPickIntent && !viewAdapter.selectionTracker.a) {
                            viewAdapter.selectionTracker.a(media.getPath());
                        } else if (viewAdapter.selectionTracker.a) {
                            viewAdapter.selectionTracker.p(media.getPath());
                            if (GalleryUtils.isPickIntent && !GalleryUtils.allowMultiple) {
                                viewAdapter.notifyDataSetChanged();
                            }
                        } else {
                            BaseRecord viewClickThrottle = viewAdapter.cache;
                            viewClickThrottle.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            // Same rate limit as above, using the adapter's cache; the cover image
                            // from the row binding is passed as the view to animate from.
                            if (currentTimeMillis - viewClickThrottle.dateValue > viewClickThrottle.kind) {
                                viewClickThrottle.dateValue = currentTimeMillis;
                                AppCompatImageView cover = ((MediaItemListBinding) viewHolder.binding).cover;
                                viewHolder.mediaListener.onMediaClick(media, cover);
                            }
                        }
                    }
                }
                return;
            case 13:
                DetailsFolderHolder folderHolder = (DetailsFolderHolder) receiver;
                Intrinsics.checkNotNullParameter(folderHolder, "this$0");
                FolderItemListener itemListener = (FolderItemListener) argument;
                Intrinsics.checkNotNullParameter(itemListener, "$itemListener");
                Folder folder = folderHolder.folder;
                // Holders with no bound folder ignore the click; otherwise the clicked view is
                // expected to be the folder's image view and is cast to one.
                if (folder != null) {
                    Intrinsics.checkNotNull(view);
                    ((FolderListFragment) itemListener).onFolderClick(folder, (AppCompatImageView) view);
                    return;
                }
                return;
            case 14:
                int audioIndex = ActionViewAudioActivity.defaultIndex;
                ActionViewAudioActivity actionViewAudioActivity = (ActionViewAudioActivity) receiver;
                Intrinsics.checkNotNullParameter(actionViewAudioActivity, "this$0");
                Uri uri = (Uri) argument;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                // Branches 14, 15 and 16 differ only in activity type and the MIME wildcard sent
                // with the share intent.
                GalleryUtils.sendShareIntent(actionViewAudioActivity, uri, "audio/*");
                return;
            case 15:
                int imageFlags = ActionViewImageActivity.defaultFlags;
                ActionViewImageActivity actionViewImageActivity = (ActionViewImageActivity) receiver;
                Intrinsics.checkNotNullParameter(actionViewImageActivity, "this$0");
                Uri uri2 = (Uri) argument;
                Intrinsics.checkNotNullParameter(uri2, "$uri");
                GalleryUtils.sendShareIntent(actionViewImageActivity, uri2, "image/*");
                return;
            case 16:
                int videoFlags = ActionViewVideoActivity.DEFAULT_FLAGS;
                ActionViewVideoActivity actionViewVideoActivity = (ActionViewVideoActivity) receiver;
                Intrinsics.checkNotNullParameter(actionViewVideoActivity, "this$0");
                Uri uri3 = (Uri) argument;
                Intrinsics.checkNotNullParameter(uri3, "$uri");
                GalleryUtils.sendShareIntent(actionViewVideoActivity, uri3, "video/*");
                return;
            default:
                int defaultIndex = VideoActivity.DEFAULT_INDEX;
                VideoActivity videoActivity = (VideoActivity) receiver;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                VideoActivity videoActivity2 = (VideoActivity) argument;
                Intrinsics.checkNotNullParameter(videoActivity2, "$activity");
                PrefPlayer prefPlayer = videoActivity.getPrefPlayer();
                // The preference is read and written for the argument activity, while the receiver
                // supplies the preference object and redraws the player.
                int resizeMode = videoActivity.getPrefPlayer().getResizeMode(videoActivity2);
                // Cycles the resize mode: 0 -> 3 -> 4 -> 0.
                if (resizeMode != 0) {
                    if (resizeMode != 3) {
                        // Any stored mode other than 0 or 3 falls back to 0.
                        nextResizeMode = 0;
                    }
                } else {
                    nextResizeMode = 3;
                }
                prefPlayer.setResizeMode(videoActivity2, nextResizeMode);
                // The new mode is stored first, then applied to the player, and the menu is
                // rebuilt so it shows the new state.
                videoActivity.applyResizeMode();
                videoActivity.invalidateMenu();
                return;
        }
    }

}
