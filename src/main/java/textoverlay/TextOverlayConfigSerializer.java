/*
 * Converts TextOverlayConfig to and from kotlinx.serialization formats as five optional elements:
 * size, align, color, bgColor and a nested Font. Decoding collects elements in any order, records
 * which arrived in a five-bit mask, and substitutes a default for each missing one. Encoding
 * writes an element only when it differs from that same default or the encoder asks for defaults.
 * The defaults are size 24, align 1, color -1, bgColor parsed from the literal "#00000000", and a
 * new Font(). These are the values TextOverlayView starts with, so a stored config with only some
 * fields comes back complete.
 */
package textoverlay;

import android.graphics.Color;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;


public final class TextOverlayConfigSerializer implements GeneratedSerializer {
    public static final TextOverlayConfigSerializer INSTANCE = new TextOverlayConfigSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Element indices follow the addElement order 0 to 4, and both deserialize and serialize
        // hard-code those indices.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
            "renmero.ui.custom.text_overlay.TextOverlayConfig", INSTANCE,
            5
        );
        generatedDescriptor.addElement("size", true);
        generatedDescriptor.addElement("align", true);
        generatedDescriptor.addElement("color", true);
        generatedDescriptor.addElement("bgColor", true);
        generatedDescriptor.addElement("font", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Order must match the descriptor: a float, three ints, then the nested Font serializer at
        // index 4.
        return new kotlinx.serialization.KSerializer[]{
            FloatSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            FontSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        kotlinx.serialization.descriptors.SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);

        boolean reading = true;
        float size = 0.0f;
        Font font = null;
        int mask = 0;
        int bgColor = 0;
        int color = 0;
        int align = 0;

        while (reading) {
            // -1 means no elements remain and ends the loop. Any index above 4 throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                // The previously decoded font is passed as the old value, so a
                                // repeated index 4 is handed what was read before. On the first
                                // read it is null.
                                font = (Font) compositeDecoder.decodeSerializableElement(
                                    pluginGeneratedSerialDescriptor,
                                    4,
                                    FontSerializer.INSTANCE,
                                    font
                                );
                                // Bit n of mask marks element n as read: size 1, align 2, color 4,
                                // bgColor 8, font 16.
                                mask |= 1 << 4;
                            } else {
                                bgColor = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
                                mask |= 1 << 3;
                            }
                        } else {
                            color = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                            mask |= 1 << 2;
                        }
                    } else {
                        align = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                        mask |= 1 << 1;
                    }
                } else {
                    size = compositeDecoder.decodeFloatElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1 << 0;
                }
            } else {
                reading = false;
            }
        }

        // Closes the structure after the last read and before the config is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);

        // Each field takes its default when its bit is clear. For example, input holding only
        // color 5 gives mask 4, so size 24, align 1, color 5, the default bgColor and a new
        // Font().
        TextOverlayConfig textOverlayConfig = new TextOverlayConfig();
        if ((mask & 1) == 0) {
            textOverlayConfig.size = 24.0f;
        } else {
            textOverlayConfig.size = size;
        }
        if ((mask & 2) == 0) {
            textOverlayConfig.align = 1;
        } else {
            textOverlayConfig.align = align;
        }
        if ((mask & 4) == 0) {
            textOverlayConfig.color = -1;
        } else {
            textOverlayConfig.color = color;
        }
        if ((mask & 8) == 0) {
            // Uses the same literal as the comparison in serialize, so an omitted bgColor decodes
            // back to the value that caused it to be omitted.
            textOverlayConfig.bgColor = Color.parseColor("#00000000");
        } else {
            textOverlayConfig.bgColor = bgColor;
        }
        if ((mask & 16) == 0) {
            textOverlayConfig.font = new Font();
        } else {
            textOverlayConfig.font = font;
        }

        return textOverlayConfig;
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
        TextOverlayConfig value = (TextOverlayConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        kotlinx.serialization.descriptors.SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // Each element is skipped only when it equals its decode default and the encoder does not
        // ask for defaults, so dropping it and decoding again gives the same value.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.size != 24.0f) {
            compositeEncoder.encodeFloatElement(
                pluginGeneratedSerialDescriptor, 0, value.size
            );
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.align != 1) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, value.align);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.color != -1) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.color);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.bgColor != Color.parseColor("#00000000")) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 3, value.bgColor);
        }
        // Compares against a fresh Font() through Font.equals, so a font with default name and
        // style 0 is left out.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(value.font, new Font())) {
            compositeEncoder.encodeSerializableElement(
                pluginGeneratedSerialDescriptor, 4, FontSerializer.INSTANCE, value.font
            );
        }

        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
