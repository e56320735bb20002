/*
 * Lookup from Media.Type ordinal to 1, 2 or 3 for IMAGE, VIDEO and AUDIO. Any other constant maps
 * to 0, and so does one missing at run time, because NoSuchFieldError is caught.
 */
package app.gallery.drawer;

import renmero.items.Media;

public abstract class MediaTypeOrdinalMap {
    public static final int[] $SwitchMap$renmero$items$Media$Type;

    static {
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
