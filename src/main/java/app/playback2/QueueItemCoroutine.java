/*
 * Coroutine body that returns the media list of the playback controller held by the settings
 * repository. create makes a new instance per run with the same repository and stores the scope.
 * invokeSuspend never suspends; it reads the list, and the caller receives that list as the
 * coroutine's result.
 */
package app.playback2;

import app.playback.PlaybackController;
import app.settings.SettingsRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QueueItemCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final SettingsRepository holder;

    public QueueItemCoroutine(Continuation $completion, SettingsRepository holder) {
        super(2, $completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        QueueItemCoroutine create = new QueueItemCoroutine(continuation, this.holder);
        create.scope = scope;
        return create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueueItemCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        // The repository's controller field is cast to PlaybackController, so any other type there
        // fails with ClassCastException.
        return ((PlaybackController) this.holder.controller).mediaList;
    }
}
