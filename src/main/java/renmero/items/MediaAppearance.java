/*
 * Holds one set of media-grid appearance settings: a margin, a column count for each orientation,
 * the image, video and audio name flags, the mediaDisplay* flags, a float size for each of those,
 * an info type and a framing type. The kotlinx serializer in $serializer writes fields through
 * write$Self$app_release, which skips defaults. It reads them back through the seen-bitmask
 * constructor, which puts defaults back for absent fields. A second JSON path, through
 * ClusterGson, is used by toString and Companion.fromJson, and fromJson falls back to a default
 * instance on any failure. The default values are written out three times, in the no-arg
 * constructor, the write$Self comparisons and the bitmask constructor, and the three must agree.
 */
package renmero.items;

import renmero.prefs.PrefAppearance;

import app.gallery.AppContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.media2.ClusterGson;
import app.media2.GalleryUtils;


public final class MediaAppearance {

    /**
     * Singleton reached from Kotlin-style callers as MediaAppearance.Companion; it offers fromJson
     * and serializer(). The null argument only picks the marker constructor, which delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Default 1, and serialized only when different from 1.
     */
    private int mediaMargin;

    /**
     * Column count used when the device is in portrait, default 3; getMediaColumnCount and
     * setMediaColumnCount choose between this and mediaColumnCountHor.
     */
    private int mediaColumnCountVert;

    /**
     * Column count used when not in portrait, default 5.
     */
    private int mediaColumnCountHor;

    /**
     * Defaults to false by Java field initialization, because the no-arg constructor never assigns
     * it; imageDisplayName and videoDisplayName work the same way.
     */
    private boolean imageDisplayChess;

    private boolean imageDisplayName;

    private boolean videoDisplayName;

    /**
     * Unlike the three flags above, this one and the four mediaDisplay* flags below default to
     * true, so the serializer writes them only when they are false.
     */
    private boolean audioDisplayName;

    private boolean mediaDisplayInfo;

    private boolean mediaDisplaySD;

    private boolean mediaDisplayTag;

    private boolean mediaDisplayGeo;

    /**
     * The four sizes from here through mediaInfoSize default to 11f, and the three after them
     * default to 16f.
     */
    private float imageNameSize;

    private float videoNameSize;

    private float audioNameSize;

    private float mediaInfoSize;

    private float mediaSdSize;

    private float mediaTagSize;

    private float mediaGeoSize;

    /**
     * Kept non-null: the setter rejects null, and when the element is absent the constructor and
     * deserializer fall back to Auto.
     */
    private PrefAppearance.InfoType mediaInfoType;

    /**
     * Non-null for the same reasons as mediaInfoType, with Crop as the fallback.
     */
    private PrefAppearance.Framing framingType;

    /**
     * Sets every non-false default. These literals must match the comparisons in
     * write$Self$app_release and the fallbacks in the seen-bitmask constructor, or a value left at
     * its default here could be dropped on write and come back different on read.
     */
    public MediaAppearance() {
        mediaMargin = 1;
        mediaColumnCountVert = 3;
        mediaColumnCountHor = 5;
        audioDisplayName = true;
        mediaDisplayInfo = true;
        mediaDisplaySD = true;
        mediaDisplayTag = true;
        mediaDisplayGeo = true;
        imageNameSize = 11f;
        videoNameSize = 11f;
        audioNameSize = 11f;
        mediaInfoSize = 11f;
        mediaSdSize = 16f;
        mediaTagSize = 16f;
        mediaGeoSize = 16f;
        mediaInfoType = PrefAppearance.InfoType.Auto;
        framingType = PrefAppearance.Framing.Crop;
    }

