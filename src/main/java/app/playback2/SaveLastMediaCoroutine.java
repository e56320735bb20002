/*
 * Coroutine body that saves the player holder's last media item to its preferences. create binds a
 * new instance to the same holder and stores the scope. invoke runs that instance at once, and
 * invokeSuspend passes lastMedia to prefs.setLast without suspending.
 */
package app.playback2;

import renmero.items.Media;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import holder.PlayerHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveLastMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PlayerHolder mediaSource;

    public SaveLastMediaCoroutine(Continuation $completion, PlayerHolder mediaSource) {
        super(2, $completion);
        this.mediaSource = mediaSource;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SaveLastMediaCoroutine create = new SaveLastMediaCoroutine(continuation, this.mediaSource);
        create.scope = scope;
        return create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke discards invokeSuspend's value and returns Unit, while any exception from setLast
        // still propagates.
        SaveLastMediaCoroutine coroutine = (SaveLastMediaCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        PlayerHolder mediaSource = this.mediaSource;
        // lastMedia is read when the body runs, not when the coroutine was created, so a change
        // made in between is what gets saved.
        mediaSource.prefs.setLast(mediaSource.lastMedia);
        return Unit.INSTANCE;
    }
}
