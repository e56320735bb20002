/*
 * Coroutine body that decides whether a MediaViewHolder should show location for a Media. It
 * yields true only when the holder's appearance enables geo display and the file at the Media's
 * path has a GPS location. invoke returns this boxed Boolean to an awaiting caller.
 */
package app.folder;

import renmero.items.Media;
import app.media2.GalleryUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GeoDisplayCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final MediaViewHolder host;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeoDisplayCheck geoDisplayCheck = new GeoDisplayCheck(this.media, continuation, host);
        geoDisplayCheck.scope = obj;
        return geoDisplayCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeoDisplayCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before the file is inspected.
        ResultKt.throwOnFailure(obj);
        CoroutineScope $this$async = (CoroutineScope) this.scope;
        // The && short-circuits, so when the appearance setting is off, hasGpsLocation is never
        // called and the file is never read.
        return host.appearance.getMediaDisplayGeo() && GalleryUtils.hasGpsLocation(this.media.getPath());
    }

    public GeoDisplayCheck(Media media, Continuation continuation, MediaViewHolder mediaViewHolder) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
        this.host = mediaViewHolder;
        this.media = media;
    }

    public Object scope;

}
