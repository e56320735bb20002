/*
 * Coroutine body that calls a MediaItemHolder's bindResolution with one captured Media. create
 * copies the media and holder into a new instance tied to the given continuation and stores the
 * scope. invoke builds that instance and runs its body once, with no suspension point. It then
 * returns Unit.
 */
package app.folder;

import renmero.items.Media;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaScanJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final MediaItemHolder host;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The template instance's fields are reused, so only the continuation and scope vary per
        // run.
        MediaScanJob mediaScanJob = new MediaScanJob(this.media, continuation, host);
        mediaScanJob.scope = obj;
        return mediaScanJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaScanJob mediaScanJob = (MediaScanJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Any value from invokeSuspend is ignored, and callers get Unit.
        mediaScanJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        this.host.bindResolution(this.media);
        return Unit.INSTANCE;
    }

    public MediaScanJob(Media media, Continuation continuation, MediaItemHolder mediaItemHolder) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
        this.host = mediaItemHolder;
        this.media = media;
    }

    public Object scope;

}
