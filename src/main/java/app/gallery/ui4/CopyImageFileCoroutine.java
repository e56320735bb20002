/*
 * Copies the file at the activity's current path to the target file inside a coroutine body, and
 * returns the target. create binds a fresh instance to the scope it is given. invoke builds that
 * instance and runs invokeSuspend at once with Unit, so the body runs straight through without
 * suspending. The copy stops if the source is missing, and it replaces an existing target only
 * when it can delete it first. A directory source only gets an empty target directory, and every
 * failure leaves through sneakyThrow undeclared.
 */
package app.gallery.ui4;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import com.easy.apps.easygallery.activity.EditImageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that performs actual copy of image file
 */
public final class CopyImageFileCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Scope object handed to create; invokeSuspend reads it back from here.
     */
    public Object L$0;

    public final EditImageActivity activity;

    public final File target;

    /**
     * The arity of 2 matches Function2's two arguments, the scope and the continuation.
     */
    public CopyImageFileCoroutine(EditImageActivity activity, Continuation continuation, File target) {
        super(2, continuation);
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance sharing activity and target, so two launches never share
        // one L$0.
        CopyImageFileCoroutine CopyImageFileCoroutine = new CopyImageFileCoroutine(this.activity, continuation, this.target);
        CopyImageFileCoroutine.L$0 = obj;
        return CopyImageFileCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyImageFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resume value is a failure result; when entered through invoke it is
            // always Unit.
            kotlin.ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            // The path is read when the body runs, not at construction, so it reflects the
            // activity's state at that moment.
            File source = new File(this.activity.getCurrentFilePath());
            File file = this.target;

            Intrinsics.checkNotNullParameter(file, "target");

            if (!source.exists()) {
                throw new NoSuchFileException(source, null, "The source file doesn't exist.");
            }

            // An existing target is deleted first; if that delete fails, for example on a
            // non-empty directory, nothing is copied and FileAlreadyExistsException names both
            // files.
            if (file.exists() && !file.delete()) {
                throw new FileAlreadyExistsException(source, file, "Tried to overwrite the destination, but failed to delete it.");
            }

// We are copying a file
            if (!source.isDirectory()) {
                // The mkdirs result is ignored; if the parent cannot be made, opening the output
                // stream throws instead.
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                // Both streams are closed with the failure that ended the copy, if any
                FileInputStream fileInputStream = new FileInputStream(source);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // Copies in 8192-byte chunks until the input reports end of stream.
                        ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                    } catch (Throwable th) {
                        // With a cause given, a failure while closing is added to th as suppressed
                        // rather than replacing it.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    // With a null cause, a failure while closing propagates as the error itself.
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileInputStream, null);
                return file;
            } else if (!file.mkdirs()) {
                throw new FileSystemException(source, file, "Failed to create target directory.");
            }
            return file;
        } catch (Throwable throwable) {
            // The call always throws, so the throw keyword here never runs and only satisfies the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
