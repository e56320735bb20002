/*
 * Coroutine body that reads the duration metadata of the file at a Media's path and returns it as
 * a boxed Long. A missing or unreadable value gives 0. Unlike the launch-style jobs, invoke
 * returns the body's value, so a caller awaiting this body receives the Long. The retriever is
 * released on both the success path and the failure path.
 */
package app.folder;

import app.media2.GalleryUtils;
import android.media.MediaMetadataRetriever;

import renmero.items.Media;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DurationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DurationLoader durationLoader = new DurationLoader(this.media, continuation);
        durationLoader.scope = obj;
        return durationLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DurationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here, before any file is opened.
        ResultKt.throwOnFailure(obj);
        CoroutineScope $this$async = (CoroutineScope) this.scope;
        String path = this.media.getPath();
        // A null path fails here rather than inside the retriever.
        Intrinsics.checkNotNullParameter(path, "path");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Long durationMs = null;
        try {
            mediaMetadataRetriever.setDataSource(path);
            // A null metadata value leaves the result null. Text that is not a plain integer
            // throws NumberFormatException, which the catch turns into 0.
            String durationText = mediaMetadataRetriever.extractMetadata(9);
            Long parsed = durationText != null ? Long.valueOf(Long.parseLong(durationText)) : null;
            // On success the retriever is released here. On any exception the catch releases it
            // through GalleryUtils.releaseRetriever instead.
            mediaMetadataRetriever.release();
            durationMs = parsed;
        } catch (Exception e) {
            e.printStackTrace();
            GalleryUtils.releaseRetriever(mediaMetadataRetriever);
        }

        // Example: metadata text "183000" yields 183000. A null value or any caught exception
        // yields 0.
        return new Long(durationMs != null ? durationMs.longValue() : 0L);
    }

    public DurationLoader(Media media, Continuation continuation) {
        super(2, continuation);
        this.media = media;
    }

    public Object scope;


}
