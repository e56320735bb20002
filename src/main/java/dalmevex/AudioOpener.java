/*
 * Opens one audio item chosen from a list. It records the item as open media in the activity's
 * audio preference store and logs an event. It then either reloads a stopped background playback
 * or stops playback and shows the audio player dialog. The constructor gets the preference store
 * from the activity before the superclass is built. The three folder queries return empty lists.
 */
package dalmevex;

import app.playback.PlaybackBinder;
import app.playback.PlaybackLauncher;

import androidx.fragment.app.FragmentManager;

import renmero.items.Media;
import renmero.playback.service.PlaybackService;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasAudio;

import app.gallery.ui3.AudioPlayerDialog;
import app.gallery.ui3.DialogBindingFactory;

import app.media.loader.MediaLoader;

import app.media2.GalleryUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.ui4.MediaBaseActivity;

import app.playback2.PlaybackFlags;

public final class AudioOpener extends MediaLoader {
    public final MediaBaseActivity activity;

    /**
     * Runs inside the super() call, so the argument checks and the prefs lookup happen before the
     * superclass is constructed. It throws when the activity's openMediasAudio is still null.
     */
    private static PrefOpenMediasAudio validateAndGetPrefs(MediaBaseActivity mediaBaseActivity, List list) {
        Intrinsics.checkNotNullParameter(mediaBaseActivity, "activity");
        Intrinsics.checkNotNullParameter(list, "mediaList");
        PrefOpenMediasAudio prefOpenMediasAudio = mediaBaseActivity.openMediasAudio;
        if (prefOpenMediasAudio != null) {
            return prefOpenMediasAudio;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefOpenMediasAudio");
        // Never reached, because the call above always throws; it only satisfies the compiler's
        // need for a return or throw.
        throw null;
    }

    public AudioOpener(MediaBaseActivity mediaBaseActivity, List list) {
        super(validateAndGetPrefs(mediaBaseActivity, list), list);
        this.activity = mediaBaseActivity;
    }

    @Override
    public final void addItem(Media media) {
        ((PrefOpenMedias) this.getState()).setMedias((List) this.getContext(), media);
        // The media is recorded and the event logged before the destroyed check, so both happen
        // even when nothing is shown.
        GalleryUtils.logAnalyticsEvent("open_audio");
        MediaBaseActivity mediaBaseActivity = this.activity;
        if (!mediaBaseActivity.isDestroyed()) {
            PlaybackFlags playbackFlags = PlaybackFlags.instance;
            // A null flags instance counts as not stopped.
            boolean stopped = playbackFlags != null && playbackFlags.stopped;
            PlaybackService playbackService = PlaybackService.instance;
            // The reload path needs all three conditions at once: the stopped flag, a running
            // service, and a live instance. Any other combination takes the dialog path.
            if (stopped && PlaybackService.running && (playbackService != null)) {
                PlaybackService playbackService2 = PlaybackService.instance;
                PlaybackBinder playbackBinder = playbackService2 != null ? playbackService2.getPlaybackBinder() : null;
                if (playbackBinder != null) {
                    // Reuses the existing playback and returns without a dialog. When the binder
                    // is null, the method also returns without showing anything.
                    playbackBinder.getPlayback().reload();
                    return;
                }
                return;
            }
            // Stops any current playback before the dialog opens.
            PlaybackLauncher.stopPlayback(mediaBaseActivity);
            Object dialogFactory = AudioPlayerDialog.Companion;
            FragmentManager fragmentManager = mediaBaseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            DialogBindingFactory.showAudioDialog(fragmentManager);
        }
    }

    /** An opener queries no images: it only opens the media it was given. */
    @Override
    public java.util.ArrayList<android.database.Cursor> queryImagesInFolder(String folderPath) {
        return new java.util.ArrayList<>();
    }

    /** Nor videos. */
    @Override
    public java.util.ArrayList<android.database.Cursor> queryVideosInFolder(String folderPath) {
        return new java.util.ArrayList<>();
    }

    /** Nor audio. */
    @Override
    public java.util.ArrayList<android.database.Cursor> queryAudioInFolder(String folderPath) {
        return new java.util.ArrayList<>();
    }
}
