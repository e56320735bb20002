/*
 * Coroutine body that asks a MediaAudioViewHolder to load the cover of one captured Media. create
 * copies the captured media and holder into a fresh instance tied to the given continuation and
 * scope. invoke builds that instance and runs its body once. The body never suspends, so the whole
 * load happens inside the invoke call.
 */
package app.folder;

import renmero.items.Media;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoverLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final MediaAudioViewHolder host;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so the scope stored below belongs to that run only.
        CoverLoadJob coverLoadJob = new CoverLoadJob(this.media, continuation, host);
        coverLoadJob.scope = obj;
        return coverLoadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoverLoadJob coverLoadJob = (CoverLoadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped and invoke always returns Unit, as a launch-style job does.
        coverLoadJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        // loadCover checks whether the holder still shows this media, so a stale job draws the
        // holder's current item instead.
        this.host.loadCover(this.media);
        return Unit.INSTANCE;
    }

    public CoverLoadJob(Media media, Continuation continuation, MediaAudioViewHolder mediaAudioViewHolder) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.host = mediaAudioViewHolder;
        this.media = media;
    }

    public Object scope;

}
