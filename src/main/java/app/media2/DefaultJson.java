package app.media2;

import emptymodule.EmptyModules;

import jsonformat.DiscriminatorMode;
import jsonformat.JsonFormat;
import jsonformat.JsonFormatImpl;
import jsonformat.JsonSettings;

import serialmodule.SerialModule;

import java.util.Objects;

public abstract class DefaultJson {
    public static final JsonFormatImpl jsonConfig;

    // Default settings with unknown keys ignored.
    static {
        // Starts from the default format, copies every setting, and changes only the second
        // constructor flag.
        JsonFormat from = JsonFormat.DEFAULT;
        JsonSettings settings = from.configuration;
        DiscriminatorMode discriminatorMode = settings.classDiscriminatorMode;
        String discriminator = settings.classDiscriminator;
        boolean useArrayPolymorphism = settings.useArrayPolymorphism;
        // Array polymorphism requires the default "type" discriminator and POLYMORPHIC mode.
        if (useArrayPolymorphism) {
            if (!Objects.equals(discriminator, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (discriminatorMode != DiscriminatorMode.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        boolean prettyPrint = settings.prettyPrint;
        String indent = settings.prettyPrintIndent;
        // Without pretty printing, the indent must stay the default four spaces. With it, a custom
        // indent may hold only space, tab, CR and LF, so "\t" passes and "--" throws.
        if (!prettyPrint) {
            if (!Objects.equals(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Objects.equals(indent, "    ")) {
            for (int i = 0; i < indent.length(); i++) {
                char charAt = indent.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    String message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            .concat(indent).toString();
                    throw new IllegalArgumentException(message);
                }
            }
        }
        boolean encodeDefaults = settings.encodeDefaults;
        boolean isLenient = settings.isLenient;
        boolean allowStructuredMapKeys = settings.allowStructuredMapKeys;
        boolean explicitNulls = settings.explicitNulls;
        boolean coerceInputValues = settings.coerceInputValues;
        boolean allowSpecialFloatingPointValues = settings.allowSpecialFloatingPointValues;
        boolean useAlternativeNames = settings.useAlternativeNames;
        boolean decodeEnumsCaseInsensitive = settings.decodeEnumsCaseInsensitive;
        boolean allowTrailingComma = settings.allowTrailingComma;
        boolean allowComments = settings.allowComments;
        // The true in second position is the only change from the default settings.
        JsonSettings lenientSettings = new JsonSettings(encodeDefaults, true, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls, indent, coerceInputValues, useArrayPolymorphism, discriminator, allowSpecialFloatingPointValues, useAlternativeNames, decodeEnumsCaseInsensitive, allowTrailingComma, allowComments, discriminatorMode);
        SerialModule module = from.module;
        // The default serializers module is carried over unchanged.
        JsonFormatImpl json = new JsonFormatImpl(lenientSettings, module);
        if (!module.equals(EmptyModules.EMPTY)) {
            DiscriminatorMode none = DiscriminatorMode.NONE;
        }
        jsonConfig = json;
    }
}
