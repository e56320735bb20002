/*
 * Coroutine body that calls a MediaItemHolder's bindSizeAndResolution with one captured Media.
 * create copies the media and holder into an instance for the supplied continuation and stores the
 * scope. invoke builds that instance and runs the body immediately. The body never suspends, so
 * the rebinding is done before invoke returns Unit.
 */
package app.folder;

import renmero.items.Media;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaRemoveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final MediaItemHolder host;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance, so the scope stored below belongs only to that run.
        MediaRemoveJob mediaRemoveJob = new MediaRemoveJob(this.media, continuation, host);
        mediaRemoveJob.scope = obj;
        return mediaRemoveJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaRemoveJob mediaRemoveJob = (MediaRemoveJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded, as in a launch-style job.
        mediaRemoveJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        this.host.bindSizeAndResolution(this.media);
        return Unit.INSTANCE;
    }

    public MediaRemoveJob(Media media, Continuation continuation, MediaItemHolder mediaItemHolder) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.host = mediaItemHolder;
        this.media = media;
    }

    public Object scope;

}
