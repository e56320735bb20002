/*
 * Coroutine body that writes a bitmap to a path. It opens a stream with
 * MediaFileUtils.openOutputStream2 for the context, path and format. It then compresses the bitmap
 * into that stream at quality 95, in the format PathUtils.getCompressFormat picks for the format
 * string, and closes the stream. Any Exception is printed and the body still returns Unit.
 */
package app.storage2;

import android.content.Context;
import android.graphics.Bitmap;

import app.gallery.view.MediaFileUtils;

import java.io.OutputStream;

public final class SaveBitmapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;
    public final String path;
    public final String format;
    public final Bitmap bitmap;

    public SaveBitmapCoroutine(kotlin.coroutines.Continuation continuation, Context context, String path, String format, Bitmap bitmap) {
        super(2, continuation);
        this.context = context;
        this.path = path;
        this.format = format;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance for each start keeps one run's scope apart from another's.
        SaveBitmapCoroutine saveBitmapCoroutine = new SaveBitmapCoroutine(continuation, this.context, this.path, this.format, this.bitmap);
        saveBitmapCoroutine.scope = obj;
        return saveBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveBitmapCoroutine saveBitmapCoroutine = (SaveBitmapCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveBitmapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        try {
            OutputStream outputStream = MediaFileUtils.openOutputStream2(this.context, this.path, this.format);
            // A null stream ends the body with Unit; nothing is written and nothing is printed.
            if (outputStream == null) {
                return unit;
            }
            String format = this.format;
            Bitmap bitmap = this.bitmap;
            try {
                bitmap.compress(PathUtils.getCompressFormat(format), 95, outputStream);
            } catch (Throwable error) {
                // Close the stream with the failure attached, then let it propagate.
                kotlin.io.CloseableKt.closeFinally(outputStream, error);
                throw error;
            }
            // On success the stream is closed with no pending error; an IOException from closing
            // still reaches the outer catch and is printed.
            kotlin.io.CloseableKt.closeFinally(outputStream, null);
            return unit;
        } catch (Exception e) {
            e.printStackTrace();
            return unit;
        }
    }
}
