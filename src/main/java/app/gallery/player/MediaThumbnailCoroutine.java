/*
 * Coroutine body that loads a Bitmap for the media item held by a MiniPlayerView. It creates a
 * fresh MediaMetadataRetriever and hands it to GalleryUtils.useRetriever together with a
 * MediaFunction built on the media with mode 4. The result is cast to Bitmap and returned
 * directly, so the body never suspends.
 */
package app.gallery.player;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import renmero.items.Media;
import renmero.repo.pref_media_cache.MediaFunction;

import app.media2.GalleryUtils;

import com.easy.apps.easygallery.views.MiniPlayerView;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MediaThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerView this$0;
    public final Media $media;

    public MediaThumbnailCoroutine(MiniPlayerView miniPlayerView, Media media, Continuation continuation) {
        super(2, continuation);
        this.this$0 = miniPlayerView;
        this.$media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance carrying the same view and media, bound to the caller's
        // continuation.
        return new MediaThumbnailCoroutine(this.this$0, this.$media, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs that fresh instance at once with Unit as the resume value.
        return ((MediaThumbnailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any work starts.
        ResultKt.throwOnFailure(obj);
        int i = MiniPlayerView.DEFAULT_STATE;
        this.this$0.getClass();
        return (Bitmap) GalleryUtils.useRetriever(new MediaMetadataRetriever(), new MediaFunction(this.$media, 4));
    }
}
