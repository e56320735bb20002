package app.viewer;

import android.view.View;

import androidx.fragment.app.k_2;

import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;

import p2.y_2;

import app.collections.Intrinsics;

/**
 * One listener serves several buttons, and kind picks the action. 0 finishes the activity, 1
 * branches on the player's p(), 2 calls w(). Any other value calls y().
 */
public final class AudioViewClickListener implements View.OnClickListener {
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
         // getPlayer() must return an object that is both a k_2 and a y_2. It is cast to k_2 for
         // the check and to y_2 for r0 and o0.
         if(((k_2)activity.getPlayer()).p()) {
            y_2 player = (y_2)((k_2)activity.getPlayer());
            player.r0();
            player.o0(1, false);
         } else {
            ((k_2)activity.getPlayer()).s();
         }

         return;
      case 2:
         index = ActionViewAudioActivity.defaultIndex;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ((k_2)activity.getPlayer()).w();
         return;
      default:
         index = ActionViewAudioActivity.defaultIndex;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ((k_2)activity.getPlayer()).y();
      }
   }
}
