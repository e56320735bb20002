/*
 * A suspend lambda that measures a file through ApplicationResolver.getSize and returns the size
 * as formatted text. create() ignores the scope and copies only the file. invoke() runs
 * invokeSuspend() straight away and, unlike BindFileScanCoroutine, returns its result, the
 * formatted value, to the caller.
 */
package app.gallery2;

import app.media2.FileSize;
import app.storage2.ApplicationResolver;

import java.io.File;

/**
 * File size coroutine invoke.
 */
public final class FileSizeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final File file;

    public FileSizeCoroutine(File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    /**
     * Create.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new FileSizeCoroutine(file, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FileSizeCoroutine) create(((kotlinx.coroutines.CoroutineScope) object), ((kotlin.coroutines.Continuation) object2))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Computes and formats the file size.
     */
    @Override
    public final Object invokeSuspend(Object object) {

        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here, before the file is read.
        kotlin.ResultKt.throwOnFailure(object);

        long size = ApplicationResolver.getSize(file);

        // Nothing here suspends, so the read and the formatting both finish in one invokeSuspend()
        // call.
        return new FileSize(size).toByteSize(1).format(true);
    }
}
