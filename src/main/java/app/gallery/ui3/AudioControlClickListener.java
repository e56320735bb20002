/*
 * Handles the audio player dialog's control buttons. The kind given at construction picks one of
 * six actions: 0 speed, 1 favourite or restore, 2 menu or delete, 3 play/pause, 4 next, any other
 * value previous. Playback actions go to the dialog's playbackSession and do nothing while it is
 * null. The favourite and menu actions act on the last entry of the dialog's open-audio list. In
 * trash mode, buttons 1 and 2 open restore and delete dialogs instead.
 */
package app.gallery.ui3;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.playback.PlaybackControls;
import renmero.items.Media;
import renmero.prefs.PrefPlayer;
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache;

import app.gallery.AppHelper;
import app.playback2.PlaybackStateFlows;

import java.util.Objects;

public final class AudioControlClickListener implements View.OnClickListener {
    /**
     * Chosen by whoever wires the listener to a button. Any value above 4 falls to the "previous"
     * branch.
     */
    public final int kind;
    public final AudioPlayerDialog dialog;

    public AudioControlClickListener(AudioPlayerDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AudioPlayerDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                {
                    PrefPlayer player = dialog.getPrefPlayer();
                    float speedAudio = dialog.getPrefPlayer().getSpeedAudio();
                    // Cycles 0.5 -> 1.0 -> 1.5 -> 2.0, any other speed goes back to 0.5
                    float nextSpeed = 0.5F;
                    float candidate = 1.0F;
                    if (speedAudio != 0.5F) {
                        candidate = 1.5F;
                        if (speedAudio != 1.0F) {
                            if (speedAudio == 1.5F) {
                                nextSpeed = 2.0F;
                            }
                        } else {
                            nextSpeed = candidate;
                        }
                    } else {
                        nextSpeed = candidate;
                    }
                    player.setSpeedAudio(nextSpeed);
                    PlaybackControls controls = dialog.playbackSession;
                    if (controls != null) {
                        // The speed is read back from the preference, so the session always gets
                        // the value that was just stored.
                        controls.setSpeed(dialog.getPrefPlayer().getSpeedAudio());
                    }
                    return;
                }
            case 1:
                {
                    if (dialog.isTrash()) {
                        FragmentManager fragmentManager = dialog.getParentFragmentManager();
                        AppHelper.showRestoreMediaDialog(fragmentManager, true);
                    } else {
                        // The favourite toggle works on the last opened audio item. With no such
                        // item the click does nothing.
                        Media last = dialog.getPrefOpenMediasAudio().getLast();
                        if (last != null) {
                            PrefFavoriteMediaCache cache = dialog.prefFavoriteMediaCache;
                            if (cache.isFav(last)) {
                                dialog.prefFavoriteMediaCache.remove(last);
                            } else {
                                dialog.prefFavoriteMediaCache.addFav(last);
                            }
                            // Only the icon is redrawn, using the favourite-only updater, so the
                            // rest of the dialog keeps its state.
                            dialog.withBinding(new AudioBindingUpdater(dialog, last));
                        }
                    }
                    return;
                }
            case 2:
                {
                    if (dialog.isTrash()) {
                        FragmentManager fragmentManager = dialog.getParentFragmentManager();
                        AppHelper.showDeleteTrashDialog(fragmentManager, true);
                    } else {
                        Media last = dialog.getPrefOpenMediasAudio().getLast();
                        if (last != null) {
                            FragmentManager fragmentManager = dialog.getParentFragmentManager();
                            DialogBindingFactory.showMediaMenu(last, fragmentManager);
                        }
                    }
                    return;
                }
            case 3:
                {
                    PlaybackStateFlows playingState = dialog.playbackHolder;
                    // A null or unknown playing state counts as not playing, so the click then
                    // starts playback.
                    if (playingState != null ? Objects.equals(playingState.isPlaying(), Boolean.TRUE) : false) {
                        PlaybackControls controls = dialog.playbackSession;
                        if (controls != null) {
                            controls.pause();
                        }
                    } else {
                        PlaybackControls controls = dialog.playbackSession;
                        if (controls != null) {
                            controls.play();
                        }
                    }
                    return;
                }
            case 4:
                {
                    PlaybackControls controls = dialog.playbackSession;
                    if (controls != null) {
                        controls.next();
                    }
                    return;
                }
            default:
                {
                    PlaybackControls controls = dialog.playbackSession;
                    if (controls != null) {
                        controls.previous();
                    }
                    return;
                }
        }
    }
}
