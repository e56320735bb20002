/*
 * A Function0 that performs one PlaybackService task chosen by the action code. Codes 0 and 3 to 6
 * forward a single call: repeat mode, stop, pause, next or previous. Codes 1 and 2 build and
 * return a new AudioFocusObserver or PlaybackBinder on every call. Any other code shuts playback
 * down. Branches that build nothing return Unit.
 */
package app.playback;

import android.content.Context;

import renmero.playback.service.PlaybackService;

import app.media2.GalleryUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.playback2.PlaybackFlags;
import app.playback2.AudioFocusObserver;
import app.playback2.PlaybackStateFlows;

public final class PlaybackServiceAction implements Function0 {
   public final int action;
   public final PlaybackService service;

   public PlaybackServiceAction(PlaybackService service, int action) {
      this.action = action;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      PlaybackService service = this.service;
      switch(this.action) {
      case 0:
         PlaybackService.Companion companion = PlaybackService.Companion;
         Intrinsics.checkNotNullParameter(service, "this$0");
         service.applyRepeatMode();
         break;
      case 1:
         companion = PlaybackService.Companion;
         Intrinsics.checkNotNullParameter(service, "this$0");
         PlaybackControls player = service.player;
         PlaybackFlags pipModeHolder = service.mediaSettings;
         if(pipModeHolder == null) {
            // This throws UninitializedPropertyAccessException while mediaSettings is still null,
            // so the throw null below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("pipModeHolder");
            throw null;
         }

         return new AudioFocusObserver(service, player, pipModeHolder);
      case 2:
         companion = PlaybackService.Companion;
         Intrinsics.checkNotNullParameter(service, "this$0");
         player = service.player;
         PlaybackStateFlows playbackState = service.playbackState;
         // Each call makes a new binder with weak references to the current player and
         // playbackState. A null argument fails the binder's own null checks.
         return new PlaybackBinder(player, playbackState);
      case 3:
         companion = PlaybackService.Companion;
         Intrinsics.checkNotNullParameter(service, "this$0");
         service.player.stop();
         break;
      case 4:
         companion = PlaybackService.Companion;
         Intrinsics.checkNotNullParameter(service, "this$0");
         service.player.pause();
         break;
      case 5:
         companion = PlaybackService.Companion;
         Intrinsics.checkNotNullParameter(service, "this$0");
         service.player.next();
         break;
      case 6:
         companion = PlaybackService.Companion;
         Intrinsics.checkNotNullParameter(service, "this$0");
         service.player.previous();
         break;
      default:
         companion = PlaybackService.Companion;
         Intrinsics.checkNotNullParameter(service, "this$0");
         // Pauses first, then sends the stopped broadcast, then stops the service through
         // PlaybackLauncher, which also clears PlaybackService.running.
         service.player.pause();
         GalleryUtils.sendEmptyBroadcast("renmero.playback.ACTION_PLAYBACK_STOPPED");
         Context applicationContext = service.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
         PlaybackLauncher.stopPlayback(applicationContext);
      }

      return unit;
   }
}
