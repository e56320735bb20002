/*
 * Edits the settings for the media grid. When the view is created it copies each value from a
 * lazily built MediaAppearance into fields, lets pickers and controls change those fields, and
 * writes them back in saveSettings. The fields therefore act as an unsaved draft. resetToDefaults
 * replaces the draft with fixed values and refreshes the views without saving. View changes go
 * through withBinding callbacks, and applyMarginPixels converts the dp margin into pixels for the
 * grid.
 */
package app.appearance;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import renmero.items.MediaAppearance;
import renmero.prefs.PrefAppearance;

import com.easy.apps.easygallerypro.databinding.FragmentAppearanceMediaBinding;

import app.media2.GalleryUtils;
import app.gallery.ui.BindingUpdater;
import app.settings.SettingsRepository;
import app.cache.MediaCacheDbProvider;

public final class MediaAppearanceFragment extends BaseAppearanceFragment {
    /**
     * Margin in dp. It starts at 1 and is replaced from storage in onViewCreated.
     */
    public int mediaMargin;
    public int mediaColumnCount;
    public boolean imageDisplayChess;
    public boolean imageDisplayName;
    public boolean videoDisplayName;
    public boolean audioDisplayName;

    public float imageNameSize;
    public float videoNameSize;
    public float audioNameSize;

    public boolean mediaDisplayInfo;
    public float mediaInfoSize;
    /**
     * This and the tag and geo flags start as true so that they agree with the defaults in
     * resetToDefaults until storage is read.
     */
    public boolean mediaDisplaySdInit;
    public float mediaSdSize;
    public boolean mediaDisplayTagInit;
    public float mediaTagSize;
    public boolean mediaDisplayGeoInit;
    public float mediaGeoSize;

    public PrefAppearance.Framing framingType;
    public PrefAppearance.InfoType mediaInfoType;

    /**
     * Creates the MediaAppearance on the first getAppearance call and returns that same instance
     * afterwards. The reads in onViewCreated and the writes in saveSettings therefore act on one
     * object.
     */
    public final kotlin.Lazy appearanceLazy;

