package textoverlay;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import ui.c1_2;
import ui.e0_2;
import ui.r0_2;
import ui.z_2;

import app.json.v_2;

/**
 * Reads and writes Font as name (index 0) and style (index 1).
 */
public final class FontSerializer implements z_2 {
    public static final FontSerializer INSTANCE = new FontSerializer();
    private static final si.e_2 descriptor;

    static {
        r0_2 generatedDescriptor = new r0_2(
            "renmero.ui.custom.text_overlay.TextOverlayConfig.Font", INSTANCE,
            2
        );
        // Indices follow the order of these calls and must match childSerializers, deserialize and
        // serialize.
        generatedDescriptor.m("name", true);
        generatedDescriptor.m("style", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final qi.a_2[] childSerializers() {
        return new qi.a_2[]{
            c1_2.a,
            e0_2.a
        };
    }

    @Override
    public final Object deserialize(ti.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        si.e_2 pluginGeneratedSerialDescriptor = descriptor;
        ti.a_2 compositeDecoder = decoder.a(pluginGeneratedSerialDescriptor);

        String str = null;
        boolean reading = true;
        int style = 0;
        int mask = 0;

        // The loop ends at -1, and any index other than 0 or 1 throws UnknownFieldException. Bits
        // 0 and 1 of mask record whether name and style were read.
        while (reading) {
            int q = compositeDecoder.q(pluginGeneratedSerialDescriptor);
            if (q != -1) {
                if (q != 0) {
                    if (q != 1) {
                        throw new UnknownFieldException(q);
                    }

                    style = compositeDecoder.n(pluginGeneratedSerialDescriptor, 1);
                    mask |= 1 << 1;
                } else {
                    str = compositeDecoder.p(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1 << 0;
                }
            } else {
                reading = false;
            }
        }

        compositeDecoder.b(pluginGeneratedSerialDescriptor);

        // Font(0) leaves both fields unset, so each branch below must assign one. The fallbacks,
        // "" and 0, match Font() and serialize.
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
    public final si.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ti.d_2 encoder, Object obj) {
        Font value = (Font) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        si.e_2 pluginGeneratedSerialDescriptor = descriptor;
        ti.b_2 compositeEncoder = encoder.a(pluginGeneratedSerialDescriptor);

        // name and style are written only if q returns true or they differ from the Font()
        // defaults. deserialize restores those defaults.
        if (compositeEncoder.q(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.name, "")) {
            ((v_2) compositeEncoder).z(
                pluginGeneratedSerialDescriptor, 0, value.name
            );
        }
        if (compositeEncoder.q(pluginGeneratedSerialDescriptor) || value.style != 0) {
            ((v_2) compositeEncoder).w(1, value.style, pluginGeneratedSerialDescriptor);
        }

        compositeEncoder.b(pluginGeneratedSerialDescriptor);
    }
}
