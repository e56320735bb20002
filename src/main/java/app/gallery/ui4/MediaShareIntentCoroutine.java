/*
 * Builds the share Intent for one or more media in a single coroutine step. create stores the
 * scope, and invoke runs invokeSuspend once. The returned Intent carries either a single data URI
 * or a ClipData of several content URIs, with read permission granted.
 */
package app.gallery.ui4;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import renmero.items.Media;

import app.media2.GalleryUtils;

import java.util.Iterator;
import java.util.List;

public final class MediaShareIntentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;

    public final Media media;

    public final List mediaList;

    public MediaShareIntentCoroutine(kotlin.coroutines.Continuation continuation, Media media, List list) {
        super(2, continuation);
        this.media = media;
        this.mediaList = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MediaShareIntentCoroutine mediaShareIntentCoroutine = new MediaShareIntentCoroutine(continuation, this.media, this.mediaList);
        mediaShareIntentCoroutine.L$0 = obj;
        return mediaShareIntentCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaShareIntentCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        Intent intent = new Intent();
        Uri uriOfMediaContent = this.media.getUriOfMediaContent();
        // When allowMultiple is on, media's URI becomes the first clip item and mediaList from
        // index 1 onward follows it. For example, a list of three gives subList(1, 3), which adds
        // two more items for three in all; list entry 0 itself is never added. An empty mediaList
        // makes subList(1, 0) throw.
        if (GalleryUtils.allowMultiple) {
            ClipData newRawUri = ClipData.newRawUri("Selected media files", uriOfMediaContent);
            Iterator it = this.mediaList.subList(1, this.mediaList.size()).iterator();
            while (it.hasNext()) {
                newRawUri.addItem(new ClipData.Item(((Media) it.next()).getUriOfMediaContent()));
            }
            intent.setClipData(newRawUri);
        } else {
            intent.setData(uriOfMediaContent);
        }
        // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the shared
        // content URIs.
        intent.addFlags(1);
        return intent;
    }
}
