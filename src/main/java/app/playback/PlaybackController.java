package app.playback;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.y0_2;
import androidx.media3.ui.PlayerView;

import renmero.items.Media;
import renmero.playback.service.PlaybackService;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import app.media2.MediaPathKt;

import fi.c0_2;
import fi.j1_2;
import fi.q1_2;

import i2.j0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p2.a1_2;
import p2.u0_2;
import p2.y_2;

import td.g0_2;
import td.x0_2;

import app.fade.PlayerHolder;
import app.mkv.TaggedDispatcher;
import app.playback2.PlaybackStateFlows;
import app.playback2.PlayerErrorListener;
import app.renderers.VideoRenderersFactory;

/**
 * Wraps at most one player. While player is null, methods that need it do nothing or return a
 * fallback.
 */
public final class PlaybackController implements PlaybackControls {
    public q1_2 job;
    public y_2 player;
    public PlayerHolder fadeHandler;
    public PlaybackService playbackService;
    public final PrefOpenMedias openMedias;
    public final PlaybackStateFlows playStateData;
    public List mediaList;
    public boolean playWhenReady;

    public PlaybackController(PlaybackService playbackService, PrefOpenMedias prefOpenMedias, PlaybackStateFlows playbackStateFlows) {
        th.l_2.f(playbackStateFlows, "playStateData");
        this.playbackService = playbackService;
        this.openMedias = prefOpenMedias;
        this.playStateData = playbackStateFlows;
        this.mediaList = eh.t_2.r;
    }

    /**
     * Teardown order: the fade holder is deactivated, its job cancelled and its target cleared
     * before the player is touched. The player and the media list are reset last.
     */
    public static final void release(PlaybackController controller) {
        PlayerHolder holder = controller.fadeHandler;
        if (holder != null) {
            holder.active = false;
            j1_2 holderJob = (q1_2) holder.job;
            if (holderJob != null) {
                holderJob.f(null);
            }
            holder.job = null;
            holder.target = null;
        }
        controller.fadeHandler = null;
        y_2 player = controller.player;
        if (player != null) {
            player.C();
        }
        y_2 player2 = controller.player;
        if (player2 != null) {
            player2.b0();
        }

        controller.player = null;
        controller.mediaList = eh.t_2.r;
    }

    @Override
    public final void release() {
        // With a loading job, teardown is handed to that job as a callback instead of running now;
        // without one it runs at once.
        j1_2 clusterJob = this.job;
        if (clusterJob != null) {
            clusterJob.M(new ReleaseCallback(this, 0));
        } else {
            PlaybackController.release(this);
        }
    }

    @Override
    public final void pause() {
        y_2 player = this.player;
        if (player != null) {
            player.r0();
            player.o0(1, false);
        }
    }

    public final boolean isNearEnd() {
        y_2 player = this.player;
        if (player != null) {
            // True when K() is at least i() minus 16. For example, with i() at 10000, any K() from
            // 9984 up counts.
            return player.K() >= player.i() - 16;
        }
        return false;
    }

    @Override
    public final void stop() {
        // Rewinds to 0 before s() is called, but only when near the end.
        if (this.isNearEnd()) {
            this.seekTo(0L);
        }
        y_2 player = this.player;
        if (player != null) {
            player.s();
        }
    }

    @Override
    public final void seekToItem(int index) {
        y_2 player = this.player;
        if (player != null) {
            player.j0(index);
        }
        // Reapplies the stored playWhenReady, then publishes the index, even when there is no
        // player.
        this.setShuffle(this.playWhenReady);
        this.playStateData.repeatModeFlow.q(index);
    }

    @Override
    public final int getCurrentIndex() {
        y_2 player = this.player;
        // -1 means there is no player.
        int index = -1;
        if (player != null) {
            index = player.I();
        }

        return index;
    }

    @Override
    public final boolean isPlaying() {
        // True whenever a player exists, whatever its state.
        return this.player != null;
    }

    @Override
    public final int getRepeatMode() {
        // Reports the size of the media list.
        return this.mediaList.size();
    }

    @Override
    public final void setShuffle(boolean shuffle) {
        // Stored even without a player, so seekToItem can reapply it later.
        this.playWhenReady = shuffle;
        y_2 player = this.player;
        if (player != null) {
            int stopAtEnd;
            if (!shuffle) {
                player.r0();
                // When false, 1 is sent only while X is 0; when true, 0 is always sent.
                stopAtEnd = player.X == 0 ? 1 : 0;
            } else {
                stopAtEnd = 0;
            }
            player.r0();
            // The message goes out only when the flag actually changes.
            if ((player.i0 ? 1 : 0) != stopAtEnd) {
                player.i0 = stopAtEnd != 0;
                // Forward the changed flag to the playback thread
                player.C.y.a(23, stopAtEnd, 0).b();
            }
        }
    }

