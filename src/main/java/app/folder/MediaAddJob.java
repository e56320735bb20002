/*
 * Coroutine body that passes one captured Media to a MediaViewHolder's loadCover. create clones
 * the media and holder into an instance bound to the given continuation and stores the scope.
 * invoke builds that instance and runs its body once, with no suspension point. invoke then
 * returns Unit whatever the body yields.
 */
package app.folder;

import renmero.items.Media;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaAddJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final MediaViewHolder host;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps each run's scope apart from the template.
        MediaAddJob mediaAddJob = new MediaAddJob(this.media, continuation, host);
        mediaAddJob.scope = obj;
        return mediaAddJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaAddJob mediaAddJob = (MediaAddJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored, as in a launch-style job.
        mediaAddJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        this.host.loadCover(this.media);
        return Unit.INSTANCE;
    }

    public MediaAddJob(Media media, Continuation continuation, MediaViewHolder mediaViewHolder) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
        this.host = mediaViewHolder;
        this.media = media;
    }

    public Object scope;

}
