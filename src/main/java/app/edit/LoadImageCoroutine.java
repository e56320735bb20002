/*
 * Coroutine body that decodes a bitmap from the given path and returns it as the result. It never
 * suspends, so the decoding runs on whichever dispatcher the caller launched it on. create copies
 * the path into a fresh instance and stores the scope in L$0, and invoke starts that instance with
 * Unit.
 */
package app.edit;

import app.media2.AppUtils;

public final class LoadImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final String $sourcePath;

    public LoadImageCoroutine(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$sourcePath = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadImageCoroutine loadImageCoroutine = new LoadImageCoroutine(this.$sourcePath, continuation);
        loadImageCoroutine.L$0 = obj;
        return loadImageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadImageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        // Whatever decodeBitmapFromPath returns, null included, becomes the coroutine's result
        // unchanged.
        return AppUtils.decodeBitmapFromPath(this.$sourcePath);
    }
}
