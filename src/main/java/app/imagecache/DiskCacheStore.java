package app.imagecache;

import java.io.File;

import oc.u0_2;

import app.option.g_2;

/**
 * Stores entries under a key and gives the file that backs each key.
 */
public interface DiskCacheStore {
    void write(g_2 key, u0_2 producer);
    File getCacheFile(g_2 key);
}
