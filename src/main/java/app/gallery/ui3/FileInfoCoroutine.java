/*
 * Coroutine body that measures a file's size through ApplicationResolver and returns it as a
 * formatted string. It has no suspending step, so the dispatcher it is launched on decides which
 * thread touches the disk.
 */
package app.gallery.ui3;

import java.io.File;

import app.media2.FileSize;
import app.storage2.ApplicationResolver;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public FileInfoCoroutine(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the file is carried over.
        return new FileInfoCoroutine(this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FileInfoCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long size = ApplicationResolver.sizeOf(this.file);
        // The formatted text, not Unit, is the coroutine's result.
        return new FileSize(size).toByteSize(1).format(true);
    }
}
