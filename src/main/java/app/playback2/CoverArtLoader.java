/*
 * Loads the cover image of a media item as a Bitmap inside a coroutine body. create copies the
 * media and the notifier into a fresh instance for each run. invokeSuspend then parses the cover
 * URI, maps it to a content provider URI through MediaUris and opens it with the notifier's
 * service content resolver. It decodes the stream and returns the result without suspending. Any
 * exception along the way yields null rather than propagating, so callers must be ready for a
 * missing cover.
 */
package app.playback2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import renmero.items.Media;

import app.media2.MediaUris;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;

public final class CoverArtLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final PlaybackNotifier service;

    public CoverArtLoader(Media $media, PlaybackNotifier $service, Continuation $completion) {
        super(2, $completion);
        this.media = $media;
        this.service = $service;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new CoverArtLoader(this.media, this.service, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CoverArtLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Rethrows a failure carried by the resumed result before any work starts.
        Bitmap bitmap = null;
        try {
            Uri mediaResolver = Uri.parse(this.media.getCoverUri());
            Intrinsics.checkNotNullExpressionValue(mediaResolver, "parse(...)");
            Uri providerUri = MediaUris.toProviderUri(mediaResolver);
            try (InputStream inputStream = this.service.service.getContentResolver().openInputStream(providerUri)) {
                // openInputStream can return null, and then the bitmap stays null.
                if (inputStream != null) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
            }
        } catch (Exception ignored) {
        }
        // Null when parsing, opening or decoding failed, or when there was no stream.
        return bitmap;
    }
}
