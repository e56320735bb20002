/*
 * Holds a required info text, an optional folder and a dateTaken timestamp, and converts them to
 * and from kotlinx.serialization formats. The nested serializer describes three elements in index
 * order info, folder, dateTaken. deserialize records which elements arrived in a bit mask and
 * passes it to the mask constructor, which puts null in an absent folder and the current clock
 * time in an absent dateTaken. Writing goes through write$Self, which leaves out elements holding
 * their default unless the encoder asks for defaults.
 */
package renmero.items;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

public class TitleItem implements Item {
    public static final Companion Companion = new Companion(null);
    private final long dateTaken;
    private final String folder;
    private final String info;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single shared serializer instance rather than creating a new one per call.
         */
        public final KSerializer serializer() {
            return TitleItem.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the order of addElement calls (info 0, folder 1, dateTaken 2)
            // and must match the indices used in deserialize, write$Self and childSerializers. The
            // boolean marks an element optional, so only info must be present in the input.
            var pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "renmero.items.TitleItem",
                    INSTANCE,
                    3
            );
            pluginGeneratedSerialDescriptor.addElement("info", false);
            pluginGeneratedSerialDescriptor.addElement("folder", true);
            pluginGeneratedSerialDescriptor.addElement("dateTaken", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element index; folder gets a nullable wrapper so a null value can
            // be written and read back.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TitleItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor2 = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            String info = null;
            String folder = null;
            long dateTaken = 0;
            int index;
            // bit mask of the elements that were present in the input
            int seenMask = 0;

            do {

                // Elements may arrive in any order; the loop ends when the decoder reports -1, and
                // an index outside 0 to 2 raises UnknownFieldException.
                index = compositeDecoder.decodeElementIndex(descriptor2);

                if (index == -1) {
                    break;
                }

                if (index == 0) {
                    info = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }

                    dateTaken = compositeDecoder.decodeLongElement(descriptor2, 2);
                    seenMask |= 4;
                } else {
                    folder = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, folder);
                    seenMask |= 2;
                }
            } while (true);

            compositeDecoder.endStructure(descriptor2);
            // Example: input with info "A" and dateTaken 5 but no folder gives seenMask 1|4 = 5,
            // so folder is null and dateTaken is 5. Input with only info gives mask 1, and
            // dateTaken comes from the clock.
            return new TitleItem(seenMask, info, folder, dateTaken, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TitleItem) obj);
        }

        public final void serialize(Encoder encoder, TitleItem titleItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(titleItem, "value");
            var descriptor2 = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            TitleItem.write$Self(titleItem, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    @Override
    public long getDateTaken() {
        return this.dateTaken;
    }

    public final String getFolder() {
        return this.folder;
    }

    public final String getInfo() {
        return this.info;
    }

    public TitleItem(String info, String folder, long dateTaken) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.folder = folder;
        this.dateTaken = dateTaken;
    }

    /**
     * Here a set bit means use the default: bit 2 forces folder to null and bit 4 forces dateTaken
     * to System.currentTimeMillis(), whatever was passed. Example: mask 6 gives folder null and
     * the current time.
     */
    public TitleItem(String info, String folder, long dateTaken, int mask, DefaultConstructorMarker marker) {
        this(info, (mask & 2) != 0 ? null : folder, (mask & 4) != 0 ? System.currentTimeMillis() : dateTaken);
    }

    /**
     * info is always written. folder is written only when it is non-null or the encoder forces
     * defaults, so a null folder is normally omitted and reads back as null.
     */
    public static final void write$Self(TitleItem titleItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        String info = titleItem.info;
        var streamingEncoder = compositeEncoder;
        streamingEncoder.encodeStringElement(serialDescriptor, 0, info);
        if (streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || titleItem.folder != null) {
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, titleItem.folder);
        }
        // dateTaken is skipped only when defaults are not forced and it equals the clock reading
        // taken at this moment; otherwise it is written, so a stored timestamp normally survives a
        // round trip.
        if (!streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 2) && titleItem.getDateTaken() == System.currentTimeMillis()) {
            return;
        }
        streamingEncoder.encodeLongElement(serialDescriptor, 2, titleItem.getDateTaken());
    }

    /**
     * Unlike the mask constructor above, a set bit here means the element was present: bit 1 info,
     * bit 2 folder, bit 4 dateTaken. A mask without bit 1 reports info as a missing field through
     * the descriptor; absent optional elements get the same defaults as above.
     */
    public TitleItem(int seenMask, String info, String folder, long dateTaken, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.info = info;
        if ((seenMask & 2) == 0) {
            this.folder = null;
        } else {
            this.folder = folder;
        }
        if ((seenMask & 4) == 0) {
            this.dateTaken = System.currentTimeMillis();
        } else {
            this.dateTaken = dateTaken;
        }
    }
}
