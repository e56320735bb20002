/*
 * Two deferred actions on the mini player, picked by kind. Kind 0 hides the player and opens the
 * audio dialog. Any other kind stops playback and then hides the player. Both first clear
 * pipModeHolder.stopped, which the update continuations check, so later media, progress and
 * play-state updates stop reaching the mini player.
 */
package app.miniplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.gallery.ui3.DialogBindingFactory;
import app.playback.PlaybackBinder;
import app.playback.PlaybackLauncher;

import renmero.playback.service.PlaybackService;

public final class DeferredPlaybackAction implements Function0 {
    public final MiniPlayerController host;
    public final int kind;

    public DeferredPlaybackAction(MiniPlayerController miniPlayerController, int i) {
        this.kind = i;
        this.host = miniPlayerController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MiniPlayerController miniPlayerController = this.host;
                // Cleared before hiding so an update that arrives during the hide animation no
                // longer redraws the player.
                miniPlayerController.pipModeHolder.stopped = false;
                miniPlayerController.miniPlayer.hideWithAnimation();
                DialogBindingFactory.showAudioDialog(miniPlayerController.fragmentManager);
                return Unit.INSTANCE;
            default:
                MiniPlayerController miniPlayerController2 = this.host;
                miniPlayerController2.pipModeHolder.stopped = false;
                // The service instance or its binder may be absent, in which case only the
                // launcher-level stop below runs.
                PlaybackService playbackService = PlaybackService.instance;
                PlaybackBinder playbackBinder = playbackService != null ? playbackService.getPlaybackBinder() : null;
                if (playbackBinder != null) {
                    playbackBinder.getPlayback().stop();
                }
                PlaybackLauncher.stopPlayback(miniPlayerController2.activityOwner);
                miniPlayerController2.miniPlayer.hideWithAnimation();
                return Unit.INSTANCE;
        }
    }
}
