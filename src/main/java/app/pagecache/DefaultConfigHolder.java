/*
 * Holds one shared placeholder LoadPath built once when the class loads, plus a per-instance map
 * that starts empty and an atomic reference that starts null.
 */
package app.pagecache;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

@SuppressWarnings("ALL")
public final class DefaultConfigHolder {

    public static final LoadPath defaultConfig;

    public final ArrayMap lockRegistry = new ArrayMap(0);
    public final AtomicReference pendingRef = new AtomicReference<>();

    static {
        // The decode path uses Object for every type, an empty decoder list and a UnitTranscoder,
        // and the load path wraps only this one path, so it has no decoder to try.
        DecodePath generic = new DecodePath(
                Object.class,
                Object.class,
                Object.class,
                Collections.emptyList(),
                new UnitTranscoder(),
                null);

        defaultConfig = new LoadPath(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(generic),
                null);
    }
}
