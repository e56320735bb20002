package app.media2;

import functions.ResultCallback;

import java.io.File;
import java.io.FileFilter;

public final class FileFilterAdapter implements FileFilter {
    public final ResultCallback predicate;

    public FileFilterAdapter(ResultCallback resultCallback) {
        this.predicate = resultCallback;
    }

    @Override
    public final boolean accept(File file) {
        // The callback must return a non-null Boolean, or the cast or unboxing throws.
        return ((Boolean) predicate.invoke(file)).booleanValue();
    }
}
