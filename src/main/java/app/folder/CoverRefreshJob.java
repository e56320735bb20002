/*
 * Coroutine body that hands one captured Media to a MediaAudioViewHolder's loadCover. create
 * copies the media and holder into a new instance bound to the supplied continuation and records
 * the scope. invoke builds that instance and runs the body at once. The body finishes without
 * suspending, so the cover request is made before invoke returns Unit.
 */
package app.folder;

import renmero.items.Media;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoverRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final MediaAudioViewHolder host;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The template's media and holder are reused, and only the continuation and scope differ
        // per run.
        CoverRefreshJob coverRefreshJob = new CoverRefreshJob(this.media, continuation, host);
        coverRefreshJob.scope = obj;
        return coverRefreshJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoverRefreshJob coverRefreshJob = (CoverRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend yields is discarded, and callers always get Unit.
        coverRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        // If the holder has since been bound to a different path, loadCover redraws that newer
        // item rather than this one.
        this.host.loadCover(this.media);
        return Unit.INSTANCE;
    }

    public CoverRefreshJob(Media media, Continuation continuation, MediaAudioViewHolder mediaAudioViewHolder) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
        this.host = mediaAudioViewHolder;
        this.media = media;
    }

    public Object scope;

}
