/*
 * Writes a data object to a file, guided by Options, and reports a boolean result.
 */
package app.option;

import java.io.File;

public interface FileEncoder {
    boolean writeTo(Object data, File file, Options options);
}
