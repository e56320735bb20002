/*
 * kotlinx.serialization serializer for MenuItem2 with three elements: required ints id and
 * titleRes, and an optional nullable int iconRes. Decoding reads elements in whatever order the
 * decoder reports them and records each one in a bit mask. It then passes the mask to MenuItem2's
 * checking constructor. Encoding always writes both ints and writes the icon only when needed.
 * ArgumentLoader reaches this serializer through the companion to parse the popup menu's JSON
 * items argument.
 */
package app.popupmenu;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MenuItemSerializer implements GeneratedSerializer {
    public static final MenuItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MenuItemSerializer menuItemSerializer = new MenuItemSerializer();
        INSTANCE = menuItemSerializer;
        // The element order here fixes the indexes 0, 1 and 2 that deserialize and serialize use;
        // the true flag marks iconRes as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.easy.apps.easygallery.dialogs.bottomsheet.popupmenu.MenuItem", menuItemSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("titleRes", false);
        pluginGeneratedSerialDescriptor.addElement("iconRes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Element serializers are listed in index order; the icon uses a nullable wrapper so a
        // JSON null is accepted.
        return new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        Integer iconRes = null;
        // Bit flags of the fields that were read.
        int seenFields = 0;
        int id = 0;
        int titleRes = 0;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0, 1 or 2
            // throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        iconRes = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, iconRes);
                        // Mask bits are 1 for id, 2 for titleRes and 4 for iconRes. For example,
                        // {"titleRes":5,"id":3} yields 3, which passes MenuItem2's required check
                        // and leaves iconRes null.
                        seenFields |= 4;
                    } else {
                        titleRes = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                    }
                } else {
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure closes the object once every element has been read, letting the decoder
        // finish the structure.
        compositeDecoder.endStructure(serialDescriptor);
        return new MenuItem2(seenFields, id, titleRes, iconRes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MenuItem2 menuItem = (MenuItem2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(menuItem, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        CompositeEncoder encoderImpl = compositeEncoder;
        encoderImpl.encodeIntElement(serialDescriptor, 0, menuItem.id);
        encoderImpl.encodeIntElement(serialDescriptor, 1, menuItem.titleRes);
        // Omitting a null icon still round-trips, because MenuItem2 sets iconRes to null when bit
        // 4 is missing.
        boolean encodeDefaults = encoderImpl.shouldEncodeElementDefault(serialDescriptor, 2);
        Integer iconRes = menuItem.iconRes;
        // The optional icon is written only when it is set or defaults are encoded.
        if (encodeDefaults || iconRes != null) {
            encoderImpl.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, iconRes);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
