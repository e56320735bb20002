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

    /** The same Gson, under the name the preference delegates read. */
    public static final Gson gson = clusterGson;

    /** The instance the preference delegates call fromJson and toJson on. */
    public static final ClusterGson INSTANCE = new ClusterGson() {
    };

    /** Reads [json] as a [type] with the cluster-aware Gson. */
    public final <T> T fromJson(Class<T> type, String json) {
        return clusterGson.fromJson(json, type);
    }

    /** Writes [value] as JSON with the cluster-aware Gson. */
    public final String toJson(Object value) {
        return clusterGson.toJson(value);
    }
}
