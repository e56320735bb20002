/*
 * Pairs a class with the Glide Encoder for it, both fixed at construction.
 */
package app.pagecache;

import com.bumptech.glide.load.Encoder;

public final class ClassEntry {
    public final Class type;
    public final Encoder handler;

    public ClassEntry(Class type, Encoder handler) {
        this.type = type;
        this.handler = handler;
    }
}
