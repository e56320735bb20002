/*
 * Converter whose behaviour is chosen by an int type code; ColorConverters registers it for codes
 * 0, 1 and 2. Every code, including unknown codes that reach the default branch and fall into case
 * 0, passes the colour to l_2.f and then throws, so no call returns a value.
 */
package color.convert;

import dh.h;

import app.color.Color2;

import app.collections.l_2;

public final class TypeColorConverter implements ColorConverter {
    public final int type;

    public TypeColorConverter(int type) {
        this.type = type;
    }

    @Override
    public int convertToArgb(Color2 color) {
        // TODO: Not yet implemented.
        switch (type) {
            default:
            case 0:
                l_2.f(color, "color");
                throw new h("An operation is not implemented: Not yet implemented");
            case 1:
                l_2.f(color, "color");
                throw new h("An operation is not implemented: Not yet implemented");
            case 2:
                l_2.f(color, "color");
                throw new h("An operation is not implemented: Not yet implemented");
        }
    }
    
    @Override
    public int convertWithAlpha(Color2 color) {
        // For every code, convertWithAlpha throws IllegalArgumentException after the same l_2.f
        // call.
        switch (type) {
            default:
            case 0:
                l_2.f(color, "color");
                throw new IllegalArgumentException("Unsupported color type supplied");
            case 1:
                l_2.f(color, "color");
                throw new IllegalArgumentException("Unsupported color type supplied");
            case 2:
                l_2.f(color, "color");
                throw new IllegalArgumentException("Unsupported color type supplied");
        }
    }
}
