package app.gallery2;

import java.io.File;

import app.media2.FileSize;
import app.storage2.ApplicationResolver;

/**
 * Unlike the other bodies, this one returns a result: the formatted size of one file. invoke
 * passes that text straight back instead of unit.
 */
public final class FileSizeCalculator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File file;

    public FileSizeCalculator(File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FileSizeCalculator(this.file, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FileSizeCalculator) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return new FileSize(ApplicationResolver.calculateSize(this.file)).toByteSize(1).format(true);
    }
}
