/*
 * Binder given to service clients. It holds the PlaybackControls and PlaybackStateFlows only
 * through weak references, so a client that keeps the binder does not keep them alive.
 */
package app.playback;

import android.os.Binder;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import app.playback2.PlaybackStateFlows;

public final class PlaybackBinder extends Binder {
   public final WeakReference<PlaybackStateFlows> playStateRef;
   public final WeakReference playbackRef;

   public PlaybackBinder(PlaybackControls playback, PlaybackStateFlows playStateData) {
      super();
      Intrinsics.checkNotNullParameter(playback, "playback");
      Intrinsics.checkNotNullParameter(playStateData, "playStateData");
      this.playbackRef = new WeakReference(playback);
      this.playStateRef = new WeakReference(playStateData);
   }

   public final PlaybackControls getPlayback() {
      Object playback = this.playbackRef.get();
      // Throws NullPointerException once the controls have been garbage-collected.
      Intrinsics.checkNotNull(playback);
      return (PlaybackControls)playback;
   }
}
