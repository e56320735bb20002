/*
 * Binds a video entry to its cell. It exposes the cell's views to DurationBindingHolder through
 * the overridden getters and adds the video name. onBindItem hands the media to the base class's
 * bindMedia first. It then calls bindName with the name view and with the display-name flag and
 * name size taken from the adapter's appearance.
 */
package app.folder;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import renmero.items.Item;
import renmero.items.Media;
import renmero.items.MediaAppearance;

import com.easy.apps.easygallerypro.databinding.MediaVideoItemBinding;
import com.google.android.material.textview.MaterialTextView;

import app.gallery.list.MediaItemListener2;
import app.gallery.list.MediaListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends DurationBindingHolder {
    /**
     * Each view is taken from the binding once, at construction; each null check throws if the
     * layout does not supply that view.
     */
    public final AppCompatImageView check;
    public final AppCompatImageView cover;
    public final MaterialTextView duration;
    public final AppCompatTextView info;
    public final FrameLayout selectedFrame;
    public final AppCompatImageView sdCardIcon;
    public final AppCompatImageView tag;

    public VideoViewHolder(MediaVideoItemBinding mediaVideoItemBinding, MediaItemListener2 mediaItemListener2, MediaListAdapter mediaListAdapter) {
        super(mediaVideoItemBinding, mediaItemListener2, mediaListAdapter);
        Intrinsics.checkNotNullParameter(mediaItemListener2, "mediaItemListener");
        Intrinsics.checkNotNullParameter(mediaListAdapter, "adapter");
        AppCompatImageView appCompatImageView = mediaVideoItemBinding.cover;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "cover");
        this.cover = appCompatImageView;
        AppCompatTextView appCompatTextView = mediaVideoItemBinding.info;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "info");
        this.info = appCompatTextView;
        AppCompatImageView appCompatImageView2 = mediaVideoItemBinding.check;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "check");
        this.check = appCompatImageView2;
        AppCompatImageView appCompatImageView3 = mediaVideoItemBinding.sdCardIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "sdCardIcon");
        AppCompatImageView appCompatImageView4 = mediaVideoItemBinding.tag;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "tag");
        FrameLayout frameLayout = mediaVideoItemBinding.selectedFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "selectedFrame");
        MaterialTextView materialTextView = mediaVideoItemBinding.duration;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "duration");
        this.sdCardIcon = appCompatImageView3;
        this.tag = appCompatImageView4;
        this.selectedFrame = frameLayout;
        this.duration = materialTextView;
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
    public final AppCompatImageView getSdView() {
        return this.sdCardIcon;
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
    public final TextView durationView() {
        return this.duration;
    }

    @Override
    public final void onBindItem(Item item) {
        // A non-Media item fails this cast with ClassCastException before anything is bound.
        super.bindMedia((Media) item);
        MediaAppearance mediaAppearance = this.appearance;
        // The flag and the size are read from the shared appearance on every bind, so a changed
        // preference applies from the next bind on.
        boolean videoDisplayName = mediaAppearance.getVideoDisplayName();
        AppCompatTextView appCompatTextView = ((MediaVideoItemBinding) this.binding).name;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "name");
        bindName(videoDisplayName, appCompatTextView, mediaAppearance.getVideoNameSize());
    }
}
