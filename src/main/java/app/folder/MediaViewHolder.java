/*
 * Binds one media file to a list row, splitting the work between an immediate reset in onBindItem
 * and fuller detail in bindContent. onBindItem records the item, cancels the previous geotag and
 * cover jobs, and resets badges, title and padding. It then starts the thumbnail and lets the base
 * class queue its idle task. bindContent reads the recorded media for the tag and SD badges and
 * fills in path, date, size, resolution, geotag and duration, launching coroutines on the
 * adapter's lifecycle scope for any value not yet known. loadThumbnail and loadCover share the
 * cover view, and loadCover compares paths so that a result for an earlier item is not drawn.
 */
package app.folder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import renmero.items.Item;
import renmero.items.Media;
import renmero.items.MediaAppearance;

import com.bumptech.glide.RequestManager;
import com.easy.apps.easygallerypro.databinding.MediaItemListBinding;

import app.edit.actions.LambdaAction;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.media.ViewBehavior;
import app.ui.listeners.ClickDispatcher;
import app.ui.ClickListenerAction;
import app.media2.GalleryUtils;
import app.gallery.media2.TagRepository;
import app.gallery.list.MediaItemListener2;
import app.gallery.list.MediaListAdapter;
import app.zalranix.PasswordLongClickListener;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.filter.Filter;
import app.filter.PreferenceValue;
import app.media.actions.SearchBarController;
import kotlin.text.StringsKt;
import app.gallery.view.MediaFileUtils;
import app.miniplayer.Thumbnails;
import views.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class MediaViewHolder extends ItemViewHolder {
    public static final int DEFAULT_FLAGS = 0;
    public final MediaAppearance appearance;
    public Job coverJob;
    /**
     * The duration, geotag and info jobs are each cancelled before a new one is launched, so a
     * reused row stops work started for an earlier item.
     */
    public Job durationJob;
    public Job geoTagJob;
    public Job infoJob;
    /**
     * Holds the item last given to onBindItem. bindContent reads this field rather than its
     * argument for the tag, SD and geotag badges, and loadCover compares against it.
     */
    public Media media;
    public final MediaItemListener2 mediaListener;
    public Job thumbnailJob;

    public MediaViewHolder(MediaItemListBinding mediaItemListBinding, MediaListAdapter mediaListAdapter, MediaItemListener2 mediaItemListener2) {
        super(mediaItemListBinding, mediaListAdapter);
        Intrinsics.checkNotNullParameter(mediaListAdapter, "adapter");
        Intrinsics.checkNotNullParameter(mediaItemListener2, "mediaItemListener");
        this.mediaListener = mediaItemListener2;
        this.appearance = mediaListAdapter.appearance;
        // The row click, the long press and the menu button each get their own listener, created
        // once here and kept across rebinds.
        LambdaAction lambdaAction = new LambdaAction(this, 10, mediaListAdapter);
        this.itemView.setOnClickListener(new ClickListenerAction(this, 12, mediaListAdapter));
        ((MediaItemListBinding) this.binding).getRoot().setOnLongClickListener(new PasswordLongClickListener(3, lambdaAction));
        ((MediaItemListBinding) this.binding).menu.setOnClickListener(new ClickDispatcher(24, this));
    }

    @Override
    public final void bindContent(Item item) {
        Media media = (Media) item;
        Media media2 = this.media;
        TagRepository tagRepository = TagRepository.instance;
        ViewBinding viewBinding = this.binding;
        MediaAppearance mediaAppearance = this.appearance;
        // The tag badge needs both a bound media and a loaded TagRepository; if either is missing
        // the badge is hidden.
        if (media2 == null || tagRepository == null) {
            AppCompatImageView appCompatImageView = ((MediaItemListBinding) viewBinding).tag;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "tag");
            ViewVisibility.hide(appCompatImageView);
        } else {
            Collection tags = (List) tagRepository.tagsByPath.get(media2.getPath());
            // A path missing from tagsByPath counts as having no tags, and the badge also requires
            // the display-tag preference. The values 0 and 8 are VISIBLE and GONE.
            boolean hasTags = tags != null && !tags.isEmpty();
            boolean showTag = mediaAppearance.getMediaDisplayTag() && hasTags;
            View view = ((MediaItemListBinding) viewBinding).tag;
            Intrinsics.checkNotNullExpressionValue(view, "tag");
            view.setVisibility(showTag ? 0 : 8);
        }
        Media media3 = this.media;
        // The SD badge shows only when its preference is on and the bound media reports isOnCD.
        boolean showSdIcon = mediaAppearance.getMediaDisplaySD() && media3 != null && media3.isOnCD();
        MediaItemListBinding mediaItemListBinding = (MediaItemListBinding) viewBinding;
        View view2 = mediaItemListBinding.sdCardIcon;
        Intrinsics.checkNotNullExpressionValue(view2, "sdCardIcon");
        view2.setVisibility(showSdIcon ? 0 : 8);
        String displayPath = GalleryUtils.toDisplayPath(media.getFolderPath());
        mediaItemListBinding.path.setText(displayPath);
        // The builder holds the date and the size separated by a middle dot. The resolution is
        // added below, either at once or by the resolution coroutine that receives the builder.
        StringBuilder builder = new StringBuilder();
        Item.Companion companion = Item.Companion;
        builder.append(companion.dateModifiedFormatted(media));
        builder.append(" \u00b7 ");
        builder.append(companion.sizeFormatted(media.getSize()));
        mediaItemListBinding.dateAndSize.setText(builder.toString());
        // Any resolution lookup still running for a previous item is cancelled first.
        if (this.infoJob != null) {
            this.infoJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // Audio has no resolution, so its line stays as date and size.
        if (media.getType() != Media.Type.AUDIO) {
            // An empty resolution means it is not known yet, so it is looked up on the IO
            // dispatcher.
            if (media.getResolution().isEmpty()) {
                Job cancellableRequest = this.infoJob;
                if (cancellableRequest != null) {
                    cancellableRequest.cancel((java.util.concurrent.CancellationException) null);
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                this.infoJob = BuildersKt.launch(this.adapter.lifecycleScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ResolutionCoroutineKt.ResolutionCoroutine(media, this, builder, cont));
            } else {
                // A known resolution is appended at once, giving text shaped like date · size ·
                // resolution.
                builder.append(" \u00b7 ").append(media.getResolution().toString());
                mediaItemListBinding.dateAndSize.setText(builder.toString());
            }
        }
        Media media4 = this.media;
        AppCompatImageView geoTag = mediaItemListBinding.geoTag;
        Intrinsics.checkNotNullExpressionValue(geoTag, "geoTag");
        // Only images get a geotag check; any earlier geotag job was already cancelled in
        // onBindItem.
        if (media4 != null && media4.getType() == Media.Type.IMAGE) {
            this.geoTagJob = BuildersKt.launch(this.adapter.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> GeoVisibilityCoroutineKt.GeoVisibilityCoroutine(geoTag, this, media4, cont));
        } else {
            ViewVisibility.hide(geoTag);
        }
        // A negative duration means it has not been read yet, so it is fetched in a coroutine.
        // Otherwise it is formatted into both the audio and video labels, of which onBindItem left
        // at most one visible.
        if (media.getDuration() < 0L) {
            Job cancellableRequest2 = this.durationJob;
            if (cancellableRequest2 != null) {
                cancellableRequest2.cancel((java.util.concurrent.CancellationException) null);
            }
            this.durationJob = BuildersKt.launch(this.adapter.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> DurationCoroutineKt.DurationCoroutine(media, this, cont));
        } else {
            String formatDuration = GalleryUtils.formatDuration(media.getDuration());
            MediaItemListBinding mediaItemListBinding2 = (MediaItemListBinding) this.binding;
            mediaItemListBinding2.durationAudio.setText(formatDuration);
            mediaItemListBinding2.durationVideo.setText(formatDuration);
        }
    }

    @Override
    public final void onBindItem(Item item) {
        Media media = (Media) item;
        // Geotag and cover work for the item shown here before is cancelled before the media field
        // changes.
        Job cancellableRequest = this.geoTagJob;
        if (cancellableRequest != null) {
            cancellableRequest.cancel((java.util.concurrent.CancellationException) null);
        }
        Job cancellableRequest2 = this.coverJob;
        if (cancellableRequest2 != null) {
            cancellableRequest2.cancel((java.util.concurrent.CancellationException) null);
        }
        this.media = media;
        MediaItemListBinding mediaItemListBinding = (MediaItemListBinding) this.binding;
        // Clears any transition name left on the cover by an earlier item.
        mediaItemListBinding.cover.setTransitionName(null);
        AppCompatImageView appCompatImageView = mediaItemListBinding.tag;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "tag");
        // Both badges start hidden and are revealed only by bindContent, so a reused row never
        // shows the old item's badges.
        ViewVisibility.hide(appCompatImageView);
        AppCompatImageView appCompatImageView2 = mediaItemListBinding.sdCardIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "sdCardIcon");
        ViewVisibility.hide(appCompatImageView2);
        View view = mediaItemListBinding.durationAudio;
        Intrinsics.checkNotNullExpressionValue(view, "durationAudio");
        // Only the label matching the type is shown: AUDIO shows durationAudio, VIDEO shows
        // durationVideo, and any other type shows neither.
        view.setVisibility(media.getType() == Media.Type.AUDIO ? 0 : 8);
        View view2 = mediaItemListBinding.durationVideo;
        Intrinsics.checkNotNullExpressionValue(view2, "durationVideo");
        view2.setVisibility(media.getType() == Media.Type.VIDEO ? 0 : 8);
        // The search text is taken from the global filter only when that filter is a
        // PreferenceValue; any other filter, or a null value, gives an empty query. A null name
        // becomes an empty title.
        Filter filter = SearchBarController.itemFilter;
        PreferenceValue preferenceValue = filter instanceof PreferenceValue ? (PreferenceValue) filter : null;
        String displayName = "";
        String query;
        if (preferenceValue == null || (query = preferenceValue.value) == null) {
            query = "";
        }
        Media media2 = this.media;
        if (media2 != null) {
            String name = media2.getName();
            if (name != null) {
                displayName = name;
            }
        }
        // A blank query shows the plain name; otherwise MediaFileUtils highlights the query inside
        // it.
        if (StringsKt.isBlank(query)) {
            mediaItemListBinding.title.setText(displayName);
        } else {
            AppCompatTextView appCompatTextView = mediaItemListBinding.title;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "title");
            MediaFileUtils.highlightText(appCompatTextView, displayName, query);
        }
        View root = mediaItemListBinding.getRoot();
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        int mediaMargin = this.appearance.getMediaMargin();
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The margin is in dp and is converted to pixels by truncation. For example, margin 4 at
        // density 2.75 gives 11, and margin 3 at density 2.625 gives 7 from 7.875.
        int padding = (int) (mediaMargin * context.getResources().getDisplayMetrics().density);
        // Only the left padding is compared, and padding is set only when it changes, so an
        // unchanged row skips a layout request.
        if (root.getPaddingLeft() != padding) {
            root.setPadding(padding, padding, padding, padding);
        }
        loadThumbnail(media);
        // The base call comes last, so the idle task is queued only after the row shows the new
        // item.
        super.onBindItem(media);
    }

    @Override
    public final void onRecycle() {
        // Clearing the Glide request on the cover cancels any pending load and releases the image
        // held for the recycled row.
        RequestManager requestManager = Thumbnails.getGlide();
        AppCompatImageView cover = ((MediaItemListBinding) this.binding).cover;
        requestManager.clear(cover);
    }

    public final void loadCover(Media media) {
        String path = media.getPath();
        Media media2 = this.media;
        // The cover is drawn when the given media is still the bound one or when nothing is bound.
        // If the row now holds another item, that item's thumbnail is loaded instead.
        if (Intrinsics.areEqual(path, media2 != null ? media2.getPath() : null) || (media2 = this.media) == null) {
            AppCompatImageView appCompatImageView = ((MediaItemListBinding) this.binding).cover;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "cover");
            Thumbnails.setThumbForMedia(appCompatImageView, media, new LambdaAction(media, 11, this));
        } else {
            loadThumbnail(media2);
        }
    }

    public final void loadThumbnail(Media media) {
        File cacheFile = ViewBehavior.getCacheFile(media);
        // Non-audio items, trashed items, and audio that already has a cache file go straight to
        // loadCover.
        if (media.getType() != Media.Type.AUDIO || media.isTrash() || cacheFile.exists()) {
            loadCover(media);
            return;
        }
        ((MediaItemListBinding) this.binding).cover.setImageBitmap(null);
        this.adapter.thumbnailLoader.loadMedia(media.getPath(), (scope, cont) -> MediaLoadCoroutineKt.MediaLoadCoroutine(media, this, cont));
    }
}
