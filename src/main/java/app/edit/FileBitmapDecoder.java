package app.edit;

import java.io.File;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.media2.AppUtils;
import app.result.ResultKt;
import app.suspend.SuspendLambda;

/**
 * Coroutine body that decodes the file at $filePath through decodeBitmapOrDefault. Whatever that
 * returns, including its default, is the result.
 */
public final class FileBitmapDecoder extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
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
        // A failure passed in on resumption is rethrown before any decoding starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        return AppUtils.decodeBitmapOrDefault(new File(this.$filePath), 1000, 2);
    }
}
