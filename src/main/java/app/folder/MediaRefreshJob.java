/*
 * Coroutine body that gives a MediaViewHolder's loadCover one captured Media. create copies the
 * media and holder into an instance for the new continuation and records the scope. invoke
 * constructs that instance and runs the body once, and the body completes without suspending.
 * Callers of invoke always get Unit.
 */
package app.folder;

import renmero.items.Media;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final MediaViewHolder host;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the continuation and scope differ between the template and each started instance.
        MediaRefreshJob mediaRefreshJob = new MediaRefreshJob(this.media, continuation, host);
        mediaRefreshJob.scope = obj;
        return mediaRefreshJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaRefreshJob mediaRefreshJob = (MediaRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is thrown away, and invoke returns Unit.
        mediaRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        this.host.loadCover(this.media);
        return Unit.INSTANCE;
    }

    public MediaRefreshJob(Media media, Continuation continuation, MediaViewHolder mediaViewHolder) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.host = mediaViewHolder;
        this.media = media;
    }

    public Object scope;

}
