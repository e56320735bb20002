/*
 * Suspend lambda that reads a media file's duration with MediaMetadataRetriever and returns it as
 * a boxed Long. create copies the media into a fresh instance bound to the given scope, and invoke
 * runs that instance's invokeSuspend. The body never suspends, so its value is returned directly.
 */
package app.folder;

import app.media2.GalleryUtils;
import android.media.MediaMetadataRetriever;

import renmero.items.Media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DurationLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final Media media;

    public DurationLoader2(Media media, Continuation continuation) {
        super(2, continuation);
        this.media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DurationLoader2 loader = new DurationLoader2(this.media, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DurationLoader2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String path = this.media.getPath();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Long duration = null;
        try {
            mediaMetadataRetriever.setDataSource(path);
            String strExtractMetadata = mediaMetadataRetriever.extractMetadata(9);
            // A null metadata string stays null; a non-numeric one throws NumberFormatException,
            // which the catch below handles.
            Long parsed = strExtractMetadata != null ? Long.valueOf(Long.parseLong(strExtractMetadata)) : null;
            mediaMetadataRetriever.release();
            duration = parsed;
        } catch (Exception e) {
            e.printStackTrace();
            // This release covers failures that happen before the release in the try block, such
            // as an unreadable path or a parse error.
            GalleryUtils.releaseRetriever(mediaMetadataRetriever);
        }
        // Missing metadata and any caught failure both give 0, so "12345" yields 12345 and an
        // unreadable file yields 0.
        return new Long(duration != null ? duration.longValue() : 0L);
    }
}