    @Override
    public final void setPlaybackParameters(float volume, int index, boolean playWhenReady) {
        // Any current player is released, or its release handed to the job, before the new player
        // is built.
        this.release();
        PlaybackService service = this.playbackService;
        if (service == null) {
            // Fails at once after togglePlayback has dropped the service.
            throw new NullPointerException("PlaybackService must not be null");
        } else {
            Context context = service.getApplicationContext();
            Media playingNow = this.openMedias.getLast();

            boolean isVideo = false;

            // The video factories are chosen only when the last opened media is a video. No media,
            // or any other type, takes the audio path.
            if (playingNow != null) {
                if (playingNow.getType() == Media.Type.VIDEO) {
                    isVideo = true;
                }
            }

            th.l_2.c(context);

            p2.n_2 renderersFactory = new p2.n_2(context);
            if (isVideo) {
                w2.n_2 mediaSourceFactory = new w2.n_2(context, new TaggedDispatcher(21));
                l2.a_2.j(!renderersFactory.w);
                renderersFactory.d = new p2.m_2(1, mediaSourceFactory);
                p2.k_2 videoFactory = new VideoRenderersFactory(context);
                videoFactory.b.s = 1;
                l2.a_2.j(!renderersFactory.w);
                renderersFactory.c = new p2.m_2(2, videoFactory);
            } else {
                p2.k_2 audioFactory = new p2.k_2(context);
                audioFactory.b.s = 1;
                l2.a_2.j(!renderersFactory.w);
                renderersFactory.c = new p2.m_2(2, audioFactory);
            }

            z2.e_2 allocator = new z2.e_2(4096);
            p2.j_2 loadControl = new p2.j_2(allocator);

            // A fresh holder for each player, shared only with its error listener.
            th.s_2 error = new th.s_2();

            l2.a_2.j(!renderersFactory.w);
            renderersFactory.f = new p2.m_2(0, loadControl);
            this.player = renderersFactory.a();

            this.player.D.a(new PlayerErrorListener(error));

            // These must follow player creation, since each setter skips its player work while
            // player is null.
            this.setVolume(volume);
            this.seekToItem(index);
            this.setShuffle(playWhenReady);
            // Kept so that release and togglePlayback can hand their work to this job.
            this.job = c0_2.t(y0_2.f(service),
                null,
                null,
                new PlaylistLoader(this, service, playingNow, null), 3);
        }
    }

    @Override
    public final void seekTo(long position) {
        y_2 player = this.player;
        if (player != null) {
            player.v(5, position);
        }
    }

    @Override
    public final void next() {
        // Computed before w() so it reflects the state before the skip.
        boolean startsWithMedia = !this.hasMedia() && this.isNearEnd();

        y_2 player = this.player;
        if (player != null) {
            player.w();
        }

        if (startsWithMedia) {
            player = this.player;
            if (player != null) {
                player.s();
            }
        }
    }

    @Override
    public final boolean hasMedia() {
        y_2 player = this.player;
        // False without a player.
        return player != null ? player.p() : false;
    }

    @Override
    public final long getPosition() {
        y_2 player = this.player;
        // 0 without a player.
        return player != null ? player.i() : 0;
    }

    @Override
    public final void previous() {
        // Computed before y() so it reflects the state before the skip.
        boolean startsWithMedia = !this.hasMedia() && this.isNearEnd();

        y_2 player = this.player;
        if (player != null) {
            player.y();
        }

        if (startsWithMedia) {
            player = this.player;
            if (player != null) {
                player.s();
            }
        }
    }

    @Override
    public final void attachPlayerView(PlayerView playerView) {
        th.l_2.f(playerView, "playerView");
        // A null player is passed through as is.
        playerView.setPlayer(this.player);
    }

    @Override
    public final void setVolume(float volume) {
        y_2 player = this.player;
        if (player != null) {
            player.r0();
            i2.a0_2 current = player.B0.o;
            // Only the first value changes; b is carried over.
            player.i0(new i2.a0_2(volume, current.b));
        }

        // Published even when no player exists.
        this.playStateData.positionFlow.q(volume);
    }

    @Override
    public final void togglePlayback() {
        // Release runs first. The service reference is then dropped, through the job if one
        // exists.
        this.release();
        j1_2 job = this.job;
        if (job != null) {
            job.M(new ReleaseCallback(this, 1));
        } else {
            this.playbackService = null;
        }
    }

