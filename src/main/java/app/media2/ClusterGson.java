package app.media2;

import renmero.ClusterJsonDeserializer;
import renmero.items.Cluster;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Shared instance. Cluster JSON goes through ClusterJsonDeserializer, and every other type uses
 * standard Gson handling.
 */
public abstract class ClusterGson {
    public static final Gson clusterGson;

    // Gson with identity field naming and a custom deserializer for Cluster.
    static {
        // GsonBuilder keeps its defaults (identity field naming, default long policy); the
        // deserializer is bound to the Cluster type itself.
        clusterGson = new GsonBuilder().registerTypeAdapter((Type) Cluster.class, new ClusterJsonDeserializer()).create();
    }
}
