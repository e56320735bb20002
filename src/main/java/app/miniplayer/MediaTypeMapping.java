/*
 * Lookup table from Media.Type ordinals to the small ints 1, 2 and 3 for IMAGE, VIDEO and AUDIO,
 * with every other slot left at 0.
 */
package app.miniplayer;

import renmero.items.Media;

public abstract class MediaTypeMapping {
    public static final int[] $SwitchMap$renmero$items$Media$Type;

    static {
        int[] iArr = new int[Media.Type.values().length];
        // Each assignment sits in its own try, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            iArr[Media.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Media.Type.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Media.Type.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$renmero$items$Media$Type = iArr;
    }
}
