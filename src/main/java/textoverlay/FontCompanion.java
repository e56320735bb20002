/*
 * Static access point returning the single FontSerializer instance used to encode and decode Font.
 */
package textoverlay;

public final class FontCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FontSerializer.INSTANCE;
    }
}
