/*
 * Function object wrapping ApplicationResolver.isMediaFile as a one-argument Kotlin function
 * reference; ScanMediaFilesLambda uses it as a file filter. The single INSTANCE is shared. invoke
 * casts its argument to File and rejects null before delegating, so non-File input throws
 * ClassCastException.
 */
package app.media.scan;

import java.io.File;

import app.storage2.ApplicationResolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsMediaFileRef extends FunctionReferenceImpl implements Function1 {
    public static final IsMediaFileRef INSTANCE = new IsMediaFileRef(1, ApplicationResolver.class, "isMediaFile", "isMediaFile(Ljava/io/File;)Z", 1);

    @Override
    public final Object invoke(Object o) {
        File file = (File) o;
        Intrinsics.checkNotNullParameter(file, "p0");
        return ApplicationResolver.isMediaFile(file);
    }

    public IsMediaFileRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
