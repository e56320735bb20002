/*
 * Static table indexed by Media.Type ordinal, giving 1 for IMAGE, 2 for VIDEO and 3 for AUDIO; any
 * other constant keeps 0.
 */
package app.gallery.picker;

import renmero.items.Media;

public abstract class MediaTypeOrdinalMap {
    public static final int[] $SwitchMap$renmero$items$Media$Type;

    static {
        int[] iArr = new int[Media.Type.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            iArr[Media.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Media.Type.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Media.Type.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$renmero$items$Media$Type = iArr;
    }
}