    @Override
    public final void loadMedia(String oldPath, String newPath) {
        th.l_2.f(oldPath, "path");
        y_2 player = this.player;
        if (player != null) {
            // Looks for the first media whose path equals oldPath. No match, or no player, leaves
            // everything unchanged.
            Iterator iterator = this.mediaList.iterator();
            Object found;

            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object value = iterator.next();

                if (th.l_2.a(((Media) value).getPath(), oldPath)) {
                    found = value;
                    break;
                }
            }

            Media media = (Media) found;

            if (media != null) {
                int index = this.mediaList.indexOf(media);
                if (index >= 0) {
                    if (index < this.mediaList.size()) {
                        // Saved before the item is replaced, so u can restore it at the end.
                        long position = player.K();

                        Media newMedia = (Media) this.mediaList.get(index);

                        // The media object is updated in place before its URI is read below.
                        MediaPathKt.updateMediaPath(newPath, newMedia);
                        player.t(index);

                        // Re-insert the item at the same index, built from the updated media
                        Uri uriOfMediaContent = newMedia.getUriOfMediaContent();
                        x0_2 mediaSource = g0_2.o(i2.t_2.a(uriOfMediaContent));

                        player.r0();
                        ArrayList mediaSources = player.D(mediaSource);
                        player.r0();
                        l2.a_2.d(index >= 0);
                        ArrayList currentTimeline = player.G;
                        // Clamps the insert point. For example, index 7 against 5 entries inserts
                        // at 5.
                        int maxIndex = Math.min(index, currentTimeline.size());

                        // With an empty timeline the sources are set directly instead of inserted.
                        if (currentTimeline.isEmpty()) {
                            boolean resetPositionAndState = player.C0 == -1;
                            player.r0();
                            player.g0(mediaSources, -1, -9223372036854775807L, resetPositionAndState);
                        } else {
                            u0_2 playbackInfo = player.B0;
                            j0_2 oldMaskingMediaItemIndex = playbackInfo.a;
                            player.Z++;
                            ArrayList holders = player.A(maxIndex, mediaSources);
                            a1_2 timeline = new a1_2(currentTimeline, player.g0);
                            u0_2 newPlaybackInfo = player.X(playbackInfo, timeline,
                                    player.Q(oldMaskingMediaItemIndex, timeline, player.O(playbackInfo), player.F(playbackInfo)));
                            w2.y0_2 shuffleOrder = player.g0;
                            l2.u_2 handler = player.C.y;
                            p2.b0_2 update = new p2.b0_2(holders, shuffleOrder, -1, -9223372036854775807L);

                            l2.t_2 message = l2.u_2.c();
                            message.a = handler.a.obtainMessage(18, maxIndex, 0, update);
                            message.b();

                            player.p0(newPlaybackInfo, 0, false, 5, -9223372036854775807L, -1, false);
                        }

                        // The renamed item resumes at its saved position.
                        player.u(index, position, false);
                    }
                }
            }
        }
    }

    @Override
    public final int findIndex(Media media) {
        th.l_2.f(media, "media");
        y_2 player = this.player;
        if (player == null) {
            // Without a player nothing is removed and 0 is returned.
            return 0;
        } else {
            int currentPlaylistCount = player.M().o();
            int index = media.index(this.mediaList);

            // Removal needs a non-empty playlist and an index inside the media list.
            if (currentPlaylistCount >= 1) {
                if (index >= 0) {
                    if (index < this.mediaList.size()) {
                        player.t(index);
                        currentPlaylistCount = player.M().o();
                        // The count is reread after t(index), and an index past the new last item
                        // is clamped. For example, with 3 items, removing index 2 leaves last
                        // index 1, so u(1, 0) is called.
                        if (currentPlaylistCount >= 1) {
                            --currentPlaylistCount;
                            if (index >= currentPlaylistCount) {
                                player.u(currentPlaylistCount, 0L, false);
                            } else {
                                player.u(index, 0L, false);
                            }
                        }

                        this.mediaList = eh.l_2.s0(this.mediaList);
                        this.mediaList.remove(index);
                    }
                }
            }

            // Returns the media list size after any removal.
            return this.mediaList.size();
        }
    }

    @Override
    public final long getDuration() {
        y_2 player = this.player;
        return player != null ? player.K() : 0;
    }

    @Override
    public final void play() {
        // Does nothing unless both a service and a player exist. Resuming runs in a coroutine
        // launched from the service.
        PlaybackService service = this.playbackService;
        if (service == null) {
            return;
        }

        y_2 player = this.player;
        if (player == null) {
            return;
        }

        c0_2.t(y0_2.f(service), null, null, new LastMediaResumer(this, player, null), 3);
    }
}
