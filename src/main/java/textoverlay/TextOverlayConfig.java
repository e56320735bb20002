/*
 * Mutable style settings for a text overlay: size, alignment code, text color, background color
 * and a Font. It has value equality, a hash, and a JSON text form produced through
 * TextOverlayConfigSerializer. With no explicit constructor, a bare instance holds zeros and a
 * null font, so the serializer and TextOverlayView fill in their own defaults.
 */
package textoverlay;

import app.media2.DefaultJson;

import kotlin.jvm.internal.Intrinsics;

public final class TextOverlayConfig {
    public static final TextOverlayConfigCompanion Companion = new TextOverlayConfigCompanion();
    public float size;
    public int align;
    public int color;
    public int bgColor;
    public Font font;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextOverlayConfig)) {
            return false;
        }

        TextOverlayConfig textOverlayConfig = (TextOverlayConfig) obj;

        // Float.compare treats two NaN sizes as equal and 0.0 and -0.0 as different, unlike ==.
        if (Float.compare(this.size, textOverlayConfig.size) != 0) {
            return false;
        }
        if (this.align != textOverlayConfig.align) {
            return false;
        }
        if (this.color != textOverlayConfig.color) {
            return false;
        }
        if (this.bgColor != textOverlayConfig.bgColor) {
            return false;
        }

        // Delegates to Font.equals, so fonts with the same name and style match.
        return Intrinsics.areEqual(this.font, textOverlayConfig.font);
    }

    @Override
    public final int hashCode() {
        // Expands to (((size hash*31 + align)*31 + color)*31 + bgColor)*31 + font hash. This
        // requires font to be set, which a bare new TextOverlayConfig() does not do.
        return this.font.hashCode() + hashStep(
            this.bgColor,
            hashStep(
                this.color,
                hashStep(
                    this.align,
                    Float.hashCode(this.size) * 31,
                    31
                ),
                31
            ),
            31
        );
    }

    /** One step of the data-class hash: the running hash plus the value's hash, times multiplier. */
    private static int hashStep(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    @Override
    public final String toString() {
        kotlinx.serialization.json.Json format = DefaultJson.jsonConfig;
        format.getClass();
        // Returns the JSON encoding from the shared DefaultJson configuration rather than a field
        // listing, so printing a config shows the same text the serializer writes.
        return format.encodeToString(
            Companion.serializer(),
            this
        );
    }
}
