package app.media2;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class DefaultJson {
    public static final Json jsonConfig;

    // Default settings with unknown keys ignored.
    static {
        // Starts from the default format and changes only ignoreUnknownKeys; JsonBuilder checks
        // the other settings as before.
        jsonConfig = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }
}
