/*
 * Coroutine body that reads a media file's duration with MediaMetadataRetriever and stores it on
 * the Media object, using 0 when the file has no duration or cannot be read. It never suspends, so
 * it finishes in one invokeSuspend call.
 */
package app.gallery.ui3;

import app.media2.GalleryUtils;
import android.media.MediaMetadataRetriever;

import renmero.items.Media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DurationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    /**
     * Scope handed to create; invokeSuspend only casts it.
     */
    public Object scope;

    public DurationLoader(Media media, Continuation continuation) {
        super(2, continuation);
        this.media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same media.
        DurationLoader durationLoader = new DurationLoader(this.media, continuation);
        durationLoader.scope = obj;
        return durationLoader;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DurationLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Media mediaM = this.media;
        String path = mediaM.getPath();
        Intrinsics.checkNotNullParameter(path, "path");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Long duration = null;
        try {
            mediaMetadataRetriever.setDataSource(path);
            // 9 = METADATA_KEY_DURATION
            String strExtractMetadata = mediaMetadataRetriever.extractMetadata(9);
            // A non-numeric value throws NumberFormatException, which the catch below handles.
            Long lValueOf = strExtractMetadata != null ? Long.valueOf(Long.parseLong(strExtractMetadata)) : null;
            mediaMetadataRetriever.release();
            duration = lValueOf;
        } catch (Exception e) {
            e.printStackTrace();
            // This release covers failures in setDataSource, extractMetadata or parsing, because
            // the release above is skipped then.
            GalleryUtils.releaseRetriever(mediaMetadataRetriever);
        }
        // Both a null duration and a failure store 0.
        mediaM.setDuration(duration != null ? duration.longValue() : 0L);
        return Unit.INSTANCE;
    }
}
