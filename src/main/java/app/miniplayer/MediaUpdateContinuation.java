/*
 * A coroutine lambda that receives Media values and hands each one to miniPlayer.setMedia only
 * while pipModeHolder.stopped is true. The create method copies the owner and stores the value in
 * item. The invoke method runs a fresh instance's body at once with Unit, and it never suspends.
 */
package app.miniplayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import renmero.items.Media;

public final class MediaUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final MiniPlayerController owner;

    public MediaUpdateContinuation(MiniPlayerController miniPlayerController, Continuation continuation) {
        super(2, continuation);
        this.owner = miniPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaUpdateContinuation mediaUpdateContinuation = new MediaUpdateContinuation(this.owner, continuation);
        mediaUpdateContinuation.item = obj;
        return mediaUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps item from being shared between values that arrive one
        // after another.
        MediaUpdateContinuation mediaUpdateContinuation = (MediaUpdateContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure result passed in is thrown here, before the media is read.
        ResultKt.throwOnFailure(obj);
        Media item = (Media) this.item;
        MiniPlayerController miniPlayerController = this.owner;
        // Once DeferredPlaybackAction clears the flag, new media no longer replaces what the
        // hidden player shows.
        if (miniPlayerController.pipModeHolder.stopped) {
            miniPlayerController.miniPlayer.setMedia(item);
        }
        return Unit.INSTANCE;
    }
}
