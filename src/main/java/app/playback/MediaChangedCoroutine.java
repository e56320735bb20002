/*
 * Reacts to a media change in the playback service. When the service is in audio mode, it prepares
 * the notification manager, then starts thumbnail loading for the new media in the service's
 * lifecycle scope. create binds the media to a new instance, and invoke builds one through create
 * and runs its body at once, returning Unit without suspending.
 */
package app.playback;

import androidx.lifecycle.LifecycleOwnerKt;

import renmero.items.Media;
import renmero.playback.service.PlaybackService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MediaChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the Media passed to invoke.
     */
    public Object media;
    public final PlaybackService service;

    public MediaChangedCoroutine(PlaybackService playbackService, Continuation continuation) {
        super(2, continuation);
        this.service = playbackService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaChangedCoroutine mediaChangedCoroutine = new MediaChangedCoroutine(this.service, continuation);
        mediaChangedCoroutine.media = obj;
        return mediaChangedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaChangedCoroutine mediaChangedCoroutine = (MediaChangedCoroutine) create((Media) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaChangedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        Media media = (Media) this.media;
        PlaybackService playbackService = this.service;
        if (playbackService.audioMode) {
            PlaybackService.setupNotificationManager(playbackService);
            // launch returns straight away; the thumbnail work runs afterwards and is cancelled
            // along with the service's lifecycle scope.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playbackService), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ThumbnailLoaderKt.ThumbnailLoader(playbackService, media, cont));
        }
        return Unit.INSTANCE;
    }
}
