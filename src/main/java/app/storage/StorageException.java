/*
 * Checked IOException subtype for storage failures that carries only a message.
 */
package app.storage;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException(String s) {
        super(s);
    }
}
