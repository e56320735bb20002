/*
 * Owns one ExoPlayer for a PlaybackService and exposes it through PlaybackControls.
 * setPlaybackParameters tears down any earlier player and builds a new one, choosing video or
 * audio renderers from the type of the last open media. It then applies speed, repeat mode and the
 * pause-at-end rule, launches PlaylistLoader in the service's lifecycle scope and keeps its Job.
 * release and togglePlayback defer their work until that Job completes, through ReleaseCallback.
 * Methods that read the player fall back to no action or a default while the field is null.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.ui.PlayerView;

import renmero.items.Media;
import renmero.playback.service.PlaybackService;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import app.media2.MediaPathKt;

import kotlinx.coroutines.Job;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

import holder.PlayerHolder;
import androidx.media3.extractor.DefaultExtractorsFactory;
import app.playback2.PlaybackStateFlows;
import app.playback2.PlayerErrorListener;
import app.renderers.VideoRenderersFactory;

public final class PlaybackController implements PlaybackControls {
    /**
     * Loader Job from setPlaybackParameters or reload. It is never reset to null here, so after
     * the first load release and togglePlayback always go through invokeOnCompletion.
     */
    public Job job;
    public ExoPlayer player;
    /**
     * The static release sets its active flag to false, cancels its job and drops its player
     * reference, then clears this field.
     */
    public PlayerHolder fadeHandler;
    public PlaybackService playbackService;
    public final PrefOpenMedias openMedias;
    public final PlaybackStateFlows playStateData;
    /**
     * Entries kept in the same order as the player's items: loadMedia and findIndex use one index
     * for both. The field is replaced, never changed in place, apart from findIndex's removal from
     * its own copy.
     */
    public List<Media> mediaList;
    /**
     * Flag stored by setShuffle and reapplied by seekToItem. While it is false and repeat mode is
     * off, the player pauses at the end of each item.
     */
    public boolean playWhenReady;

    public PlaybackController(PlaybackService playbackService, PrefOpenMedias prefOpenMedias, PlaybackStateFlows playbackStateFlows) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackStateFlows, "playStateData");
        this.playbackService = playbackService;
        this.openMedias = prefOpenMedias;
        this.playStateData = playbackStateFlows;
        // Starts empty so size and lookups work before any load.
        this.mediaList = kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Full teardown, run directly by release() when no loader Job exists, or later by
     * ReleaseCallback kind 0. The holder's job is cancelled before the player is stopped and
     * released. Emptying mediaList at the end makes getRepeatMode return 0 and leaves nothing for
     * loadMedia to find.
     */
    public static final void release(PlaybackController controller) {
        PlayerHolder holder = controller.fadeHandler;
        if (holder != null) {
            holder.active = false;
            Job holderJob = (Job) holder.job;
            if (holderJob != null) {
                holderJob.cancel(null);
            }
            holder.job = null;
            holder.player = null;
        }
        controller.fadeHandler = null;
        ExoPlayer player = controller.player;
        if (player != null) {
            player.stop();
        }
        ExoPlayer player2 = controller.player;
        if (player2 != null) {
            player2.release();
        }

        controller.player = null;
        controller.mediaList = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final void release() {
        Job clusterJob = this.job;
        if (clusterJob != null) {
            // The player and list stay until the loader Job completes, normally or by
            // cancellation. invokeOnCompletion runs the handler at once if the Job has already
            // completed.
            clusterJob.invokeOnCompletion(new ReleaseCallback(this, 0));
        } else {
            PlaybackController.release(this);
        }
    }

    @Override
    public final void pause() {
        ExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public final boolean isNearEnd() {
        ExoPlayer player = this.player;
        if (player != null) {
            // Anything within 16 ms of the duration counts as the end: with duration 10000 and
            // position 9990, 9990 >= 9984 is true.
            return player.getCurrentPosition() >= player.getDuration() - 16;
        }
        return false;
    }

    @Override
    public final void stop() {
        // Rewinds to 0 only when at the end, then always calls play, so calling this after the
        // last frame restarts the item.
        if (this.isNearEnd()) {
            this.seekTo(0L);
        }
        ExoPlayer player = this.player;
        if (player != null) {
            player.play();
        }
    }

    @Override
    public final void seekToItem(int index) {
        ExoPlayer player = this.player;
        if (player != null) {
            // The argument is applied as the player's repeat mode (0 off, 1 one, 2 all in media3)
            // and then published on repeatModeFlow.
            player.setRepeatMode(index);
        }
        // Reapplied because setShuffle's pause-at-end choice depends on the repeat mode just set.
        this.setShuffle(this.playWhenReady);
        this.playStateData.repeatModeFlow.tryEmit(index);
    }

    @Override
    public final int getCurrentIndex() {
        ExoPlayer player = this.player;
        // Stays -1 when no player exists.
        int index = -1;
        if (player != null) {
            index = player.getCurrentMediaItemIndex();
        }

        return index;
    }

    @Override
    public final boolean isPlaying() {
        // True whenever a player object exists, whether or not it is playing.
        return this.player != null;
    }

    @Override
    public final int getRepeatMode() {
        // Returns the number of playlist entries.
        return this.mediaList.size();
    }

    @Override
    public final void setShuffle(boolean shuffle) {
        this.playWhenReady = shuffle;
        ExoPlayer player = this.player;
        if (player != null) {
            int stopAtEnd;
            // Pauses at the end of each item only when the flag is false and repeat mode is 0;
            // e.g. false with repeat mode 2 gives 0, so playback runs on.
            if (!shuffle) {
                stopAtEnd = player.getRepeatMode() == 0 ? 1 : 0;
            } else {
                stopAtEnd = 0;
            }
            // The setter is called only when the player's current setting differs.
            if ((player.getPauseAtEndOfMediaItems() ? 1 : 0) != stopAtEnd) {
                player.setPauseAtEndOfMediaItems(stopAtEnd != 0);
            }
        }
    }

    @Override
    public final boolean isShuffleEnabled() {
        // The flag that setShuffle stores.
        return this.playWhenReady;
    }

    @Override
    public final void setPlaybackParameters(float volume, int index, boolean playWhenReady) {
        // Any existing player is torn down first, through the same deferred path that release()
        // uses.
        this.release();
        PlaybackService service = this.playbackService;
        if (service == null) {
            // Reached once togglePlayback has cleared the service.
            throw new NullPointerException("PlaybackService must not be null");
        } else {
            Context context = service.getApplicationContext();
            Media playingNow = this.openMedias.getLast();

            // Video setup is chosen only when a last open media exists and its type is VIDEO; a
            // null entry or any other type builds the audio setup.
            boolean isVideo = false;

            if (playingNow != null) {
                if (playingNow.getType() == Media.Type.VIDEO) {
                    isVideo = true;
                }
            }

            kotlin.jvm.internal.Intrinsics.checkNotNull(context);

            ExoPlayer.Builder renderersFactory = new ExoPlayer.Builder(context);
            if (isVideo) {
                // Video path: default extractors plus VideoRenderersFactory. Both paths force
                // asynchronous MediaCodec queueing.
                androidx.media3.exoplayer.source.DefaultMediaSourceFactory mediaSourceFactory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context, new DefaultExtractorsFactory());
                renderersFactory.setMediaSourceFactory(mediaSourceFactory);
                androidx.media3.exoplayer.DefaultRenderersFactory videoFactory = new VideoRenderersFactory(context);
                videoFactory.forceEnableMediaCodecAsynchronousQueueing();
                renderersFactory.setRenderersFactory(videoFactory);
            } else {
                androidx.media3.exoplayer.DefaultRenderersFactory audioFactory = new androidx.media3.exoplayer.DefaultRenderersFactory(context);
                audioFactory.forceEnableMediaCodecAsynchronousQueueing();
                renderersFactory.setRenderersFactory(audioFactory);
            }

            // Allocator that trims on reset and hands out 4096-byte segments to the load control.
            androidx.media3.exoplayer.upstream.DefaultAllocator allocator = new androidx.media3.exoplayer.upstream.DefaultAllocator(true, 4096);
            androidx.media3.exoplayer.DefaultLoadControl loadControl = new androidx.media3.exoplayer.DefaultLoadControl.Builder().setAllocator(allocator).build();

            // Flag handed to PlayerErrorListener; nothing in this class reads it.
            kotlin.jvm.internal.Ref.BooleanRef error = new kotlin.jvm.internal.Ref.BooleanRef();

            renderersFactory.setLoadControl(loadControl);
            this.player = renderersFactory.build();

            this.player.addListener(new PlayerErrorListener(error));

            // These run after the player is assigned because each one skips the player while the
            // field is null. The float becomes the playback speed and the int becomes the repeat
            // mode.
            this.setVolume(volume);
            this.seekToItem(index);
            this.setShuffle(playWhenReady);
            // The loader receives the last open media, and its Job is kept so that release can
            // wait on it.
            this.job = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PlaylistLoaderKt.PlaylistLoader(this, service, playingNow, cont));
        }
    }

    @Override
    public final void seekTo(long position) {
        ExoPlayer player = this.player;
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public final void next() {
        // Taken before seeking, because the seek moves the position away from the end. play()
        // follows only for a player that was not playing and sat at the end.
        boolean startsWithMedia = !this.hasMedia() && this.isNearEnd();

        ExoPlayer player = this.player;
        if (player != null) {
            player.seekToNext();
        }

        if (startsWithMedia) {
            player = this.player;
            if (player != null) {
                player.play();
            }
        }
    }

    @Override
    public final boolean hasMedia() {
        ExoPlayer player = this.player;
        // Reports whether the player is actually playing; false without a player.
        return player != null ? player.isPlaying() : false;
    }

    @Override
    public final long getPosition() {
        ExoPlayer player = this.player;
        // Returns the total duration, or 0 without a player; getDuration returns the current
        // position instead.
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public final void previous() {
        // Same rule as next(), used with seekToPrevious.
        boolean startsWithMedia = !this.hasMedia() && this.isNearEnd();

        ExoPlayer player = this.player;
        if (player != null) {
            player.seekToPrevious();
        }

        if (startsWithMedia) {
            player = this.player;
            if (player != null) {
                player.play();
            }
        }
    }

    @Override
    public final void attachPlayerView(PlayerView playerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerView, "playerView");
        // Binds whatever player exists now, possibly null. setPlaybackParameters does not rebind
        // the view, so call this again after a new player is built.
        playerView.setPlayer(this.player);
    }

    @Override
    public final void setVolume(float volume) {
        // The argument becomes the playback speed and is emitted on positionFlow even when there
        // is no player.
        ExoPlayer player = this.player;
        if (player != null) {
            PlaybackParameters current = player.getPlaybackParameters();
            // Only the first value changes; pitch is carried over.
            player.setPlaybackParameters(new PlaybackParameters(volume, current.pitch));
        }

        this.playStateData.positionFlow.tryEmit(volume);
    }

    @Override
    public final void togglePlayback() {
        // Releases as release() does, then drops the service once the loader Job completes, or at
        // once without a Job. After that, setPlaybackParameters throws, and reload and play return
        // early.
        this.release();
        Job job = this.job;
        if (job != null) {
            job.invokeOnCompletion(new ReleaseCallback(this, 1));
        } else {
            this.playbackService = null;
        }
    }

    @Override
    public final void loadMedia(String oldPath, String newPath) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPath, "path");
        ExoPlayer player = this.player;
        if (player != null) {
            // Linear search for the first entry whose path equals oldPath; found stays null when
            // none matches.
            Iterator iterator = this.mediaList.iterator();
            Object found;

            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object value = iterator.next();

                if (kotlin.jvm.internal.Intrinsics.areEqual(((Media) value).getPath(), oldPath)) {
                    found = value;
                    break;
                }
            }

            Media media = (Media) found;

            if (media != null) {
                int index = this.mediaList.indexOf(media);
                if (index >= 0) {
                    if (index < this.mediaList.size()) {
                        // The position is saved before the item is removed, so the seek below can
                        // return to it.
                        long position = player.getCurrentPosition();

                        Media newMedia = (Media) this.mediaList.get(index);

                        // The entry gets newPath before its content URI is read for the
                        // replacement item.
                        MediaPathKt.updateMediaPath(newPath, newMedia);
                        player.removeMediaItem(index);

                        // Re-insert the item at the same index, built from the updated media
                        Uri uriOfMediaContent = newMedia.getUriOfMediaContent();
                        ImmutableList mediaSource = ImmutableList.of(MediaItem.fromUri(uriOfMediaContent));

                        player.addMediaItems(index, mediaSource);

                        // E.g. with the list [a, b, c] and oldPath equal to b's path, item 1 is
                        // removed, re-added from b's updated URI, and the player jumps to item 1
                        // at the saved position.
                        player.seekTo(index, position);
                    }
                }
            }
        }
    }

    /**
     * Removes the media's item from both the player and mediaList and moves to the item that took
     * its place, or to the new last item. Returns how many entries remain, or 0 without a player.
     */
    @Override
    public final int findIndex(Media media) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
        ExoPlayer player = this.player;
        if (player == null) {
            return 0;
        } else {
            int currentPlaylistCount = player.getCurrentTimeline().getWindowCount();
            int index = media.index(this.mediaList);

            // Nothing is removed when the player holds no items or the index from media.index
            // falls outside the list.
            if (currentPlaylistCount >= 1) {
                if (index >= 0) {
                    if (index < this.mediaList.size()) {
                        player.removeMediaItem(index);
                        currentPlaylistCount = player.getCurrentTimeline().getWindowCount();
                        // E.g. with 3 items, removing index 2 leaves 2, the last index is 1, and 2
                        // >= 1 seeks to 1; removing index 0 seeks to 0, the item that shifted into
                        // its place.
                        if (currentPlaylistCount >= 1) {
                            --currentPlaylistCount;
                            if (index >= currentPlaylistCount) {
                                player.seekTo(currentPlaylistCount, 0L);
                            } else {
                                player.seekTo(index, 0L);
                            }
                        }

                        // Copied into a new mutable list first, so the removal does not depend on
                        // the current list allowing it.
                        this.mediaList = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) this.mediaList);
                        this.mediaList.remove(index);
                    }
                }
            }

            // Also returned unchanged when nothing was removed.
            return this.mediaList.size();
        }
    }

    @Override
    public final void reload() {
        // Nothing to reload without a service and a player.
        PlaybackService service = this.playbackService;
        if (service == null || this.player == null) {
            return;
        }
        // Reloads the playlist for the last open media on the existing player, replacing job
        // without releasing anything.
        Media selected = this.openMedias.getLast();
        this.job = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PlaylistLoaderKt.PlaylistLoader(this, service, selected, cont));
    }

    /** Publishes the media that the player has reached. */
    public final void currentTimeMedia(Media media) {
        this.playStateData.mediaFlow.tryEmit(media);
    }

    @Override
    public final long getDuration() {
        ExoPlayer player = this.player;
        // Returns the current position, or 0 without a player; getPosition returns the duration.
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public final void play() {
        PlaybackService service = this.playbackService;
        if (service == null) {
            return;
        }

        ExoPlayer player = this.player;
        if (player == null) {
            return;
        }

        // LastMediaResumer runs in the service's lifecycle scope. Its Job is not stored, so
        // release does not wait for it.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LastMediaResumerKt.LastMediaResumer(this, player, cont));
    }

    /**
     * The path of the media list's entry at the player's current index; null without a player or
     * an entry there.
     */
    @Override
    public final String getCurrentPath() {
        int index = getCurrentIndex();
        if (index < 0 || index >= this.mediaList.size()) {
            return null;
        }
        return this.mediaList.get(index).getPath();
    }
}
