/*
 * Starts and stops PlaybackService. startPlayback binds to it with an action chosen by media type
 * and a connection whose callback carries the activity, intent and onConnected; stopPlayback stops
 * it. Both keep PlaybackService.running in step.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import renmero.items.Media;
import renmero.playback.service.PlaybackService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.playback.actions.FileRenameAction;
import app.playback.connection.ServiceConnectionHolder;

public abstract class PlaybackLauncher {
   public static void startPlayback(FragmentActivity activity, Media.Type type, Function1 onConnected) {
      Intrinsics.checkNotNullParameter(type, "type");
      PlaybackService.running = true;
      Intent intent = new Intent(activity, PlaybackService.class);
      String action;
      // Any type other than AUDIO gets the "video" action, not only video.
      if(type == Media.Type.AUDIO) {
         action = "audio";
      } else {
         action = "video";
      }

      intent.setAction(action);
      Ref.ObjectRef connectionRef = new Ref.ObjectRef();
      ServiceConnectionHolder connection = new ServiceConnectionHolder(0, new FileRenameAction(activity, intent, onConnected, connectionRef, 0));
      // The ref is filled only after the holder exists, because the action inside the holder
      // already needs the ref. It is set before bindService is called.
      connectionRef.element = connection;
      PlaybackService.running = true;
      // 1 = Context.BIND_AUTO_CREATE
      activity.bindService(intent, connection, 1);
   }

   public static void stopPlayback(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      PlaybackService.running = false;
      context.stopService(new Intent(context.getApplicationContext(), PlaybackService.class));
   }
}
