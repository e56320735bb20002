/*
 * Suspend lambda that decides whether a media item's geotag marker should be shown. create binds a
 * new instance to the given scope with the same holder and media, and invoke runs it at once. The
 * body returns a Boolean without suspending.
 */
package app.folder;

import app.media2.GalleryUtils;

import renmero.items.Media;
import renmero.items.MediaAppearance;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GeoDisplayChecker extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final MediaImageHolder holder;

    public final Media media;

    public GeoDisplayChecker(Continuation continuation, MediaImageHolder mediaImageHolder, Media media) {
        super(2, continuation);
        this.holder = mediaImageHolder;
        this.media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeoDisplayChecker checker = new GeoDisplayChecker(continuation, this.holder, this.media);
        checker.scope = obj;
        return checker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeoDisplayChecker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The appearance settings are read from the holder when the body runs, not when the lambda
        // is created.
        MediaAppearance mediaAppearance = this.holder.mediaAppearance;
        Media media = this.media;
        // True only when the geo display setting is on and the path has a GPS location; && skips
        // the GPS lookup entirely when the setting is off.
        return Boolean.valueOf(mediaAppearance.getMediaDisplayGeo() && GalleryUtils.hasGpsLocation(media.getPath()));
    }
}
