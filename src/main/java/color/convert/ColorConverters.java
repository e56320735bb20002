/*
 * Keeps a static map from ColorModel to its converter, filled by the static block when the class
 * is first initialised.
 */
package color.convert;

import java.util.HashMap;

import app.color.ColorModel;

import app.collections.l_2;

public abstract class ColorConverters {
    public static final HashMap<ColorModel, ColorConverter> converters = new HashMap<>();
    
    /**
     * A second registration for the same key replaces the earlier converter.
     */
    public static void register(ColorModel key, ColorConverter provider) {
        l_2.f(key, "key");
        converters.put(key, provider);
    }
    
    static {
        register(ColorModel.HSL, new HslColorConverter());
        register(ColorModel.CMYK, new TypeColorConverter(0));
        register(ColorModel.RGB, new TypeColorConverter(2));
        register(ColorModel.LAB, new TypeColorConverter(1));
    }
}
