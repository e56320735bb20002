/*
 * Reads the edit activity's current file path and decodes that file through
 * AppUtils.decodeScaledBitmap with the arguments 0 and -1, returning the bitmap as the coroutine
 * result. It completes in one step without suspending.
 */
package app.edit;

import app.media2.AppUtils;
import app.utils.CursorUtils;
import android.graphics.Bitmap;

import java.io.File;

public final class LoadFilterBitmap extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FilterFragment fragment;

    public LoadFilterBitmap(kotlin.coroutines.Continuation continuation, FilterFragment editFilterFragment) {
        super(2, continuation);
        this.fragment = editFilterFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the fragment is carried into each fresh instance; the scope argument passed to
        // create is not kept.
        return new LoadFilterBitmap(continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmapFromFile;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String path = CursorUtils.editActivity(this.fragment).getCurrentFilePath();
        bitmapFromFile = AppUtils.decodeScaledBitmap(new File(path), 0, -1);
        // Throws NullPointerException when decoding yields null, so the caller never receives a
        // null bitmap.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bitmapFromFile);
        return bitmapFromFile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFilterBitmap) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