    public MediaAppearanceFragment() {
        // The one-argument base constructor sets variant 2, which routes the Hilt attach code to
        // the media branch.
        super(new MediaCacheDbProvider(21));
        this.mediaMargin = 1;
        this.mediaDisplaySdInit = true;
        this.mediaDisplayTagInit = true;
        this.mediaDisplayGeoInit = true;
        this.framingType = PrefAppearance.Framing.Crop;
        this.mediaInfoType = PrefAppearance.InfoType.Auto;

        this.appearanceLazy = kotlin.LazyKt.lazy(new SettingsRepository(19, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

        // The draft is reloaded each time the view is created, so edits left unsaved from an
        // earlier view are discarded.
        this.framingType = getAppearance().getFramingType();
        this.mediaInfoType = getAppearance().getMediaInfoType();
        this.mediaMargin = getAppearance().getMediaMargin();
        this.mediaColumnCount = getAppearance().getMediaColumnCount();
        this.imageDisplayChess = getAppearance().getImageDisplayChess();
        this.imageDisplayName = getAppearance().getImageDisplayName();
        this.videoDisplayName = getAppearance().getVideoDisplayName();
        this.audioDisplayName = getAppearance().getAudioDisplayName();
        this.mediaDisplayInfo = getAppearance().getMediaDisplayInfo();
        this.mediaDisplaySdInit = getAppearance().getMediaDisplaySD();
        this.mediaDisplayTagInit = getAppearance().getMediaDisplayTag();
        this.mediaDisplayGeoInit = getAppearance().getMediaDisplayGeo();
        this.imageNameSize = getAppearance().getImageNameSize();
        this.videoNameSize = getAppearance().getVideoNameSize();
        this.audioNameSize = getAppearance().getAudioNameSize();
        this.mediaInfoSize = getAppearance().getMediaInfoSize();
        this.mediaSdSize = getAppearance().getMediaSdSize();
        this.mediaTagSize = getAppearance().getMediaTagSize();
        this.mediaGeoSize = getAppearance().getMediaGeoSize();

        // Views are bound after every field is loaded so that they show stored values. The margin
        // is then pushed to the grid in pixels.
        withBinding(new AppearanceBinder(this, 5));
        applyMarginPixels();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        // The column count is reread from storage on a configuration change, which drops an
        // unsaved column edit, before the grid is updated.
        this.mediaColumnCount = getAppearance().getMediaColumnCount();
        applyColumnCount();
    }

    // BaseAppearanceFragment methods

    @Override
    public final void resetToDefaults() {
        // The defaults for margin, the three display flags, framing and info type match the field
        // initialisers. The column count of 3 and all text sizes are set only here.
        this.mediaMargin = 1;
        this.mediaColumnCount = 3;
        this.imageDisplayChess = false;
        this.imageDisplayName = false;
        this.videoDisplayName = false;
        this.audioDisplayName = true;
        this.mediaDisplayInfo = true;
        this.mediaDisplaySdInit = true;
        this.mediaDisplayTagInit = true;
        this.mediaDisplayGeoInit = true;
        this.imageNameSize = 11.0F;
        this.videoNameSize = 11.0F;
        this.audioNameSize = 11.0F;
        this.mediaInfoSize = 11.0F;
        this.mediaSdSize = 16.0F;
        this.mediaTagSize = 16.0F;
        this.mediaGeoSize = 16.0F;
        this.mediaInfoType = PrefAppearance.InfoType.Auto;
        this.framingType = PrefAppearance.Framing.Crop;

        applyColumnCount();

        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            FragmentAppearanceMediaBinding that = (FragmentAppearanceMediaBinding) viewBinding;
            float valueFrom = that.marginSlider.getValueFrom();
            float valueTo = that.marginSlider.getValueTo();
            // Clamps the margin into the slider's range before setting it. With a range of 2..10,
            // a margin of 1 is shown as 2.0 while mediaMargin stays 1.
            that.marginSlider.setValue(Math.max(valueFrom, Math.min(valueTo, this.mediaMargin)));
        }

        // The margin is applied from the field, not from the clamped slider value.
        applyMarginPixels();
        withBinding(new AppearanceBinder(this, 6));
        withBinding(new AppearanceBinder(this, 1));

        // The binding is read again here. If no view exists, the two labels are not refreshed,
        // although the fields are already reset.
        viewBinding = this.binding;
        if (viewBinding != null) {
            FragmentAppearanceMediaBinding that = (FragmentAppearanceMediaBinding) viewBinding;

            TextView infoTypeValue = that.infoTypeValue;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(infoTypeValue, "infoTypeValue");
            infoTypeValue.setText(this.mediaInfoType.getTextRes());

            TextView framingValue = that.framingValue;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(framingValue, "framingValue");
            framingValue.setText(this.framingType.getTextRes());
        }
    }

    @Override
    public final void saveSettings() {
        // Every draft field is written to the one lazy appearance instance. Nothing is written
        // before this call.
        MediaAppearance appearance = getAppearance();
        appearance.setMediaMargin(this.mediaMargin);
        appearance.setFramingType(this.framingType);
        appearance.setMediaInfoType(this.mediaInfoType);
        appearance.setMediaColumnCount(this.mediaColumnCount);
        appearance.setImageDisplayChess(this.imageDisplayChess);
        appearance.setImageDisplayName(this.imageDisplayName);
        appearance.setVideoDisplayName(this.videoDisplayName);
        appearance.setAudioDisplayName(this.audioDisplayName);
        appearance.setMediaDisplayInfo(this.mediaDisplayInfo);
        appearance.setMediaDisplaySD(this.mediaDisplaySdInit);
        appearance.setMediaDisplayTag(this.mediaDisplayTagInit);
        appearance.setMediaDisplayGeo(this.mediaDisplayGeoInit);
        appearance.setImageNameSize(this.imageNameSize);
        appearance.setVideoNameSize(this.videoNameSize);
        appearance.setAudioNameSize(this.audioNameSize);
        appearance.setMediaInfoSize(this.mediaInfoSize);
        appearance.setMediaSdSize(this.mediaSdSize);
        appearance.setMediaTagSize(this.mediaTagSize);
        appearance.setMediaGeoSize(this.mediaGeoSize);

        // Logs one analytics event per setting with the value inside the event name. A column
        // count of 3 gives "apper_media_columns_3", and the other events join name and value with
        // ": ", such as "apper_media_display_info: true".
        GalleryUtils.logAnalyticsEvent("apper_media_columns_" + this.mediaColumnCount);
        GalleryUtils.logAnalyticsEvent("apper_media_display_image_chess" + ": " + this.imageDisplayChess);
        GalleryUtils.logAnalyticsEvent("apper_media_display_image_name" + ": " + this.imageDisplayName);
        GalleryUtils.logAnalyticsEvent("apper_media_display_video_name" + ": " + this.videoDisplayName);
        GalleryUtils.logAnalyticsEvent("apper_media_display_audio_name" + ": " + this.audioDisplayName);
        GalleryUtils.logAnalyticsEvent("apper_media_text_size_image" + ": " + this.imageNameSize);
        GalleryUtils.logAnalyticsEvent("apper_media_text_size_video" + ": " + this.videoNameSize);
        GalleryUtils.logAnalyticsEvent("apper_media_text_size_audio" + ": " + this.audioNameSize);
        GalleryUtils.logAnalyticsEvent("apper_media_display_info" + ": " + this.mediaDisplayInfo);
        GalleryUtils.logAnalyticsEvent("apper_media_display_sd" + ": " + this.mediaDisplaySdInit);
        GalleryUtils.logAnalyticsEvent("apper_media_display_tag" + ": " + this.mediaDisplayTagInit);
        GalleryUtils.logAnalyticsEvent("apper_media_display_geo" + ": " + this.mediaDisplayGeoInit);
        GalleryUtils.logAnalyticsEvent("apper_media_framing" + ": " + this.framingType);

        withBinding(new AppearanceBinder(this, 4));
    }

    public final MediaAppearance getAppearance() {
        // Forces the lazy value on first use. The cast expects the lazy initializer to produce a
        // MediaAppearance.
        return (MediaAppearance) this.appearanceLazy.getValue();
    }

    public final void applyColumnCount() {
        // Recomputes the grid from mediaColumnCount through the binding. onConfigurationChanged
        // and resetToDefaults call it after they change the count.
        withBinding(new AppearanceBinder(this, 0));
    }

    public final void applyMarginPixels() {
        // requireContext throws IllegalStateException when the fragment is not attached. The pixel
        // value is truncated, not rounded: a margin of 1 at density 2.75 gives 2.75, which becomes
        // 2 pixels.
        Context context = requireContext();

        // Margin is stored in dp and applied in pixels
        int marginPixels = (int) ((float) this.mediaMargin * context.getResources().getDisplayMetrics().density);
        // BindingUpdater receives the already converted pixel value, so it needs no context of its
        // own.
        withBinding(new BindingUpdater(this, marginPixels));
    }
}
