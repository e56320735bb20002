/*
 * Static access point returning the single TextOverlayConfigSerializer instance, which
 * TextOverlayConfig.toString also uses.
 */
package textoverlay;

public final class TextOverlayConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TextOverlayConfigSerializer.INSTANCE;
    }
}
