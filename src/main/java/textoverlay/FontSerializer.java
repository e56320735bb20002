/*
 * Converts Font to and from kotlinx.serialization formats as a structure of two optional elements:
 * name at index 0 and style at index 1. Decoding reads elements in whatever order the decoder
 * reports them, records in a bit mask which ones arrived, and fills the rest with the defaults a
 * new Font() has. Encoding skips elements equal to those defaults unless the encoder asks for
 * defaults. Both directions share the one descriptor built in the static block.
 */
package textoverlay;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;


public final class FontSerializer implements GeneratedSerializer {
    public static final FontSerializer INSTANCE = new FontSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Declares two elements, and the true passed to each addElement marks it optional, which
        // is why decoding accepts input where either is absent.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
            "renmero.ui.custom.text_overlay.TextOverlayConfig.Font", INSTANCE,
            2
        );
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("style", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Order must match the element indices: the string serializer for index 0 and the int
        // serializer for index 1.
        return new kotlinx.serialization.KSerializer[]{
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        kotlinx.serialization.descriptors.SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);

        String str = null;
        boolean reading = true;
        int style = 0;
        int mask = 0;

        while (reading) {
            // -1 is the decoder's signal that no elements remain and ends the loop. Any index
            // other than 0 or 1 raises UnknownFieldException.
            int q = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (q != -1) {
                if (q != 0) {
                    if (q != 1) {
                        throw new UnknownFieldException(q);
                    }

                    style = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    // Bit 1 (value 2) marks style as read and bit 0 (value 1) marks name. An
                    // element seen twice just overwrites the earlier value.
                    mask |= 1 << 1;
                } else {
                    str = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1 << 0;
                }
            } else {
                reading = false;
            }
        }

        // Closes the structure after the last read and before the Font is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);

        // The marker constructor leaves the fields unset, and every field is assigned just below.
        // For example, input holding only style 1 leaves mask = 2, giving name "" and style 1.
        Font font = new Font(0);
        if ((mask & 1) == 0) {
            font.name = "";
        } else {
            font.name = str;
        }
        if ((mask & 2) == 0) {
            font.style = 0;
        } else {
            font.style = style;
        }

        return font;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Font value = (Font) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        kotlinx.serialization.descriptors.SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // An element is written when the encoder wants defaults or the value differs from its
        // default. Omitted elements are restored to those same defaults on decoding, so the round
        // trip yields an equal Font.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(value.name, "")) {
            compositeEncoder.encodeStringElement(
                pluginGeneratedSerialDescriptor, 0, value.name
            );
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.style != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, value.style);
        }

        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