    // Writes a field only when it differs from its default, unless the encoder asks for defaults too.
    public static final void write$Self$app_release(MediaAppearance appearance, CompositeEncoder output,
                                       SerialDescriptor serialDesc) {
        // Only slots 18 and 19 of this array are read below, because the int, boolean and float
        // fields go through the typed encode*Element calls and need no serializer object.
        KSerializer[] serializers = CHILD_SERIALIZERS;
        // Element indices 0..19 follow the addElement order in the descriptor. For example, with a
        // margin of 2 the element is written; with a margin of 1 and an encoder that skips
        // defaults it is left out, and decoding later restores 1 because bit 0 of seen stays
        // clear.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || appearance.mediaMargin != 1) {
            int mediaMargin = appearance.mediaMargin;
            output.encodeIntElement(serialDesc, 0, mediaMargin);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || appearance.mediaColumnCountVert != 3) {
            int mediaColumnCountVert = appearance.mediaColumnCountVert;
            output.encodeIntElement(serialDesc, 1, mediaColumnCountVert);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || appearance.mediaColumnCountHor != 5) {
            int mediaColumnCountHor = appearance.mediaColumnCountHor;
            output.encodeIntElement(serialDesc, 2, mediaColumnCountHor);
        }

        // Flags whose default is false (indices 3 to 5) are written only when true, or when the
        // encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || appearance.imageDisplayChess) {
            boolean imageDisplayChess = appearance.imageDisplayChess;
            output.encodeBooleanElement(serialDesc, 3, imageDisplayChess);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || appearance.imageDisplayName) {
            boolean imageDisplayName = appearance.imageDisplayName;
            output.encodeBooleanElement(serialDesc, 4, imageDisplayName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || appearance.videoDisplayName) {
            boolean videoDisplayName = appearance.videoDisplayName;
            output.encodeBooleanElement(serialDesc, 5, videoDisplayName);
        }

        // Flags whose default is true (indices 6 to 10) use the negated test, so only a false
        // value counts as non-default.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !appearance.audioDisplayName) {
            boolean audioDisplayName = appearance.audioDisplayName;
            output.encodeBooleanElement(serialDesc, 6, audioDisplayName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || !appearance.mediaDisplayInfo) {
            boolean mediaDisplayInfo = appearance.mediaDisplayInfo;
            output.encodeBooleanElement(serialDesc, 7, mediaDisplayInfo);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || !appearance.mediaDisplaySD) {
            boolean mediaDisplaySD = appearance.mediaDisplaySD;
            output.encodeBooleanElement(serialDesc, 8, mediaDisplaySD);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || !appearance.mediaDisplayTag) {
            boolean mediaDisplayTag = appearance.mediaDisplayTag;
            output.encodeBooleanElement(serialDesc, 9, mediaDisplayTag);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 10) || !appearance.mediaDisplayGeo) {
            boolean mediaDisplayGeo = appearance.mediaDisplayGeo;
            output.encodeBooleanElement(serialDesc, 10, mediaDisplayGeo);
        }

        // Float.compare returns 0 only for exactly 11f, so a size of 11.5f is written while 11f is
        // skipped; a NaN size also compares unequal and is written.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || Float.compare(appearance.imageNameSize, 11f) != 0) {
            float imageNameSize = appearance.imageNameSize;
            output.encodeFloatElement(serialDesc, 11, imageNameSize);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 12) || Float.compare(appearance.videoNameSize, 11f) != 0) {
            float videoNameSize = appearance.videoNameSize;
            output.encodeFloatElement(serialDesc, 12, videoNameSize);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 13) || Float.compare(appearance.audioNameSize, 11f) != 0) {
            float audioNameSize = appearance.audioNameSize;
            output.encodeFloatElement(serialDesc, 13, audioNameSize);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 14) || Float.compare(appearance.mediaInfoSize, 11f) != 0) {
            float mediaInfoSize = appearance.mediaInfoSize;
            output.encodeFloatElement(serialDesc, 14, mediaInfoSize);
        }

        // From index 15 the size defaults switch to 16f, matching the constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 15) || Float.compare(appearance.mediaSdSize, 16f) != 0) {
            float mediaSdSize = appearance.mediaSdSize;
            output.encodeFloatElement(serialDesc, 15, mediaSdSize);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 16) || Float.compare(appearance.mediaTagSize, 16f) != 0) {
            float mediaTagSize = appearance.mediaTagSize;
            output.encodeFloatElement(serialDesc, 16, mediaTagSize);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 17) || Float.compare(appearance.mediaGeoSize, 16f) != 0) {
            float mediaGeoSize = appearance.mediaGeoSize;
            output.encodeFloatElement(serialDesc, 17, mediaGeoSize);
        }

        // Enum values go through the EnumSerializer held in CHILD_SERIALIZERS slot 18, so the
        // serializer slot and the element index must stay paired.
        if (output.shouldEncodeElementDefault(serialDesc, 18) || appearance.mediaInfoType != PrefAppearance.InfoType.Auto) {
            KSerializer infoTypeSerializer = serializers[18];
            PrefAppearance.InfoType mediaInfoType = appearance.mediaInfoType;
            output.encodeSerializableElement(serialDesc, 18, infoTypeSerializer, mediaInfoType);
        }

        // Same pattern for framingType, using slot 19 and the Crop default.
        if (output.shouldEncodeElementDefault(serialDesc, 19) || appearance.framingType != PrefAppearance.Framing.Crop) {
            KSerializer framingSerializer = serializers[19];
            PrefAppearance.Framing framingType = appearance.framingType;
            output.encodeSerializableElement(serialDesc, 19, framingSerializer, framingType);
        }

    }

    /**
     * Overwrites all twenty fields of this instance in place from the argument, so the object's
     * identity is kept while its values are replaced. The enum values are shared references, which
     * is harmless because enum constants are single instances. A field added to the class needs a
     * line here too, or copies will keep the old value.
     */
    public final void copyFrom(MediaAppearance appearance) {
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        mediaMargin = appearance.mediaMargin;
        mediaColumnCountVert = appearance.mediaColumnCountVert;
        mediaColumnCountHor = appearance.mediaColumnCountHor;
        imageDisplayChess = appearance.imageDisplayChess;
        imageDisplayName = appearance.imageDisplayName;
        videoDisplayName = appearance.videoDisplayName;
        audioDisplayName = appearance.audioDisplayName;
        mediaDisplayInfo = appearance.mediaDisplayInfo;
        mediaDisplaySD = appearance.mediaDisplaySD;
        mediaDisplayTag = appearance.mediaDisplayTag;
        mediaDisplayGeo = appearance.mediaDisplayGeo;
        imageNameSize = appearance.imageNameSize;
        videoNameSize = appearance.videoNameSize;
        audioNameSize = appearance.audioNameSize;
        mediaInfoSize = appearance.mediaInfoSize;
        mediaSdSize = appearance.mediaSdSize;
        mediaTagSize = appearance.mediaTagSize;
        mediaGeoSize = appearance.mediaGeoSize;
        mediaInfoType = appearance.mediaInfoType;
        framingType = appearance.framingType;
    }

    public final boolean getAudioDisplayName() {
        return audioDisplayName;
    }

    public final float getAudioNameSize() {
        return audioNameSize;
    }

    public final PrefAppearance.Framing getFramingType() {
        return framingType;
    }

    public final boolean getImageDisplayChess() {
        return imageDisplayChess;
    }

    public final boolean getImageDisplayName() {
        return imageDisplayName;
    }

    public final float getImageNameSize() {
        return imageNameSize;
    }

    /**
     * Reads the current orientation from the application context on every call. For example, with
     * the defaults it returns 3 in portrait and 5 otherwise, so the result can change between
     * calls without any setter running.
     */
    public final int getMediaColumnCount() {
        return GalleryUtils.isPortrait(AppContext.get()) ? mediaColumnCountVert : mediaColumnCountHor;
    }

    /**
     * Direct access to the landscape value regardless of the current orientation, unlike
     * getMediaColumnCount.
     */
    public final int getMediaColumnCountHor() {
        return mediaColumnCountHor;
    }

    public final int getMediaColumnCountVert() {
        return mediaColumnCountVert;
    }

    public final boolean getMediaDisplayGeo() {
        return mediaDisplayGeo;
    }

    public final boolean getMediaDisplayInfo() {
        return mediaDisplayInfo;
    }

    public final boolean getMediaDisplaySD() {
        return mediaDisplaySD;
    }

    public final boolean getMediaDisplayTag() {
        return mediaDisplayTag;
    }

    public final float getMediaGeoSize() {
        return mediaGeoSize;
    }

    public final float getMediaInfoSize() {
        return mediaInfoSize;
    }

    public final PrefAppearance.InfoType getMediaInfoType() {
        return mediaInfoType;
    }

    public final int getMediaMargin() {
        return mediaMargin;
    }

    public final float getMediaSdSize() {
        return mediaSdSize;
    }

    public final float getMediaTagSize() {
        return mediaTagSize;
    }

    public final boolean getVideoDisplayName() {
        return videoDisplayName;
    }

    public final float getVideoNameSize() {
        return videoNameSize;
    }

    public final void setAudioDisplayName(boolean audioDisplayName) {
        this.audioDisplayName = audioDisplayName;
    }

    public final void setAudioNameSize(float audioNameSize) {
        this.audioNameSize = audioNameSize;
    }

    public final void setFramingType(PrefAppearance.Framing framingType) {
        // Intrinsics.checkNotNullParameter throws on null, which keeps framingType non-null for
        // the serializer and callers.
        Intrinsics.checkNotNullParameter(framingType, "<set-?>");
        this.framingType = framingType;
    }

    public final void setImageDisplayChess(boolean imageDisplayChess) {
        this.imageDisplayChess = imageDisplayChess;
    }

    public final void setImageDisplayName(boolean imageDisplayName) {
        this.imageDisplayName = imageDisplayName;
    }

    public final void setImageNameSize(float imageNameSize) {
        this.imageNameSize = imageNameSize;
    }

    /**
     * Writes only the count for the orientation active at call time. Setting 4 while in portrait
     * changes mediaColumnCountVert and leaves mediaColumnCountHor as it was.
     */
    public final void setMediaColumnCount(int mediaColumnCount) {
        if (GalleryUtils.isPortrait(AppContext.get())) {
            mediaColumnCountVert = mediaColumnCount;
        } else {
            mediaColumnCountHor = mediaColumnCount;
        }

    }

    public final void setMediaColumnCountHor(int mediaColumnCountHor) {
        this.mediaColumnCountHor = mediaColumnCountHor;
    }

    public final void setMediaColumnCountVert(int mediaColumnCountVert) {
        this.mediaColumnCountVert = mediaColumnCountVert;
    }

    public final void setMediaDisplayGeo(boolean mediaDisplayGeo) {
        this.mediaDisplayGeo = mediaDisplayGeo;
    }

    public final void setMediaDisplayInfo(boolean mediaDisplayInfo) {
        this.mediaDisplayInfo = mediaDisplayInfo;
    }

    public final void setMediaDisplaySD(boolean mediaDisplaySD) {
        this.mediaDisplaySD = mediaDisplaySD;
    }

    public final void setMediaDisplayTag(boolean mediaDisplayTag) {
        this.mediaDisplayTag = mediaDisplayTag;
    }

    public final void setMediaGeoSize(float mediaGeoSize) {
        this.mediaGeoSize = mediaGeoSize;
    }

    public final void setMediaInfoSize(float mediaInfoSize) {
        this.mediaInfoSize = mediaInfoSize;
    }

    public final void setMediaInfoType(PrefAppearance.InfoType mediaInfoType) {
        // Same null guard as setFramingType, keeping mediaInfoType non-null.
        Intrinsics.checkNotNullParameter(mediaInfoType, "<set-?>");
        this.mediaInfoType = mediaInfoType;
    }

    public final void setMediaMargin(int mediaMargin) {
        this.mediaMargin = mediaMargin;
    }

    public final void setMediaSdSize(float mediaSdSize) {
        this.mediaSdSize = mediaSdSize;
    }

    public final void setMediaTagSize(float mediaTagSize) {
        this.mediaTagSize = mediaTagSize;
    }

    public final void setVideoDisplayName(boolean videoDisplayName) {
        this.videoDisplayName = videoDisplayName;
    }

    public final void setVideoNameSize(float videoNameSize) {
        this.videoNameSize = videoNameSize;
    }

    @Override
    public String toString() {
        // Produces JSON through the shared ClusterGson instance rather than the kotlinx
        // serializer, so this output is the format Companion.fromJson expects.
        String json = ClusterGson.clusterGson.toJson(this);
        // The null check turns a null result from toJson into an immediate exception rather than
        // returning null from toString.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public MediaAppearance(int seen, int mediaMargin, int mediaColumnCountVert, int mediaColumnCountHor,
                           boolean imageDisplayChess, boolean imageDisplayName,
                           boolean videoDisplayName, boolean audioDisplayName, boolean mediaDisplayInfo,
                           boolean mediaDisplaySD, boolean mediaDisplayTag, boolean mediaDisplayGeo,
                           float imageNameSize, float videoNameSize, float audioNameSize, float mediaInfoSize,
                           float mediaSdSize, float mediaTagSize,
                           float mediaGeoSize, PrefAppearance.InfoType mediaInfoType, PrefAppearance.Framing framingType,
                           SerializationConstructorMarker serializationConstructorMarker) {
        // Bit i of seen (value 1 << i) matches descriptor index i. For example, seen = 3 means
        // only mediaMargin and mediaColumnCountVert came from the input, and the other eighteen
        // fields take the defaults below. The argument values for unset bits are ignored, which is
        // why the deserializer can pass zeros for them.
        if ((seen & 1) == 0) {
            this.mediaMargin = 1;
        } else {
            this.mediaMargin = mediaMargin;
        }

        if ((seen & 2) == 0) {
            this.mediaColumnCountVert = 3;
        } else {
            this.mediaColumnCountVert = mediaColumnCountVert;
        }

        if ((seen & 4) == 0) {
            this.mediaColumnCountHor = 5;
        } else {
            this.mediaColumnCountHor = mediaColumnCountHor;
        }

        // Falls back to false, matching the no-arg constructor, which leaves this field at the
        // Java default.
        if ((seen & 8) == 0) {
            this.imageDisplayChess = false;
        } else {
            this.imageDisplayChess = imageDisplayChess;
        }

        if ((seen & 16) == 0) {
            this.imageDisplayName = false;
        } else {
            this.imageDisplayName = imageDisplayName;
        }

        if ((seen & 32) == 0) {
            this.videoDisplayName = false;
        } else {
            this.videoDisplayName = videoDisplayName;
        }

        // Bit 6 onward through bit 10 fall back to true, mirroring the negated tests in
        // write$Self$app_release.
        if ((seen & 64) == 0) {
            this.audioDisplayName = true;
        } else {
            this.audioDisplayName = audioDisplayName;
        }

        if ((seen & 128) == 0) {
            this.mediaDisplayInfo = true;
        } else {
            this.mediaDisplayInfo = mediaDisplayInfo;
        }

        if ((seen & 256) == 0) {
            this.mediaDisplaySD = true;
        } else {
            this.mediaDisplaySD = mediaDisplaySD;
        }

        if ((seen & 512) == 0) {
            this.mediaDisplayTag = true;
        } else {
            this.mediaDisplayTag = mediaDisplayTag;
        }

        if ((seen & 1024) == 0) {
            this.mediaDisplayGeo = true;
        } else {
            this.mediaDisplayGeo = mediaDisplayGeo;
        }

        // Bits 11 to 14 fall back to 11f and bits 15 to 17 to 16f.
        if ((seen & 2048) == 0) {
            this.imageNameSize = 11f;
        } else {
            this.imageNameSize = imageNameSize;
        }

        if ((seen & 4096) == 0) {
            this.videoNameSize = 11f;
        } else {
            this.videoNameSize = videoNameSize;
        }

        if ((seen & 8192) == 0) {
            this.audioNameSize = 11f;
        } else {
            this.audioNameSize = audioNameSize;
        }

        if ((seen & 16384) == 0) {
            this.mediaInfoSize = 11f;
        } else {
            this.mediaInfoSize = mediaInfoSize;
        }

        if ((seen & 32768) == 0) {
            this.mediaSdSize = 16f;
        } else {
            this.mediaSdSize = mediaSdSize;
        }

        if ((seen & 65536) == 0) {
            this.mediaTagSize = 16f;
        } else {
            this.mediaTagSize = mediaTagSize;
        }

        if ((seen & 131072) == 0) {
            this.mediaGeoSize = 16f;
        } else {
            this.mediaGeoSize = mediaGeoSize;
        }

        // Bits 18 and 19 restore the enum defaults, so an absent element never leaves either enum
        // field null.
        if ((seen & 262144) == 0) {
            this.mediaInfoType = PrefAppearance.InfoType.Auto;
        } else {
            this.mediaInfoType = mediaInfoType;
        }

        if ((seen & 524288) == 0) {
            this.framingType = PrefAppearance.Framing.Crop;
        } else {
            this.framingType = framingType;
        }

    }

    /**
     * Per-element serializers indexed like the descriptor; the primitive slots stay null because
     * only the two enum slots are ever used.
     */
    private static final KSerializer[] CHILD_SERIALIZERS;

    static {
        // Each EnumSerializer gets the serial name and the full values() array of its enum;
        // reordering or renaming the enum constants changes what these serializers accept.
        CHILD_SERIALIZERS = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                new EnumSerializer("renmero.prefs.PrefAppearance.InfoType", PrefAppearance.InfoType.values()),
                new EnumSerializer("renmero.prefs.PrefAppearance.Framing", PrefAppearance.Framing.values())};
    }

    /**
     * Serializer object for MediaAppearance, exposed as INSTANCE and through
     * Companion.serializer(). It pairs serialize, which goes through write$Self$app_release, with
     * deserialize, which goes through the seen-bitmask constructor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block below; its element order defines the indices used by
         * every encode and decode call in this file.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public MediaAppearance deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure must be balanced by the endStructure call after the loop, or the
            // decoder may be left mid-object.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CHILD_SERIALIZERS;
            // These zero, false and null starting values stand only for absent elements, which the
            // bitmask constructor replaces with the real defaults.
            int mediaMargin = 0;
            int mediaColumnCountVert = 0;
            int mediaColumnCountHor = 0;
            boolean imageDisplayChess = false;
            boolean imageDisplayName = false;
            boolean videoDisplayName = false;
            boolean audioDisplayName = false;
            boolean mediaDisplayInfo = false;
            boolean mediaDisplaySD = false;
            boolean mediaDisplayTag = false;
            boolean mediaDisplayGeo = false;
            float imageNameSize = 0f;
            float videoNameSize = 0f;
            float audioNameSize = 0f;
            float mediaInfoSize = 0f;
            float mediaSdSize = 0f;
            float mediaTagSize = 0f;
            float mediaGeoSize = 0f;
            PrefAppearance.InfoType mediaInfoType = null;
            PrefAppearance.Framing framingType = null;
            // Records which elements were actually decoded, one bit per index, and is passed as
            // the first argument of the constructor.
            int seen = 0;
            boolean doProcessing = true;
            while (doProcessing) {
                // The decoder may return elements in any order. A repeated element overwrites the
                // earlier value and sets the same bit again.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain, which ends the loop.
                    case -1:
                        doProcessing = false;
                        break;
                    case 0:
                        mediaMargin = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        mediaColumnCountVert = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        mediaColumnCountHor = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        imageDisplayChess = input.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        imageDisplayName = input.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        videoDisplayName = input.decodeBooleanElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        audioDisplayName = input.decodeBooleanElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        mediaDisplayInfo = input.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        mediaDisplaySD = input.decodeBooleanElement(descriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        mediaDisplayTag = input.decodeBooleanElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        mediaDisplayGeo = input.decodeBooleanElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        imageNameSize = input.decodeFloatElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        videoNameSize = input.decodeFloatElement(descriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        audioNameSize = input.decodeFloatElement(descriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        mediaInfoSize = input.decodeFloatElement(descriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        mediaSdSize = input.decodeFloatElement(descriptor, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        mediaTagSize = input.decodeFloatElement(descriptor, 16);
                        seen |= 65536;
                        break;
                    case 17:
                        mediaGeoSize = input.decodeFloatElement(descriptor, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        // The current value (null unless the element already appeared) is passed
                        // as the previous value the decoder may use, and the result is cast to the
                        // enum type.
                        mediaInfoType = (PrefAppearance.InfoType) input.decodeSerializableElement(descriptor, 18, serializers[18], mediaInfoType);
                        seen |= 262144;
                        break;
                    case 19:
                        framingType = (PrefAppearance.Framing) input.decodeSerializableElement(descriptor, 19, serializers[19], framingType);
                        seen |= 524288;
                        break;
                    // An index outside 0..19 means the input holds an element the descriptor does
                    // not describe, so decoding stops with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The final null fills the SerializationConstructorMarker parameter, which only
            // selects this constructor overload.
            return new MediaAppearance(seen, mediaMargin, mediaColumnCountVert, mediaColumnCountHor,
                    imageDisplayChess, imageDisplayName, videoDisplayName, audioDisplayName,
                    mediaDisplayInfo, mediaDisplaySD, mediaDisplayTag, mediaDisplayGeo,
                    imageNameSize, videoNameSize, audioNameSize, mediaInfoSize, mediaSdSize, mediaTagSize, mediaGeoSize,
                    mediaInfoType, framingType, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = CHILD_SERIALIZERS;
            // Order must match the descriptor: three ints, eight booleans, seven floats, then the
            // two enum serializers taken from CHILD_SERIALIZERS.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    FloatSerializer.INSTANCE,
                    FloatSerializer.INSTANCE,
                    FloatSerializer.INSTANCE,
                    FloatSerializer.INSTANCE,
                    FloatSerializer.INSTANCE,
                    FloatSerializer.INSTANCE,
                    FloatSerializer.INSTANCE,
                    serializers[18],
                    serializers[19],
            };
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Wraps write$Self$app_release in one beginStructure/endStructure pair, so every written
         * element lands inside a single object.
         */
        public void serialize(Encoder encoder, MediaAppearance value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Untyped entry point required by the interface. It casts and delegates, so a value of any
         * other type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaAppearance) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 20 is the element count, and it must equal the number of addElement calls and the
            // largest index plus one.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "renmero.items.MediaAppearance", serializer, 20);
            // The true flag marks each element as optional, which lets decoding accept input
            // missing any element and rely on the seen bitmask for defaults. The names given here
            // are the keys that appear in the encoded form.
            serialDescriptor.addElement("mediaMargin", true);
            serialDescriptor.addElement("mediaColumnCountVert", true);
            serialDescriptor.addElement("mediaColumnCountHor", true);
            serialDescriptor.addElement("imageDisplayChess", true);
            serialDescriptor.addElement("imageDisplayName", true);
            serialDescriptor.addElement("videoDisplayName", true);
            serialDescriptor.addElement("audioDisplayName", true);
            serialDescriptor.addElement("mediaDisplayInfo", true);
            serialDescriptor.addElement("mediaDisplaySD", true);
            serialDescriptor.addElement("mediaDisplayTag", true);
            serialDescriptor.addElement("mediaDisplayGeo", true);
            serialDescriptor.addElement("imageNameSize", true);
            serialDescriptor.addElement("videoNameSize", true);
            serialDescriptor.addElement("audioNameSize", true);
            serialDescriptor.addElement("mediaInfoSize", true);
            serialDescriptor.addElement("mediaSdSize", true);
            serialDescriptor.addElement("mediaTagSize", true);
            serialDescriptor.addElement("mediaGeoSize", true);
            serialDescriptor.addElement("mediaInfoType", true);
            serialDescriptor.addElement("framingType", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Parses JSON through ClusterGson, the same path toString writes with. Any exception,
         * including one from the null check when the parser yields null, is printed and replaced
         * by a new default instance, so callers never get null or an exception back from this
         * method.
         */
        public final MediaAppearance fromJson(String json) {
            Intrinsics.checkNotNullParameter(json, "json");

            try {
                Object appearance = ClusterGson.clusterGson.fromJson(json, MediaAppearance.class);
                Intrinsics.checkNotNullExpressionValue(appearance, "fromJson(...)");
                return (MediaAppearance) appearance;
            } catch (Exception e) {
                e.printStackTrace();
                return new MediaAppearance();
            }
        }

        private Companion() {}

        /**
         * Called only from the static Companion field initializer with a null marker; the marker
         * exists to make this overload distinct from the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared $serializer singleton for use with kotlinx.serialization encoders and
         * decoders.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
