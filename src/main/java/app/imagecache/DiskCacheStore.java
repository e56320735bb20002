/*
 * Disk cache contract: write a key's data through a Writer, or get its file.
 */
package app.imagecache;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskCache;

import com.bumptech.glide.load.Key;

public interface DiskCacheStore {
    void write(Key key, DiskCache.Writer producer);
    File getCacheFile(Key key);
}
