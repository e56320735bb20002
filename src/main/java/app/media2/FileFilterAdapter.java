/*
 * Lets a Kotlin predicate act as a java.io.FileFilter.
 */
package app.media2;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileFilter;

public final class FileFilterAdapter implements FileFilter {
    public final Function1 predicate;

    public FileFilterAdapter(Function1 resultCallback) {
        this.predicate = resultCallback;
    }

    @Override
    public final boolean accept(File file) {
        // The predicate must return a Boolean; null or another type makes accept throw.
        return ((Boolean) predicate.invoke(file)).booleanValue();
    }
}
