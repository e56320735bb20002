package renmero;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import renmero.items.Cluster;

/**
 * Reads a stored collection back as its own subtype, which its "type" field names.
 */
public final class ClusterJsonDeserializer implements JsonDeserializer<Cluster> {
    @Override
    public Cluster deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonElement type = json.getAsJsonObject().get("type");
        return context.deserialize(json, Cluster.Companion.classOf(type == null ? null : type.getAsString()));
    }
}
