/*
 * Handles clicks on the audio viewer's controls for ActionViewAudioActivity. One listener class
 * serves four buttons, told apart by the kind fixed at construction: kind 0 closes the activity, 1
 * toggles play and pause, 2 skips forward, and any other value skips back. Each action works on
 * the player returned by getPlayer().
 */
package app.viewer;

import android.view.View;

import androidx.media3.common.Player;

import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class AudioViewClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; every value other than 0, 1 and 2 falls to the
    * seek-to-previous branch.
    */
   public final int kind;
   public final ActionViewAudioActivity activity;

   public AudioViewClickListener(ActionViewAudioActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final void onClick(View view) {
      ActionViewAudioActivity activity = this.activity;
      int index;
      switch(this.kind) {
      case 0:
         index = ActionViewAudioActivity.defaultIndex;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         return;
      case 1:
         index = ActionViewAudioActivity.defaultIndex;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // getPlayer() must return an object that is both a Player and an ExoPlayer. It is cast to
         // Player for the check and to ExoPlayer for setPlayWhenReady.
         if(((Player)activity.getPlayer()).isPlaying()) {
            ExoPlayer player = (ExoPlayer)((Player)activity.getPlayer());
            // Pausing goes through setPlayWhenReady(false) rather than pause(); when nothing is
            // playing, play() resumes.
            player.setPlayWhenReady(false);
         } else {
            ((Player)activity.getPlayer()).play();
         }

         return;
      case 2:
         index = ActionViewAudioActivity.defaultIndex;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ((Player)activity.getPlayer()).seekToNext();
         return;
      default:
         index = ActionViewAudioActivity.defaultIndex;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ((Player)activity.getPlayer()).seekToPrevious();
      }
   }
}
