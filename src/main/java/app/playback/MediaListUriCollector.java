/*
 * Coroutine body that turns a captured list of Media into media3 MediaItems, in the same order.
 * create makes a fresh copy for each call and stores the scope in L$0. invoke builds that copy and
 * runs its invokeSuspend at once with Unit. invokeSuspend never suspends and returns the finished
 * ArrayList as its result.
 */
package app.playback;

import android.net.Uri;

import renmero.items.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaListUriCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final List $media;

    public MediaListUriCollector(List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$media = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MediaListUriCollector mediaListUriCollector = new MediaListUriCollector(this.$media, continuation);
        mediaListUriCollector.L$0 = obj;
        return mediaListUriCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaListUriCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        Iterable iterable = this.$media;
        // Presized to the list's size when it is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Media media : (Iterable<Media>) iterable) {
            // Any id from 0 upward uses the content URI, and -1 or lower falls back to a file URI
            // built from the path; e.g. id 7 gives the content URI and id -1 gives the path's file
            // URI.
            Uri uri = media.getMediaId() > -1 ? media.getUriOfMediaContent() : Uri.fromFile(new File(media.getPath()));
            arrayList.add(androidx.media3.common.MediaItem.fromUri(uri));
        }
        return arrayList;
    }
}
