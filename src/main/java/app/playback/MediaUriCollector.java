/*
 * Coroutine body that turns the controller's mediaList into media3 MediaItems, in list order. The
 * field is read when invokeSuspend runs, not when the lambda is built, so a list the controller
 * assigns in between is the one converted. create and invoke set up and run a fresh copy with the
 * scope in L$0. The body never suspends.
 */
package app.playback;

import android.net.Uri;

import renmero.items.Media;

import java.io.File;
import java.util.ArrayList;

public final class MediaUriCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final PlaybackController this$0;

    public MediaUriCollector(kotlin.coroutines.Continuation continuation, PlaybackController playbackController) {
        super(2, continuation);
        this.this$0 = playbackController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MediaUriCollector mediaUriCollector = new MediaUriCollector(continuation, this.this$0);
        mediaUriCollector.L$0 = obj;
        return mediaUriCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaUriCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        Iterable list = this.this$0.mediaList;
        // Presized to the list's size when it is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Media media : (Iterable<Media>) list) {
            // Ids from 0 upward take the content URI and -1 or lower a file URI from the path;
            // e.g. id 3 gives the content URI and id -1 gives file plus the path.
            Uri uri = media.getMediaId() > -1 ? media.getUriOfMediaContent() : Uri.fromFile(new File(media.getPath()));
            arrayList.add(androidx.media3.common.MediaItem.fromUri(uri));
        }
        return arrayList;
    }
}
