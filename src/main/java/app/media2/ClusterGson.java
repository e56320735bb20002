package app.media2;

import renmero.ClusterJsonDeserializer;
import renmero.items.Cluster;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Shared instance. Cluster JSON goes through ClusterJsonDeserializer, and every other type uses
 * standard Gson handling.
 */
public abstract class ClusterGson {
    public static final Gson clusterGson;

    // Gson with identity field naming and a custom deserializer for Cluster.
    static {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        com.google.gson.i defaultStyle = Gson.h;
        com.google.gson.y_2 objectToNumber = Gson.i_2;
        com.google.gson.y_2 numberToNumber = Gson.j;
        ArrayDeque filters = new ArrayDeque<>();
        ClusterJsonDeserializer deserializer = new ClusterJsonDeserializer();
        // The deserializer is bound to the Cluster type token itself.
        factories.add(TreeTypeAdapter.f(TypeToken.get((Type) Cluster.class), deserializer));
        int size = factories.size();
        // Leaves room for three more entries beyond the registered factories.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversed so the most recently added factory is consulted first. Hierarchy factories
        // follow after all the plain ones.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean supportsSqlTypes = com.google.gson.internal.sql.b_2.a;
        HashMap creatorsCopy = new HashMap<>(instanceCreators);
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        ArrayList filterList = new ArrayList<>(filters);
        clusterGson = new Gson(excluder, namingPolicy, creatorsCopy, defaultStyle, longPolicy, allFactories, objectToNumber, numberToNumber, filterList);
    }
}
