/*
 * Immutable holder bundling the list, thumbnail source, array pool and content resolver that a
 * thumbnail load uses, with fields set once in the constructor.
 */
package app.thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;

import app.pool.ArrayPool;

public final class ThumbnailRequest {
    public final ContentResolver resolver;
    public final ArrayPool pool;
    public final ArrayList items;
    public final ThumbnailSource source;

    public ThumbnailRequest(ArrayList items, ThumbnailSource source, ArrayPool pool, ContentResolver resolver) {
        this.source = source;
        this.pool = pool;
        this.resolver = resolver;
        this.items = items;
    }
}
