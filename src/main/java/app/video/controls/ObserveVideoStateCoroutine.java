package app.video.controls;

import app.gallery.ui3.VideoControlHandler;

import app.playback2.PlaybackStateFlows;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import ii.s0_2;

/**
 * Subscribes the activity to five playback flows in the given scope: media, seek position, speed,
 * repeat mode and play state. Each one forwards to the VideoActivity method named in its handler.
 */
public final class ObserveVideoStateCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final VideoActivity activity;

    public ObserveVideoStateCoroutine(VideoActivity videoActivity, hh.c_2 continuation) {
        super(2, continuation);
        this.activity = videoActivity;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ObserveVideoStateCoroutine observeVideoStateCoroutine = new ObserveVideoStateCoroutine(this.activity, continuation);
        observeVideoStateCoroutine.scope = obj;
        return observeVideoStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveVideoStateCoroutine observeVideoStateCoroutine = (ObserveVideoStateCoroutine) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        observeVideoStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        VideoActivity activity = this.activity;
        // currentItem is read again before each flow, so every subscription uses the value it
        // holds at that read.
        PlaybackStateFlows playbackStateFlows = activity.currentItem;
        th.l_2.c(playbackStateFlows);
        // The name and descriptor strings must match mediaTransited(Media) on VideoActivity. The
        // same holds for the other four handlers and their methods.
        VideoControlHandler videoControlHandler = new VideoControlHandler(2, activity, VideoActivity.class, "mediaTransited", "mediaTransited(Lapp_common_api/items/Media;)V", 4, 5);
        // The flow and its handler are wrapped together and passed with coroutineScope to s0_2.m,
        // so the collection is tied to that scope.
        s0_2.m(new ii.v_2(playbackStateFlows.mediaState, 5, videoControlHandler), coroutineScope);
        PlaybackStateFlows playbackStateFlows2 = activity.currentItem;
        th.l_2.c(playbackStateFlows2);
        VideoControlHandler videoControlHandler2 = new VideoControlHandler(2, activity, VideoActivity.class, "updateSeekPosition", "updateSeekPosition(Lapp_common_api/playback/PlayStateData$SeekPosition;)V", 4, 6);
        s0_2.m(new ii.v_2(playbackStateFlows2.seekPositionState, 5, videoControlHandler2), coroutineScope);
        PlaybackStateFlows playbackStateFlows3 = activity.currentItem;
        th.l_2.c(playbackStateFlows3);
        VideoControlHandler videoControlHandler3 = new VideoControlHandler(2, activity, VideoActivity.class, "updateSpeed", "updateSpeed(F)V", 4, 7);
        s0_2.m(new ii.v_2(playbackStateFlows3.speedState, 5, videoControlHandler3), coroutineScope);
        PlaybackStateFlows playbackStateFlows4 = activity.currentItem;
        th.l_2.c(playbackStateFlows4);
        VideoControlHandler videoControlHandler4 = new VideoControlHandler(2, activity, VideoActivity.class, "updateRepeating", "updateRepeating(I)V", 4, 8);
        s0_2.m(new ii.v_2(playbackStateFlows4.repeatModeState, 5, videoControlHandler4), coroutineScope);
        PlaybackStateFlows playbackStateFlows5 = activity.currentItem;
        th.l_2.c(playbackStateFlows5);
        VideoControlHandler videoControlHandler5 = new VideoControlHandler(2, activity, VideoActivity.class, "updatePlayState", "updatePlayState(Z)V", 4, 9);
        s0_2.m(new ii.v_2(playbackStateFlows5.playingState, 5, videoControlHandler5), coroutineScope);
        return dh.v_2.a;
    }
}
