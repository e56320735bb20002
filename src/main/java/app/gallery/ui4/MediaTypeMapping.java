/*
 * Maps each Media.Type ordinal to 1, 2 or 3 for IMAGE, VIDEO and AUDIO.
 */
package app.gallery.ui4;

import renmero.items.Media;

// Lookup table from Media.Type ordinals to switch case numbers.
public abstract class MediaTypeMapping {
    public static final int[] $SwitchMap$renmero$items$Media$Type;

    static {
        // Unmapped ordinals stay 0; a missing constant raises NoSuchFieldError, which is caught so
        // that its entry stays 0 too.
        int[] map = new int[Media.Type.values().length];
        try {
            map[Media.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Media.Type.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Media.Type.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renmero$items$Media$Type = map;
    }
}
