package textoverlay;

import android.graphics.Color;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import ui.e0_2;
import ui.r0_2;
import ui.y_2;
import ui.z_2;

import app.json.v_2;

/**
 * Reads and writes TextOverlayConfig by element index: size 0, align 1, color 2, bgColor 3, font
 * 4.
 */
public final class TextOverlayConfigSerializer implements z_2 {
    public static final TextOverlayConfigSerializer INSTANCE = new TextOverlayConfigSerializer();
    private static final si.e_2 descriptor;

    static {
        r0_2 generatedDescriptor = new r0_2(
            "renmero.ui.custom.text_overlay.TextOverlayConfig", INSTANCE,
            5
        );
        // Indices follow the order of these m calls. childSerializers, deserialize and serialize
        // all rely on it, so reorder them together.
        generatedDescriptor.m("size", true);
        generatedDescriptor.m("align", true);
        generatedDescriptor.m("color", true);
        generatedDescriptor.m("bgColor", true);
        generatedDescriptor.m("font", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final qi.a_2[] childSerializers() {
        // Entries line up with indices 0 to 4; the font at index 4 uses FontSerializer.
        return new qi.a_2[]{
            y_2.a,
            e0_2.a,
            e0_2.a,
            e0_2.a,
            FontSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(ti.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        si.e_2 pluginGeneratedSerialDescriptor = descriptor;
        ti.a_2 compositeDecoder = decoder.a(pluginGeneratedSerialDescriptor);

        boolean reading = true;
        float size = 0.0f;
        Font font = null;
        int mask = 0;
        int bgColor = 0;
        int color = 0;
        int align = 0;

        // Fields may arrive in any order. The loop stops at -1, and any index outside 0..4 throws
        // UnknownFieldException. A repeated int or float keeps its last value. mask records which
        // indices were read.
        while (reading) {
            int index = compositeDecoder.q(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                font = (Font) compositeDecoder.r(
                                    pluginGeneratedSerialDescriptor,
                                    4,
                                    FontSerializer.INSTANCE,
                                    font
                                );
                                mask |= 1 << 4;
                            } else {
                                bgColor = compositeDecoder.n(pluginGeneratedSerialDescriptor, 3);
                                mask |= 1 << 3;
                            }
                        } else {
                            color = compositeDecoder.n(pluginGeneratedSerialDescriptor, 2);
                            mask |= 1 << 2;
                        }
                    } else {
                        align = compositeDecoder.n(pluginGeneratedSerialDescriptor, 1);
                        mask |= 1 << 1;
                    }
                } else {
                    size = compositeDecoder.o(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1 << 0;
                }
            } else {
                reading = false;
            }
        }

        compositeDecoder.b(pluginGeneratedSerialDescriptor);

        // Absent fields take defaults: size 24, align 1 (centre), color -1 (opaque white as an
        // ARGB int), bgColor fully transparent, and a new Font. These must match serialize and the
        // TextOverlayView constructor, or round trips change values. Example: input holding only
        // color yields size 24 and align 1.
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
    public final si.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ti.d_2 encoder, Object obj) {
        TextOverlayConfig value = (TextOverlayConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        si.e_2 pluginGeneratedSerialDescriptor = descriptor;
        ti.b_2 compositeEncoder = encoder.a(pluginGeneratedSerialDescriptor);

        // A field equal to its default is written only when q returns true. deserialize restores
        // the same default, so skipping it loses nothing.
        if (compositeEncoder.q(pluginGeneratedSerialDescriptor) || value.size != 24.0f) {
            ((v_2) compositeEncoder).u(
                pluginGeneratedSerialDescriptor, 0, value.size
            );
        }
        if (compositeEncoder.q(pluginGeneratedSerialDescriptor) || value.align != 1) {
            ((v_2) compositeEncoder).w(1, value.align, pluginGeneratedSerialDescriptor);
        }
        if (compositeEncoder.q(pluginGeneratedSerialDescriptor) || value.color != -1) {
            ((v_2) compositeEncoder).w(2, value.color, pluginGeneratedSerialDescriptor);
        }
        if (compositeEncoder.q(pluginGeneratedSerialDescriptor) || value.bgColor != Color.parseColor("#00000000")) {
            ((v_2) compositeEncoder).w(3, value.bgColor, pluginGeneratedSerialDescriptor);
        }
        // Font is compared with equals, so a font equal to new Font() counts as the default and is
        // skipped.
        if (compositeEncoder.q(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.font, new Font())) {
            ((v_2) compositeEncoder).y(
                pluginGeneratedSerialDescriptor, 4, FontSerializer.INSTANCE, value.font
            );
        }

        compositeEncoder.b(pluginGeneratedSerialDescriptor);
    }
}
