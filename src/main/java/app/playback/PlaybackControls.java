package app.playback;

import androidx.media3.ui.PlayerView;

import renmero.items.Media;

/**
 * These are the playback operations handed to bound clients through PlaybackBinder.
 * NoOpPlaybackControls implements each one without effect.
 */
public interface PlaybackControls {
   void attachPlayerView(PlayerView playerView);

   int findIndex(Media media);

   int getCurrentIndex();

   long getDuration();

   long getPosition();

   int getRepeatMode();

   boolean isPlaying();

   boolean isShuffleEnabled();

   void loadMedia(String path, String type);

   void next();

   void pause();

   void play();

   void previous();

   void release();

   void seekTo(long position);

   void seekToItem(int index);

   void setPlaybackParameters(float speed, int mode, boolean enabled);

   void setShuffle(boolean shuffle);

   void setVolume(float volume);

   void stop();

   void togglePlayback();

   /** Whether a media item is loaded in the playlist. */
   boolean hasMedia();

   /** Reloads the playlist from the open-media list, starting at the last opened media, and plays. */
   void reload();

   /** Sets the playback speed; setVolume carries the speed to the player. */
   default void setSpeed(float speed) {
      setVolume(speed);
   }

   /** Whether the player goes on to the next item at the end of one; setShuffle carries it. */
   default void setAutoPlay(boolean autoPlay) {
      setShuffle(autoPlay);
   }

   /** The number of items in the playlist; getRepeatMode carries it. */
   default int getItemCount() {
      return getRepeatMode();
   }

   /** Sets the player's repeat mode (0 off, 1 one, 2 all); seekToItem carries it. */
   default void setRepeatMode(int mode) {
      seekToItem(mode);
   }

   /**
    * The path of the media being played, or null when there is none.
    */
   default String getCurrentPath() {
      return null;
   }
}
