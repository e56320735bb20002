/*
 * A size-bounded LRU cache of Glide resources, weighted by each resource's own size. Evicted
 * resources are handed to the Engine in cacheStore, which must be assigned after construction for
 * evictions to be reported.
 */
package app.imagecache;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;

public final class SizedLruCache extends LruCache {
    public Engine cacheStore;

    @Override
    public final int getSize(Object obj) {
        Resource resource = (Resource) obj;
        // A null entry weighs 1, so it still counts toward the limit.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        Key key = (Key) obj;
        Resource resource = (Resource) obj2;
        Engine store = this.cacheStore;
        if (store != null && resource != null) {
            store.onResourceRemoved(resource);
        }
    }

    public SizedLruCache(long j) {
        super(j);
    }
}
