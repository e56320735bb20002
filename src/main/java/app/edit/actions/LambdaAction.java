/*
 * Packs many small callbacks into one Function1 type: each instance stores a kind number and two
 * captured values, and invoke switches on kind to run one branch against its single argument. The
 * branches cover view-binding setup for editor and page screens, Boolean results that open a
 * delete dialog or pick a cover image, long clicks on media rows, tag lists for search and
 * tagging, and the launch of background jobs on an activity's lifecycle scope. Branches pass done
 * callbacks on to the jobs they start, so results flow back to whoever built the action. Kind 12
 * builds a kind 13 instance as the callback for a second cover load, so those two kinds run in
 * that order for one holder.
 */
package app.edit.actions;

import app.edit.*;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.backup.ClearTrashJob;
import app.backup.MediaDeleter;
import app.backup.RenameFolderJob;
import app.dialog.DeleteFolderDialog;
import app.dialog.DeleteMediaDialog;
import app.editor.EditorController;
import app.filter.TagFilter;
import app.flow.MediaFlowProducer;
import app.folder.ClusterViewHolder;
import app.folder.MediaItemHolder;
import app.folder.MediaViewHolder;
import folder.holder.FolderViewHolder;
import app.gallery.drawer.RefreshFoldersOnStartKt;
import app.gallery.list.MediaListAdapter;
import app.gallery.ui.ActionInvoker;
import app.gallery.ui4.BaseFolderActivity;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.ui4.TagMediaTask;
import app.gallery.view.MediaFileUtils;
import filters.DuoToneFilter;
import app.media.actions.SearchBarController;
import rotate.MediaWriteState;
import app.media.progress.Progress;
import app.media.progress.ProgressState;
import app.media.scan.MediaCoordinator;
import app.media2.GalleryUtils;
import app.miniplayer.Thumbnails;
import app.page.ClusterPageFragment;
import app.page.FolderListFragment;
import app.secure.prefs.SecurePreferences;
import app.gallery.media2.selection.MediaSelection;
import app.storage2.PathUtils;
import renmero.items.Cluster;
import renmero.items.ExtKt;
import renmero.items.Folder;
import renmero.items.Item;
import renmero.items.Media;
import renmero.prefs.PrefAppearance;

import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallery.holders.folder.FolderViewBinding;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;
import com.easy.apps.easygallerypro.databinding.FilterControllerDuotoneBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgHomeBinding;
import com.easy.apps.easygallerypro.databinding.MediaItemListBinding;
import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback that runs one of several actions, chosen by {@code kind},
 * on the two captured values. The app's own part of app.edit.LambdaAction, whose other kinds are
 * copies of WorkManager internals (its Room DAO inserts and workspec state update, a constraint
 * tracker callback) and stay out of the build (README).
 */
public final class LambdaAction implements Function1 {
    /**
     * Set once in the constructor and final, so one instance always runs the same branch; the
     * caller must pick the kind whose branch matches the first and second values it passes.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, e.g. kind 12 reads a FolderViewHolder here
     * and kind 5 a Mutex.
     */
    public final Object first;
    /**
     * Second captured value; some kinds never read it, e.g. kind 5, whose branch uses only first.
     */
    public final Object second;

