/*
 * A stateless PlaybackControls that ignores every command and answers every query with an empty
 * value: no media, not playing, zero position and duration, current index 0, and -1 from
 * findIndex. INSTANCE is the single shared object for places that need controls when no player
 * exists. The interface defaults it does not override follow from these answers, so getItemCount
 * yields 0 and getCurrentPath yields null.
 */
package app.playback;

import androidx.media3.ui.PlayerView;

import renmero.items.Media;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPlaybackControls implements PlaybackControls {
   public static final NoOpPlaybackControls INSTANCE = new NoOpPlaybackControls();

   @Override
   public final void attachPlayerView(PlayerView playerView) {
      // The null checks still throw NullPointerException for a null argument, even though nothing
      // else happens.
      Intrinsics.checkNotNullParameter(playerView, "playerView");
   }

   @Override
   public final int findIndex(Media media) {
      Intrinsics.checkNotNullParameter(media, "media");
      // -1 means the media is not in the playlist, since there is no playlist.
      return -1;
   }

   @Override
   public final int getCurrentIndex() {
      return 0;
   }

   @Override
   public final long getDuration() {
      return 0L;
   }

   @Override
   public final long getPosition() {
      return 0L;
   }

   @Override
   public final int getRepeatMode() {
      return 0;
   }

   @Override
   public final boolean isPlaying() {
      return false;
   }

   @Override
   public final boolean isShuffleEnabled() {
      return false;
   }

   @Override
   public final void loadMedia(String path, String type) {
      Intrinsics.checkNotNullParameter(path, "path");
   }

   @Override
   public final void next() {
   }

   @Override
   public final void pause() {
   }

   @Override
   public final void play() {
   }

   @Override
   public final void previous() {
   }

   @Override
   public final void release() {
   }

   @Override
   public final void seekTo(long position) {
   }

   @Override
   public final void seekToItem(int index) {
   }

   @Override
   public final void setPlaybackParameters(float speed, int mode, boolean enabled) {
   }

   @Override
   public final void setShuffle(boolean shuffle) {
   }

   @Override
   public final void setVolume(float volume) {
   }

   @Override
   public final void stop() {
   }

   @Override
   public final boolean hasMedia() {
      return false;
   }

   @Override
   public final void reload() {
   }

   @Override
   public final void togglePlayback() {
   }
}
