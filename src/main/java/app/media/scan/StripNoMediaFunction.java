/*
 * Shared Function1 that returns a new File whose absolute path has every "/.nomedia" occurrence
 * removed, matching case exactly. For example, /x/y/.nomedia becomes /x/y. A path without that
 * text comes back unchanged, as a new File object.
 */
package app.media.scan;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StripNoMediaFunction implements Function1 {
    public static final StripNoMediaFunction INSTANCE = new StripNoMediaFunction();

    @Override
    public final Object invoke(Object o) {
        File file = (File) o;
        Intrinsics.checkNotNullParameter(file, "it");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String path = StringsKt.replace(absolutePath, "/.nomedia", "", false);
        return new File(path);
    }
}
