/*
 * Coroutine body that subscribes the video activity to its current playback item's state: media
 * changes, seek position, speed, repeat mode and the playing flag. Each flow gets onEach with a
 * VideoControlHandler tied to an activity method. launchIn then starts collecting as a child of
 * the coroutine's scope, so all five stop when that scope is cancelled. The body itself never
 * suspends; it returns Unit right after launching.
 */
package app.video.controls;

import app.gallery.ui3.VideoControlHandler;

import app.playback2.PlaybackStateFlows;

import com.easy.apps.easygallery.activity.video.VideoActivity;


public final class ObserveVideoStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final VideoActivity activity;

    public ObserveVideoStateCoroutine(VideoActivity videoActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = videoActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ObserveVideoStateCoroutine observeVideoStateCoroutine = new ObserveVideoStateCoroutine(this.activity, continuation);
        // create stores the receiving CoroutineScope so invokeSuspend can launch the collectors in
        // it.
        observeVideoStateCoroutine.scope = obj;
        return observeVideoStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create rather than reusing this one, then
        // runs the body once. Because the body finishes without suspending, returning Unit
        // directly matches its result.
        ObserveVideoStateCoroutine observeVideoStateCoroutine = (ObserveVideoStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observeVideoStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result, before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        VideoActivity activity = this.activity;
        PlaybackStateFlows playbackStateFlows = activity.currentItem;
        // currentItem must be set before this runs. It is reread and checked before every
        // subscription, and a null throws there, while any subscriptions already launched keep
        // running.
        kotlin.jvm.internal.Intrinsics.checkNotNull(playbackStateFlows);
        // Each handler is built with an activity method name and its signature; the five differ
        // only in these and in the trailing number.
        VideoControlHandler videoControlHandler = new VideoControlHandler(2, activity, VideoActivity.class, "mediaTransited", "mediaTransited(Lapp_common_api/items/Media;)V", 4, 5);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(playbackStateFlows.mediaState, videoControlHandler), coroutineScope);
        PlaybackStateFlows playbackStateFlows2 = activity.currentItem;
        kotlin.jvm.internal.Intrinsics.checkNotNull(playbackStateFlows2);
        VideoControlHandler videoControlHandler2 = new VideoControlHandler(2, activity, VideoActivity.class, "updateSeekPosition", "updateSeekPosition(Lapp_common_api/playback/PlayStateData$SeekPosition;)V", 4, 6);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(playbackStateFlows2.seekPositionState, videoControlHandler2), coroutineScope);
        PlaybackStateFlows playbackStateFlows3 = activity.currentItem;
        kotlin.jvm.internal.Intrinsics.checkNotNull(playbackStateFlows3);
        VideoControlHandler videoControlHandler3 = new VideoControlHandler(2, activity, VideoActivity.class, "updateSpeed", "updateSpeed(F)V", 4, 7);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(playbackStateFlows3.speedState, videoControlHandler3), coroutineScope);
        PlaybackStateFlows playbackStateFlows4 = activity.currentItem;
        kotlin.jvm.internal.Intrinsics.checkNotNull(playbackStateFlows4);
        VideoControlHandler videoControlHandler4 = new VideoControlHandler(2, activity, VideoActivity.class, "updateRepeating", "updateRepeating(I)V", 4, 8);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(playbackStateFlows4.repeatModeState, videoControlHandler4), coroutineScope);
        PlaybackStateFlows playbackStateFlows5 = activity.currentItem;
        kotlin.jvm.internal.Intrinsics.checkNotNull(playbackStateFlows5);
        VideoControlHandler videoControlHandler5 = new VideoControlHandler(2, activity, VideoActivity.class, "updatePlayState", "updatePlayState(Z)V", 4, 9);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(playbackStateFlows5.playingState, videoControlHandler5), coroutineScope);
        return kotlin.Unit.INSTANCE;
    }
}
