/*
 * Pairs a class with the Glide ResourceEncoder for it, both fixed at construction.
 */
package app.pagecache;

import com.bumptech.glide.load.ResourceEncoder;

public final class ClassHandler {
    public final Class type;
    public final ResourceEncoder handler;

    public ClassHandler(Class type, ResourceEncoder handler) {
        this.type = type;
        this.handler = handler;
    }
}