    /**
     * Branch selector for invoke. Kinds 0 to 23 and 25 have their own branches; any other value
     * does nothing.
     */
    public LambdaAction(final Object first, final int kind, final Object second) {
        // The parameter order is (first, kind, second), not the field order, so new
        // LambdaAction(holder, 13, firstMedia) in kind 12 stores the holder in first and the media
        // in second.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument's type also depends on kind: a view binding, a Boolean result, a View, a List
     * of tags or a Uri; kinds 5, 14, 18 and 25 ignore it.
     */
    @Override
    public final Object invoke(Object p0) {
        // Each branch casts p0, first and second to the types it expects, so a kind paired with
        // the wrong values fails with ClassCastException. Kinds 6 and 10 return a Boolean
        // "handled" flag, and every
        // other kind returns Unit.
        switch (this.kind) {
            // Fills the duotone controls of the filter screen: both color cards take the filter's
            // current colors, and each card gets a FilterClickListener with index 0 for the first
            // color and 1 for the second.
            case 0: {
                final FragmentEditImgFilterBinding binding = (FragmentEditImgFilterBinding) p0;
                final DuoToneFilter filter = (DuoToneFilter) this.first;
                // The Intrinsics checks throw with the given name if a captured value is null,
                // before any view is changed.
                Intrinsics.checkNotNullParameter(filter, "$filter");
                final FilterFragment fragment = (FilterFragment) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                final FilterControllerDuotoneBinding controller = binding.controllerDuotone;
                FrameLayout root = controller.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                com.bumptech.glide.d_2.e(root);
                final int color1 = filter.firstColor;
                final int color2 = filter.secondColor;
                controller.firstColor.setCardBackgroundColor(color1);
                controller.secondColor.setCardBackgroundColor(color2);
                controller.firstColor.setOnClickListener(
                        new app.edit.listeners.FilterClickListener(filter, fragment, controller, binding, 0));
                controller.secondColor.setOnClickListener(
                        new app.edit.listeners.FilterClickListener(filter, fragment, controller, binding, 1));
                return Unit.INSTANCE;
            }
            // Maps the first transition name to the editor preview image; names must hold at least
            // one entry, or get(0) throws IndexOutOfBoundsException.
            case 1: {
                final FragmentEditImgHomeBinding binding = (FragmentEditImgHomeBinding) p0;
                final Map sharedElements = (Map) this.first;
                Intrinsics.checkNotNullParameter(sharedElements, "$sharedElements");
                final List names = (List) this.second;
                Intrinsics.checkNotNullParameter(names, "$names");
                Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                final Object value = names.get(0);
                sharedElements.put(value, binding.preview);
                return Unit.INSTANCE;
            }
            case 2: {
                // Sets up the collections page grid: layout manager, adapter, long-press dragging
                // in grid mode with vertical swiping, a drag listener, then the swipe manager.
                final PageCollectionFragmentBinding binding = (PageCollectionFragmentBinding) p0;
                final GridLayoutManager manager = (GridLayoutManager) this.first;
                final ClusterPageFragment fragment = (ClusterPageFragment) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                // The layout manager is set before the adapter, and setupSwipeManager runs only
                // after both are in place.
                binding.recycler.setLayoutManager(manager);
                binding.recycler.setAdapter(fragment.getAdapter());
                binding.recycler.setLongPressToStartDragging(true);
                binding.recycler.setOrientation(com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView.ListOrientation.GRID_LIST_WITH_VERTICAL_SWIPING);
                // As the folders page's list: a dragged collection moves in the page's adapter.
                binding.recycler.setDragListener(new app.media.actions.modes.DelegatingHolder(15, fragment));
                fragment.setupSwipeManager();
                final View scrollbar = binding.scrollbar;
                Intrinsics.checkNotNullExpressionValue(scrollbar, "scrollbar");
                // 8 is View.GONE, so the page's scrollbar is hidden and takes no space in the
                // layout.
                scrollbar.setVisibility(8);
                return Unit.INSTANCE;
            }
            // Boolean result for a folder: on true it opens DeleteFolderDialog on the fragment's
            // parent fragment manager, with the folder's toString under the "folder" argument and
            // the tag delete_folder; on false nothing happens.
            case 3: {
                final boolean booleanValue = (boolean) p0;
                final Folder folder = (Folder) this.first;
                final FolderListFragment fragment = (FolderListFragment) this.second;
                if (booleanValue) {
                    final androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    final DeleteFolderDialog deleteFolderDialog = new DeleteFolderDialog();
                    deleteFolderDialog.setArguments(androidx.core.os.BundleKt.bundleOf(
                            new Pair<>("folder", folder.toString())));
                    deleteFolderDialog.show(fragmentManager, "delete_folder");
                }
                return Unit.INSTANCE;
            }
            // Receives the chosen tags. With none, the search field gets the controller's hint
            // resource back (only if the field exists). Otherwise the edit text is cleared and its
            // hint lists the tags joined with ", " and no limit (-1), e.g. [cat, dog] gives "cat,
            // dog".
            case 4: {
                final List tags = (List) p0;
                final EditText editText = (EditText) this.first;
                final SearchBarController controller = (SearchBarController) this.second;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(tags, "tags");
                if (tags.isEmpty()) {
                    final int hintRes = controller.hintRes;
                    final TextView searchField = controller.searchField;
                    if (searchField != null) {
                        searchField.setHint(hintRes);
                    }
                }
                else {
                    editText.setText("");
                    editText.setHint(kotlin.collections.CollectionsKt.joinToString(tags, ", ", "", "", -1, "...", null));
                }
                // Runs for empty lists too, so the item filter is always replaced; toHashSet drops
                // duplicates, e.g. [cat, cat] becomes {cat}.
                controller.setItemFilter(new TagFilter(controller.activity.getTagsMediaCache(), kotlin.collections.CollectionsKt.toHashSet(tags)));
                return Unit.INSTANCE;
            }
            // Releases the captured mutex with no owner token. Unlocking a Mutex that is not
            // locked throws IllegalStateException, so this action must run only once per lock.
            case 5: {
                ((kotlinx.coroutines.sync.Mutex) this.first).unlock(null);
                return Unit.INSTANCE;
            }
            // Long click on a MediaItemHolder row. It returns false, leaving the event unconsumed,
            // when the holder has no binding adapter position (RecyclerView.NO_POSITION is -1).
            case 6: {
                final View view = (View) p0;
                final MediaItemHolder holder = (MediaItemHolder) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final MediaListAdapter adapter = (MediaListAdapter) this.second;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(view, "it");
                final int position = holder.getBindingAdapterPosition();
                boolean handled = true;
                if (position > -1) {
                    final Item item = (Item) adapter.items.get(position);
                    if (item instanceof Media) {
                        // When selectionTracker.a is false, or during a pick intent that allows
                        // only one item, each other bound MediaItemHolder rebinds its check mark;
                        // holders with no media or the same path as the clicked item are skipped.
                        if (!adapter.selectionTracker.a || (GalleryUtils.isPickIntent && !GalleryUtils.allowMultiple)) {
                            for (final Object other : adapter.boundHolders) {
                                if (other instanceof MediaItemHolder) {
                                    final MediaItemHolder otherHolder = (MediaItemHolder) other;
                                    final Media media = otherHolder.media;
                                    if (media == null || Intrinsics.areEqual(media.getPath(), ((Media) item).getPath())) {
                                        continue;
                                    }
                                    otherHolder.bindCheckMark();
                                }
                            }
                        }
                        // Reached for every Media item whatever the branch above did; an item that
                        // is not Media leaves handled true without calling the listener.
                        holder.mediaItemListener.onItemLongClick(position, (Media) item);
                        // In single-pick mode the whole list rebinds, not just the clicked row.
                        if (GalleryUtils.isPickIntent && !GalleryUtils.allowMultiple) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                else {
                    handled = false;
                }
                return handled;
            }
            // Sets the cluster title's icon by cluster subtype. A CustomCluster gets all four
            // compound drawables cleared and returns early; a subtype outside the listed ones
            // throws NoWhenBranchMatchedException.
            case 7: {
                final TextView textView = (TextView) p0;
                final Cluster cluster = (Cluster) this.first;
                Intrinsics.checkNotNullParameter(cluster, "$item");
                final PrefAppearance appearance = (PrefAppearance) this.second;
                Intrinsics.checkNotNullParameter(appearance, "$appearance");
                Intrinsics.checkNotNullParameter(textView, "$this$postWith");
                int iconRes;
                if (cluster instanceof Cluster.Fav) {
                    iconRes = R.drawable.ic_fav_filled;
                }
                else if (cluster instanceof Cluster.Pdf) {
                    iconRes = R.drawable.ic_pdf;
                }
                else if (cluster instanceof Cluster.Safe) {
                    iconRes = R.drawable.ic_lock;
                }
                else if (cluster instanceof Cluster.Trash) {
                    iconRes = R.drawable.ic_trash_design;
                }
                else if (cluster instanceof Cluster.History) {
                    iconRes = R.drawable.ic_history;
                }
                else {
                    if (!(cluster instanceof Cluster.Duplicate)) {
                        if (!(cluster instanceof Cluster.CustomCluster)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        textView.getLayoutDirection();
                        textView.getLayoutDirection();
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        return Unit.INSTANCE;
                    }
                    iconRes = R.drawable.ic_duplicate;
                }
                final Context context = textView.getContext();
                final Drawable icon = context.getDrawable(iconRes);
                Drawable mutate;
                // mutate() gives this view its own drawable state, so the tint and bounds set
                // below do not carry over to other users of the same drawable resource.
                if (icon != null && (mutate = icon.mutate()) != null) {
                    final int clusterViewType = appearance.getClusterViewType();
                    // Tint -1 is 0xFFFFFFFF, opaque white; it applies only for cluster view types
                    // 1 to 3, and never to favorite or PDF clusters, which keep their own colors.
                    if (clusterViewType >= 1 && clusterViewType < 4 && !ExtKt.isFav(cluster)) {
                        if (!ExtKt.isPdf(cluster)) {
                            mutate.setTint(-1);
                        }
                    }
                    // The icon is a square as tall as the text view, e.g. a 48 px tall view gives
                    // 48x48 bounds; setCompoundDrawables uses these bounds, so they must be set
                    // first.
                    final int height = textView.getHeight();
                    mutate.setBounds(0, 0, height, height);
                }
                else {
                    mutate = null;
                }
                Drawable drawable;
                // Layout direction 0 is LTR: the icon goes into the left slot; in RTL it goes into
                // the right slot, so in both cases it sits at the start of the text.
                if (textView.getLayoutDirection() == 0) {
                    drawable = mutate;
                }
                else {
                    drawable = null;
                }
                Drawable drawable2;
                if (textView.getLayoutDirection() == 0) {
                    drawable2 = null;
                }
                else {
                    drawable2 = mutate;
                }
                textView.setCompoundDrawables(drawable, null, drawable2, null);
                return Unit.INSTANCE;
            }
            // Cover load result for a cluster: on success the cover gets full opacity and no
            // padding; on failure bindCover draws it again from the cluster.
            case 8: {
                final boolean booleanValue = (boolean) p0;
                final ClusterViewHolder holder = (ClusterViewHolder) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final Cluster cluster = (Cluster) this.second;
                Intrinsics.checkNotNullParameter(cluster, "$cluster");
                if (booleanValue) {
                    final FolderViewBinding binding = holder.binding;
                    binding.getCover().setAlpha(1.0f);
                    binding.getCover().setPadding(0, 0, 0, 0);
                }
                else {
                    holder.bindCover(cluster);
                }
                return Unit.INSTANCE;
            }
            // Cover load result for a cluster whose cover comes from the Media in second. On
            // failure the cover is dimmed to 30% alpha, padded, and shows a broken-image,
            // broken-video or headphones icon by the media type.
            case 9: {
                final boolean booleanValue = (boolean) p0;
                final ClusterViewHolder holder = (ClusterViewHolder) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final FolderViewBinding binding = holder.binding;
                if (booleanValue) {
                    binding.getCover().setAlpha(1.0f);
                    binding.getCover().setPadding(0, 0, 0, 0);
                }
                else {
                    binding.getCover().setAlpha(0.3f);
                    final View cover = binding.getCover();
                    final View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    final Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // 8 dp in pixels, truncated to int: at density 2.75 this gives 22 px, at 1.5
                    // it gives 12 px.
                    final int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
                    cover.setPadding(padding, padding, padding, padding);
                    final AppCompatImageView coverImage = binding.getCover();
                    final Media.Type type = ((Media) this.second).getType();
                    Intrinsics.checkNotNullParameter(type, "type");
                    int iconRes;
                    switch (type) {
                        case IMAGE: {
                            iconRes = R.drawable.ic_broken_image;
                            break;
                        }
                        case VIDEO: {
                            iconRes = R.drawable.ic_broken_video;
                            break;
                        }
                        case AUDIO: {
                            iconRes = R.drawable.headphones_dialog;
                            break;
                        }
                        default: {
                            // Any Media.Type other than IMAGE, VIDEO and AUDIO throws here instead
                            // of leaving the cover blank.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    coverImage.setImageResource(iconRes);
                }
                return Unit.INSTANCE;
            }
            // Long click on a MediaViewHolder row, with the same shape as kind 6: false when the
            // holder has no adapter position, otherwise mediaListener.onItemLongClick for Media
            // items and true.
            case 10: {
                final View view = (View) p0;
                final MediaViewHolder holder = (MediaViewHolder) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final MediaListAdapter adapter = (MediaListAdapter) this.second;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(view, "it");
                final int position = holder.getBindingAdapterPosition();
                boolean handled = true;
                if (position > -1) {
                    final Item item = (Item) adapter.items.get(position);
                    if (item instanceof Media) {
                        if (!adapter.selectionTracker.a || (GalleryUtils.isPickIntent && !GalleryUtils.allowMultiple)) {
                            for (final Object other : adapter.boundHolders) {
                                if (other instanceof MediaViewHolder) {
                                    final Media media = ((MediaViewHolder) other).media;
                                    if (media == null) {
                                        continue;
                                    }
                                    Intrinsics.areEqual(media.getPath(), ((Media) item).getPath());
                                }
                            }
                        }
                        holder.mediaListener.onItemLongClick(position, (Media) item);
                        // As in kind 6, a single-pick intent rebinds the whole list after the
                        // listener runs.
                        if (GalleryUtils.isPickIntent && !GalleryUtils.allowMultiple) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                else {
                    handled = false;
                }
                return handled;
            }
            // Thumbnail load result for a media cell. An audio item whose thumbnail failed shows
            // the big headphones image in place of the missing thumbnail.
            case 11: {
                final boolean booleanValue = (boolean) p0;
                final Media photo = (Media) this.first;
                Intrinsics.checkNotNullParameter(photo, "$media");
                final MediaViewHolder holder = (MediaViewHolder) this.second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final MediaItemListBinding binding = (MediaItemListBinding) holder.binding;
                if (!booleanValue && photo.getType() == Media.Type.AUDIO) {
                    binding.cover.setImageResource(R.drawable.headphones_item_big);
                }
                final boolean imageDisplayChess = holder.appearance.getImageDisplayChess();
                final View cover = binding.cover;
                Intrinsics.checkNotNullExpressionValue(cover, "cover");
                // The checkerboard is posted only when loading succeeded, the appearance setting
                // is on and the file type supports transparency; the early return keeps the themed
                // background below from being applied over it.
                final boolean showChess = booleanValue && imageDisplayChess;
                if (showChess) {
                    final boolean transparent = PathUtils.supportsTransparency(photo.getPath());
                    if (transparent) {
                        cover.post(new app.folder.CheckerboardBackground(cover, holder));
                        return Unit.INSTANCE;
                    }
                }
                final AppCompatImageView coverImage = binding.cover;
                Intrinsics.checkNotNullExpressionValue(coverImage, "cover");
                final View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                final Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Every other case, failures included, gets the bg_sec color as a themed
                // background.
                GalleryUtils.setThemedBackgroundColor(coverImage, context.getColor(R.color.bg_sec));
                return Unit.INSTANCE;
            }
            // Cover load result for a folder: success clears dimming and padding. On failure, if
            // the folder has a first media, the cover is loaded again from it, with a kind 13
            // action for this holder and that media as the result callback; with no first media
            // the cover stays as it is.
            case 12: {
                final boolean booleanValue = (boolean) p0;
                final FolderViewHolder holder = (FolderViewHolder) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final Folder folder = (Folder) this.second;
                Intrinsics.checkNotNullParameter(folder, "$folder");
                final FolderViewBinding binding = holder.binding;
                if (booleanValue) {
                    binding.getCover().setAlpha(1.0f);
                    binding.getCover().setPadding(0, 0, 0, 0);
                }
                else {
                    final Media firstMedia = folder.getFirstMedia();
                    if (firstMedia != null) {
                        final AppCompatImageView cover = binding.getCover();
                        Thumbnails.setThumbForCover(cover, SecurePreferences.hasNode(folder.node()), firstMedia,
                                new LambdaAction(holder, 13, firstMedia));
                    }
                }
                return Unit.INSTANCE;
            }
            // Result of that second load: success clears dimming and padding; a second failure
            // shows the media type's broken icon at 30% alpha with 8 dp padding, as in kind 9.
            case 13: {
                final boolean booleanValue = (boolean) p0;
                final FolderViewHolder holder = (FolderViewHolder) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final Media media = (Media) this.second;
                Intrinsics.checkNotNullParameter(media, "$media");
                final FolderViewBinding binding = holder.binding;
                if (booleanValue) {
                    binding.getCover().setAlpha(1.0f);
                    binding.getCover().setPadding(0, 0, 0, 0);
                }
                else {
                    binding.getCover().setAlpha(0.3f);
                    final View cover = binding.getCover();
                    final View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    final Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    final int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
                    cover.setPadding(padding, padding, padding, padding);
                    final AppCompatImageView coverImage = binding.getCover();
                    final Media.Type type = media.getType();
                    Intrinsics.checkNotNullParameter(type, "type");
                    int iconRes;
                    switch (type) {
                        case IMAGE: {
                            iconRes = R.drawable.ic_broken_image;
                            break;
                        }
                        case VIDEO: {
                            iconRes = R.drawable.ic_broken_video;
                            break;
                        }
                        case AUDIO: {
                            iconRes = R.drawable.headphones_dialog;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    coverImage.setImageResource(iconRes);
                }
                return Unit.INSTANCE;
            }
            // Ends a progress run: sends a DONE Progress with the list size as both counts, then a
            // Progress built from (0, null, 15), then clears the tracker. For 3 medias the first
            // event is Progress(3, 3, 100, DONE).
            case 14: {
                final app.media.progress.MediaRepository tracker = (app.media.progress.MediaRepository) this.first;
                final List medias = (List) this.second;
                Intrinsics.checkNotNullParameter(medias, "$medias");
                final Progress done = new Progress(medias.size(), medias.size(), 100, ProgressState.DONE);
                final kotlinx.coroutines.flow.MutableSharedFlow progress = tracker.eventChannel;
                // tryEmit never suspends; if the shared flow cannot take the value, e.g. its
                // buffer is full, it returns false and that event is dropped.
                progress.tryEmit(done);
                progress.tryEmit(new Progress(0, null, 15));
                // Cleared only after both events are sent, so the next run starts with no flow
                // controller and no items.
                tracker.flowController = null;
                tracker.items.clear();
                return Unit.INSTANCE;
            }
            // Branches on the Boolean: false launches ResetAndNotifyJob on the activity's
            // lifecycle scope; true launches MediaDeleteJob on the IO dispatcher. Both jobs get
            // done, so done is invoked from the job and not from here.
            case 15: {
                final boolean booleanValue = (boolean) p0;
                final MediaDeleter deleter = (MediaDeleter) this.first;
                Intrinsics.checkNotNullParameter(deleter, "this$0");
                final Function1 done = (Function1) this.second;
                Intrinsics.checkNotNullParameter(done, "$done");
                final MediaBaseActivity mediaBaseActivity = deleter.activity;
                if (!booleanValue) {
                    final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mediaBaseActivity);
                    // The isActive check guards only the false branch; a cancelled scope means the
                    // reset job is not launched at all.
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.backup.ResetAndNotifyJob(null, done, deleter));
                    }
                }
                else {
                    final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mediaBaseActivity);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new app.backup.MediaDeleteJob(done, deleter).run(coroutineScope, completion));
                }
                return Unit.INSTANCE;
            }
            // Runs with the Uri left by the editor; a null Uri counts as not saved. Whatever the
            // result, both the store and hidden media sources receive ActionInvoker(5) and the
            // cluster source reloads.
            case 16: {
                final Uri uri = (Uri) p0;
                final EditorController controller = (EditorController) this.first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                final Function1 done = (Function1) this.second;
                Intrinsics.checkNotNullParameter(done, "$done");
                final MediaBaseActivity mediaBaseActivity = (MediaBaseActivity) controller.target;
                mediaBaseActivity.getStoreMediaSource().sendAction(new ActionInvoker(5));
                mediaBaseActivity.getHiddenMediaSource().sendAction(new ActionInvoker(5));
                final MediaCoordinator mediaSource = mediaBaseActivity.clustersMediaSource;
                // clustersMediaSource is a late-initialized property: reading it before it is set
                // throws UninitializedPropertyAccessException, and the throw null after the call
                // never runs.
                if (mediaSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clustersMediaSource");
                    throw null;
                }
                mediaSource.reload();
                boolean saved = false;
                if (uri != null) {
                    saved = true;
                }
                // Only a non-null Uri sends the update_all broadcast; done always gets the saved
                // flag afterwards.
                if (saved) {
                    GalleryUtils.sendEmptyBroadcast("update_all");
                }
                done.invoke(saved);
                return Unit.INSTANCE;
            }
            // On false, done gets false at once; on true, RenameFolderJob runs on IO in the host
            // activity's lifecycle scope and reports through done. The host must be a
            // MediaBaseActivity, or the cast throws ClassCastException.
            case 17: {
                final boolean booleanValue = (boolean) p0;
                final Function1 done = (Function1) this.first;
                Intrinsics.checkNotNullParameter(done, "$done");
                final MediaFlowProducer producer = (MediaFlowProducer) this.second;
                Intrinsics.checkNotNullParameter(producer, "this$0");
                if (!booleanValue) {
                    done.invoke(Boolean.FALSE);
                }
                else {
                    final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((MediaBaseActivity) producer.host);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RenameFolderJob(null, producer, done));
                }
                return Unit.INSTANCE;
            }
            // Ignores its argument and always launches MediaRenameTask on IO in the host
            // activity's lifecycle scope; done is handed to the task to report the result.
            case 18: {
                final MediaFlowProducer producer = (MediaFlowProducer) this.first;
                Intrinsics.checkNotNullParameter(producer, "this$0");
                final Function1 done = (Function1) this.second;
                Intrinsics.checkNotNullParameter(done, "$done");
                final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((MediaBaseActivity) producer.host);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new app.backup.MediaRenameTask(producer, done).run(completion));
                return Unit.INSTANCE;
            }
            // Does not branch here: the Boolean goes to ClearTrashJob, which is launched on the
            // source activity's lifecycle scope with no extra context, so it starts on that
            // scope's main dispatcher.
            case 19: {
                final boolean booleanValue = (boolean) p0;
                final MediaSelection mediaSelection = (MediaSelection) this.first;
                Intrinsics.checkNotNullParameter(mediaSelection, "this$0");
                final Function1 done = (Function1) this.second;
                Intrinsics.checkNotNullParameter(done, "$done");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((MediaBaseActivity) mediaSelection.source), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ClearTrashJob(booleanValue, mediaSelection, done, null));
                return Unit.INSTANCE;
            }
            // On true, rotateImage gets the stored position, the media path, done and the
            // activity; on false done gets false at once. applyMediaOrientation runs in both
            // cases, right after that call returns.
            case 20: {
                final boolean booleanValue = (boolean) p0;
                final MediaWriteState mediaWriteState = (MediaWriteState) this.first;
                Intrinsics.checkNotNullParameter(mediaWriteState, "this$0");
                final Function1 done = (Function1) this.second;
                Intrinsics.checkNotNullParameter(done, "$done");
                final MediaBaseActivity mediaBaseActivity = (MediaBaseActivity) mediaWriteState.activity;
                if (booleanValue) {
                    final String path = ((Media) mediaWriteState.media).getPath();
                    MediaFileUtils.rotateImage(mediaWriteState.position, path, done, mediaBaseActivity);
                }
                else {
                    done.invoke(Boolean.FALSE);
                }
                GalleryUtils.applyMediaOrientation(mediaBaseActivity);
                return Unit.INSTANCE;
            }
            // Cover load result for a folder screen: on failure the screen's cover shows the
            // broken icon for the media type in second; success leaves the cover as loaded.
            case 21: {
                final boolean booleanValue = (boolean) p0;
                final BaseFolderActivity activity = (BaseFolderActivity) this.first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!booleanValue) {
                    final Media.Type type = ((Media) this.second).getType();
                    Intrinsics.checkNotNullParameter(type, "type");
                    int iconRes;
                    switch (type) {
                        case IMAGE: {
                            iconRes = R.drawable.ic_broken_image;
                            break;
                        }
                        case VIDEO: {
                            iconRes = R.drawable.ic_broken_video;
                            break;
                        }
                        case AUDIO: {
                            iconRes = R.drawable.headphones_dialog;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    final Drawable drawable = activity.getDrawable(iconRes);
                    ((ActivityFolderBinding) activity.getBinding()).cover.setImageDrawable(drawable);
                }
                return Unit.INSTANCE;
            }
            // Applies the received tags to mediaList by launching TagMediaTask on IO in the
            // activity's lifecycle scope; an empty tag list is passed on as well.
            case 22: {
                final List tags = (List) p0;
                final MediaBaseActivity activity = (MediaBaseActivity) this.first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final List mediaList = (List) this.second;
                Intrinsics.checkNotNullParameter(mediaList, "$mediaList");
                Intrinsics.checkNotNullParameter(tags, "tags");
                final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new TagMediaTask(tags, mediaList, activity).run(completion));
                return Unit.INSTANCE;
            }
            // Boolean result for a single media: on true it opens DeleteMediaDialog on the
            // activity's fragment manager, with the media's toString under the "media" argument
            // and the tag delete_media; on false nothing happens.
            case 23: {
                final boolean booleanValue = (boolean) p0;
                final Media media = (Media) this.first;
                final ImageActivity activity = (ImageActivity) this.second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue) {
                    final androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    final DeleteMediaDialog deleteMediaDialog = new DeleteMediaDialog();
                    deleteMediaDialog.setArguments(androidx.core.os.BundleKt.bundleOf(
                            new Pair<>("media", media.toString())));
                    deleteMediaDialog.show(fragmentManager, "delete_media");
                }
                return Unit.INSTANCE;
            }
            // Launches refreshFoldersOnStart on MainActivity's lifecycle scope, passing the Job
            // held in second.
            case 25: {
                final MainActivity activity = (MainActivity) this.first;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, completion) -> RefreshFoldersOnStartKt.refreshFoldersOnStart(activity, (kotlinx.coroutines.Job) this.second, completion));
                return Unit.INSTANCE;
            }
            // A caller that expects a Boolean, as from kinds 6 and 10, gets Unit here, and any
            // cast to Boolean fails.
            default:
                return Unit.INSTANCE;
        }
    }
}
