/*
 * Fills the audio player dialog's view binding for one media item, as a callback that takes a
 * DialogAudioBinding. The constructor's argument order picks the mode. (Media, dialog) does a full
 * refresh: title, duration, position in the queue, cover, artist and the favourite icon. (dialog,
 * Media) redraws only the favourite or restore icon. The full refresh reaches the icon by handing
 * a favourite-only updater to dialog.withBinding. It also starts a lifecycle-scoped coroutine to
 * load the duration when the media has none yet.
 */
package app.gallery.ui3;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.miniplayer.Thumbnails;
import app.playback.PlaybackControls;
import app.ui.SwitchedLambda;
import renmero.items.Media;
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import app.media2.GalleryUtils;
import androidx.viewbinding.ViewBinding;

public final class AudioBindingUpdater implements Function1 {
    /**
     * Set only by the constructors: 1 for the full refresh, 0 for the favourite-icon refresh.
     */
    public final int kind;
    public final Media media;
    public final AudioPlayerDialog dialog;

    public AudioBindingUpdater(Media media, AudioPlayerDialog dialog) {
        kind = 1;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        AudioPlayerDialog dialog = this.dialog;
        Media media = this.media;
        int kind = this.kind;
        DialogAudioBinding binding = (DialogAudioBinding) o;
        switch (kind) {
            case 0:
                {
                    // Trash mode shows a restore icon instead of a favourite toggle. Outside
                    // trash, a missing cache instance counts as "not favourite", so the outline
                    // icon is shown.
                    AppCompatImageView fav = binding.fav;
                    int icon;
                    if (dialog.isTrash()) {
                        icon = R.drawable.ic_restore;
                    } else {
                        PrefFavoriteMediaCache instance = PrefFavoriteMediaCache.Companion.getInstance();
                        icon = instance != null && instance.isFav(media) ? R.drawable.ic_fav_filled : R.drawable.ic_fav_outline;
                    }
                    fav.setImageResource(icon);
                    return unit;
                }
            default:
                {
                    // A zero or negative duration means it is still unknown. The coroutine loads
                    // it in the background, while the line below still shows the current value for
                    // now.
                    long duration = media.getDuration();
                    String artist = null;
                    if (duration <= 0L) {
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> AudioDurationLoaderKt.loadAudioDuration(binding, media, cont));
                    }
                    binding.name.setText(media.getName());
                    binding.duration.setText(GalleryUtils.formatDuration(media.getDuration()));
                    TextView mediaIndexCount = binding.mediaIndexCount;
                    PlaybackControls controls = dialog.playbackSession;
                    // The current index is zero-based, so it is shifted by one for display. For
                    // example, index 2 of 5 items shows "3 / 5". With no playback session this
                    // gives -1 + 1 = 0, and the count falls back to 0, so the text is "0 / 0".
                    int index = (controls != null ? controls.getCurrentIndex() : -1) + 1;
                    PlaybackControls countControls = dialog.playbackSession;
                    mediaIndexCount.setText(index + " / " + (countControls != null ? countControls.getItemCount() : 0));
                    // Redraws the favourite icon through the same binding path that the favourite
                    // toggle in AudioControlClickListener uses.
                    dialog.withBinding(new AudioBindingUpdater(dialog, media));
                    // The cover is loaded through the dialog's own current binding rather than the
                    // argument. It is skipped when that binding is null.
                    ViewBinding viewBinding = dialog.binding;
                    if (viewBinding != null) {
                        DialogAudioBinding dialogBinding = (DialogAudioBinding) viewBinding;
                        AppCompatImageView cover = dialogBinding.cover;
                        Thumbnails.setThumbForMedia(cover, media, new SwitchedLambda(dialogBinding, dialog, media, 1));
                    }
                    TextView info = binding.info;
                    // The artist is read straight from the file's tags on this thread. When there
                    // is no artist tag, value is null and the fallback text below is used.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(media.getPath());
                        // 2 is MediaMetadataRetriever.METADATA_KEY_ARTIST
                        String value = retriever.extractMetadata(2);
                        retriever.release();
                        artist = value;
                    } catch (Exception e) {
                        // If the path can't be opened or read, the error is only logged, and
                        // artist stays null so the not-found string is shown.
                        e.printStackTrace();
                        GalleryUtils.releaseRetriever(retriever);
                    }
                    if (artist == null) {
                        Context context = dialog.getContext();
                        artist = context.getResources().getString(R.string.no_found);
                    }
                    info.setText(artist);
                    return unit;
                }
        }
    }

    public AudioBindingUpdater(AudioPlayerDialog dialog, Media media) {
        kind = 0;
        this.dialog = dialog;
        this.media = media;
    }
}
