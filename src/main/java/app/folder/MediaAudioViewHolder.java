/*
 * List-row holder for audio media, built on DurationBindingHolder. It reads its views from a
 * MediaAudioItemBinding and returns them through the base class's getters. Covers flow from
 * bindCover to loadCover. A trashed item, or one whose cache file exists, is drawn at once.
 * Otherwise the cover is cleared and the adapter's thumbnail loader is given a callback that runs
 * RefreshHolderCoroutine. loadCover compares the requested media with the holder's current one, so
 * a recycled row draws its latest item. updateSelection and onBindItem restyle the name, duration
 * and placeholder views.
 */
package app.folder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.gallery.list.MediaItemListener2;
import app.gallery.list.MediaListAdapter;
import app.gallery.ui3.listeners.CallbackDispatcher;
import app.miniplayer.Thumbnails;
import renmero.items.Item;
import renmero.items.Media;
import renmero.items.MediaAppearance;

import app.gallery.AppContext;
import app.media.ViewBehavior;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.MediaAudioItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MediaAudioViewHolder extends DurationBindingHolder {
    public static final int VIEW_TYPE = 0;
    public final AppCompatImageView cover;
    public final AppCompatTextView info;
    public final FrameLayout selectedFrame;
    public final AppCompatImageView check;
    public final AppCompatImageView tag;
    public final AppCompatTextView duration;

    @Override
    public final AppCompatImageView getSdView() {
        return this.sdCardIcon;
    }

    public final AppCompatImageView sdCardIcon;

    public MediaAudioViewHolder(MediaAudioItemBinding mediaAudioItemBinding, MediaItemListener2 mediaItemListener, MediaListAdapter mediaListAdapter) {
        super(mediaAudioItemBinding, mediaItemListener, mediaListAdapter);
        Intrinsics.checkNotNullParameter(mediaItemListener, "mediaItemListener");
        Intrinsics.checkNotNullParameter(mediaListAdapter, "adapter");
        // Each view is read from the binding and checked non-null once, so the getters below can
        // return the fields directly.
        AppCompatImageView coverView = mediaAudioItemBinding.cover;
        Intrinsics.checkNotNullExpressionValue(coverView, "cover");
        this.cover = coverView;
        AppCompatTextView infoView = mediaAudioItemBinding.info;
        Intrinsics.checkNotNullExpressionValue(infoView, "info");
        this.info = infoView;
        AppCompatImageView checkView = mediaAudioItemBinding.check;
        Intrinsics.checkNotNullExpressionValue(checkView, "check");
        this.check = checkView;
        FrameLayout frameLayout = mediaAudioItemBinding.selectedFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "selectedFrame");
        this.selectedFrame = frameLayout;
        AppCompatImageView sdCardView = mediaAudioItemBinding.sdCardIcon;
        Intrinsics.checkNotNullExpressionValue(sdCardView, "sdCardIcon");
        this.sdCardIcon = sdCardView;
        AppCompatImageView tagView = mediaAudioItemBinding.tag;
        Intrinsics.checkNotNullExpressionValue(tagView, "tag");
        this.tag = tagView;
        AppCompatTextView durationText = mediaAudioItemBinding.duration;
        Intrinsics.checkNotNullExpressionValue(durationText, "duration");
        this.duration = durationText;
    }


    @Override
    public final void updateSelection(boolean selected) {
        MediaAudioItemBinding mediaAudioItemBinding = (MediaAudioItemBinding) binding;
        // When selected, the text box gets the audio-info background, the name and duration turn
        // white, and the placeholder is set to GONE (8) so it takes no space. The unselected
        // branch undoes each of these, so a change to one branch needs the matching change in the
        // other.
        if (selected) {
            mediaAudioItemBinding.textBox.setBackgroundResource(R.color.bg_info_audio_item);
            AppCompatTextView name = ((MediaAudioItemBinding) binding).name;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            Context nameContext = name.getContext();
            Intrinsics.checkNotNullExpressionValue(nameContext, "context");
            name.setTextColor(nameContext.getColor(R.color.white));
            AppCompatTextView durationText = ((MediaAudioItemBinding) binding).duration;
            Intrinsics.checkNotNullExpressionValue(durationText, "duration");
            Context durationContext = durationText.getContext();
            Intrinsics.checkNotNullExpressionValue(durationContext, "context");
            durationText.setTextColor(durationContext.getColor(R.color.white));
            View placeHolder = ((MediaAudioItemBinding) binding).placeHolder;
            Intrinsics.checkNotNullExpressionValue(placeHolder, "placeHolder");
            placeHolder.setVisibility(8);
            return;
        }
        // Clearing the background and restoring the primary text colour removes the selected look
        // when a row is deselected or reused.
        mediaAudioItemBinding.textBox.setBackground(null);
        AppCompatTextView name = ((MediaAudioItemBinding) binding).name;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        Context nameContext = name.getContext();
        Intrinsics.checkNotNullExpressionValue(nameContext, "context");
        name.setTextColor(nameContext.getColor(R.color.text_color_primary));
        AppCompatTextView durationText = ((MediaAudioItemBinding) binding).duration;
        Intrinsics.checkNotNullExpressionValue(durationText, "duration");
        Context durationContext = durationText.getContext();
        Intrinsics.checkNotNullExpressionValue(durationContext, "context");
        durationText.setTextColor(durationContext.getColor(R.color.text_color_primary));
        View placeHolder = ((MediaAudioItemBinding) binding).placeHolder;
        Intrinsics.checkNotNullExpressionValue(placeHolder, "placeHolder");
        // 0 is VISIBLE, which brings the placeholder back.
        placeHolder.setVisibility(0);
    }

    @Override
    public final AppCompatImageView getCheckImage() {
        return this.check;
    }

    @Override
    public final AppCompatImageView getCoverView() {
        return this.cover;
    }

    @Override
    public final AppCompatTextView getInfoView() {
        return this.info;
    }

    @Override
    public final FrameLayout getCheckContainer() {
        return this.selectedFrame;
    }

    @Override
    public final AppCompatImageView getTagView() {
        return this.tag;
    }

    @Override
    public final void bindCover(Media media) {
        Intrinsics.checkNotNullParameter(media, "media");
        File file = ViewBehavior.getCacheFile(media);
        // Trashed media, and media whose cache file already exists, skip the thumbnail loader and
        // go straight to loadCover.
        if (media.isTrash() == true || file.exists() == true) {
            loadCover(media);
            return;
        }
        // The old bitmap is cleared first, so a reused row does not show the previous item's cover
        // while the loader works.
        cover.setImageBitmap(null);
        // The loader gets the path and a callback that runs RefreshHolderCoroutine with this media
        // and holder.
        this.adapter.thumbnailLoader.loadMedia(media.getPath(), (scope, cont) -> RefreshHolderCoroutineKt.RefreshHolderCoroutine(media, this, cont));
    }

    @Override
    public final TextView durationView() {
        return this.duration;
    }

    public final void loadCover(Media media) {
        String path = media.getPath();
        Media current = this.media;
        // If the holder now shows a different path, the request is stale and the current media is
        // rebound instead. That bindCover call reaches loadCover again with matching paths.
        // Example: a request for a.mp3 that arrives after the row shows b.mp3 draws b.mp3. When
        // the holder has no media, the check falls through and the requested media is drawn.
        if (!Intrinsics.areEqual(path, current != null ? current.getPath() : null)) {
            Media latest = this.media;
            if (latest != null) {
                bindCover(latest);
                return;
            }
        }
        // The dispatcher routes the thumbnail result to this holder's coverSetDone(boolean).
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, this, MediaAudioViewHolder.class, "coverSetDone", "coverSetDone(Z)V", 0, 6);
        Thumbnails.setThumbForMedia(this.cover, media, callbackDispatcher);
    }


    @Override
    public final void onBindItem(Item item) {
        // The base class binds the media first. The item must be a Media, or the cast throws.
        super.bind((Media) item);
        MediaAppearance appearance = this.appearance;
        boolean audioDisplayName = appearance.getAudioDisplayName();
        MediaAudioItemBinding mediaAudioItemBinding = (MediaAudioItemBinding) this.binding;
        AppCompatTextView name = mediaAudioItemBinding.name;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // bindName receives the audio display-name flag and the name size from the holder's
        // appearance.
        bindName(audioDisplayName, name, appearance.getAudioNameSize());
        View durationLabel = mediaAudioItemBinding.duration;
        int paddingStart = durationLabel.getPaddingStart();
        int paddingTop = durationLabel.getPaddingTop();
        int paddingEnd = durationLabel.getPaddingEnd();
        View nameView = mediaAudioItemBinding.name;
        Intrinsics.checkNotNullExpressionValue(nameView, "name");
        // The bottom padding is 0 while the name is visible. Otherwise it is 2dp converted to
        // pixels and truncated: density 3.0 gives 6 px and 2.625 gives 5 px. Start, top and end
        // padding are kept as they were.
        durationLabel.setPadding(paddingStart, paddingTop, paddingEnd, nameView.getVisibility() == 0 ? 0 : (int) (2 * AppContext.getApplication().getResources().getDisplayMetrics().density));
    }
}
