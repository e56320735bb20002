/*
 * Coroutine body that decodes the image at a given path through AppUtils.decodeScaledBitmap, with
 * arguments 0 and 1000, and returns it. create makes a fresh copy bound to the launching scope and
 * invoke starts it. Nothing in the body suspends, so the result comes back in one pass.
 */
package app.edit;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.media2.AppUtils;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileBitmapDecoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Fixed at construction and carried into every copy that create makes.
     */
    public final String $filePath;

    public FileBitmapDecoder(String str, Continuation continuation) {
        super(2, continuation);
        this.$filePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileBitmapDecoder fileBitmapDecoder = new FileBitmapDecoder(this.$filePath, continuation);
        fileBitmapDecoder.L$0 = obj;
        return fileBitmapDecoder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileBitmapDecoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here before the file is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        return AppUtils.decodeScaledBitmap(new File(this.$filePath), 0, 1000);
    }
}
