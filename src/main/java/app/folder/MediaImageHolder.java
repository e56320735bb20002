/*
 * List item holder for an image, built on MediaItemHolder. The constructor caches the binding's
 * views, and the overridden getters hand them to the base class. bindContent starts a coroutine on
 * the adapter's lifecycle scope that updates the geotag view through updateGeoSize. onBindItem
 * sets the name label from the appearance settings, and updateSelection chooses the cover
 * background. resetViews cancels the geotag job and the pending job when either is set.
 */
package app.folder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.gallery.list.MediaItemListener2;
import app.gallery.list.MediaListAdapter;

import app.media2.GalleryUtils;

import app.storage2.PathUtils;

import renmero.items.Item;
import renmero.items.Media;
import renmero.items.MediaAppearance;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.MediaImageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class MediaImageHolder extends MediaItemHolder {
    public final AppCompatImageView check;
    public final AppCompatImageView cover;
    /**
     * Handle for the coroutine launched by bindContent, kept so resetViews can cancel it.
     */
    public kotlinx.coroutines.Job geoTagJob;
    public final AppCompatTextView info;
    /**
     * Cancelled in resetViews together with geoTagJob whenever it is non-null.
     */
    public kotlinx.coroutines.Job pendingJob;
    public final FrameLayout selectedFrame;
    public final AppCompatImageView sdCardIcon;
    public final AppCompatImageView tag;

    public MediaImageHolder(MediaImageItemBinding mediaImageItemBinding, MediaItemListener2 mediaItemListener2, MediaListAdapter mediaListAdapter) {
        super(mediaImageItemBinding, mediaItemListener2, mediaListAdapter);
        Intrinsics.checkNotNullParameter(mediaItemListener2, "mediaItemListener");
        Intrinsics.checkNotNullParameter(mediaListAdapter, "adapter");
        // Each view is read once from the binding and checked non-null, so every getter returns
        // the same instance.
        AppCompatImageView appCompatImageView = mediaImageItemBinding.cover;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "cover");
        this.cover = appCompatImageView;
        AppCompatTextView appCompatTextView = mediaImageItemBinding.info;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "info");
        this.info = appCompatTextView;
        AppCompatImageView appCompatImageView2 = mediaImageItemBinding.check;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "check");
        this.check = appCompatImageView2;
        AppCompatImageView appCompatImageView3 = mediaImageItemBinding.sdCardIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "sdCardIcon");
        this.sdCardIcon = appCompatImageView3;
        AppCompatImageView appCompatImageView4 = mediaImageItemBinding.tag;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "tag");
        this.tag = appCompatImageView4;
        FrameLayout frameLayout = mediaImageItemBinding.selectedFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "selectedFrame");
        this.selectedFrame = frameLayout;
    }

    @Override
    public final AppCompatImageView getCheckImage() {
        return this.check;
    }

    @Override
    public final FrameLayout getCheckContainer() {
        return this.selectedFrame;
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
    public final AppCompatImageView getSdView() {
        return this.sdCardIcon;
    }

    @Override
    public final AppCompatImageView getTagView() {
        return this.tag;
    }

    @Override
    public final void bindContent(Item item) {
        super.bindInfo((Media) item);
        // Reads the holder's media field after bindInfo rather than the argument; when that field
        // is null, the geotag view goes to d_2.c and no job starts.
        Media media = (Media) this.media;
        AppCompatImageView appCompatImageView = ((MediaImageItemBinding) this.binding).geoTag;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "geoTag");
        if (media == null) {
            com.bumptech.glide.d_2.c(appCompatImageView);
        } else {
            // The job receives the scope, the geotag view, this holder and the media, so
            // updateGeoSize works on the item bound here.
            this.geoTagJob = kotlinx.coroutines.BuildersKt.launch(this.adapter.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> GeoSizeUpdaterKt.updateGeoSize(coroutineScope, appCompatImageView, this, media, completion));
        }
    }

    @Override
    public final void onBindItem(Item item) {
        super.bind((Media) item);
        MediaAppearance mediaAppearance = this.mediaAppearance;
        // Name visibility and text size both come from the appearance settings and are passed to
        // bindName along with the name view.
        boolean imageDisplayName = mediaAppearance.getImageDisplayName();
        AppCompatTextView appCompatTextView = ((MediaImageItemBinding) this.binding).name;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "name");
        bindName(imageDisplayName, appCompatTextView, mediaAppearance.getImageNameSize());
    }

    @Override
    public final void resetViews() {
        Job job = this.geoTagJob;
        if (job != null) {
            // Each job is cancelled only if one was started; a null handle is skipped.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        Job otherJob = this.pendingJob;
        if (otherJob != null) {
            otherJob.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final void updateSelection(boolean selected) {
        Media media = (Media) this.media;
        // With no media bound there is nothing to style, so the background is left unchanged.
        if (media == null) {
            return;
        }
        boolean imageDisplayChess = this.mediaAppearance.getImageDisplayChess();
        View view = ((MediaImageItemBinding) this.binding).cover;
        Intrinsics.checkNotNullExpressionValue(view, "cover");
        // The checkerboard is used only when all three conditions hold: the item is selected, the
        // chess setting is on, and the path is an image. A selected video, for example, falls
        // through to the plain background.
        if (selected && imageDisplayChess && PathUtils.isImage(media.getPath())) {
            // Posted to the cover view's message queue rather than run inline.
            view.post(new CheckerboardBackground(view, this));
            return;
        }
        AppCompatImageView coverView = getCoverView();
        Context context = getCoverView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Every other case, including deselection, resets the cover to the bg_sec colour.
        GalleryUtils.setThemedBackgroundColor(coverView, context.getColor(R.color.bg_sec));
    }
}
