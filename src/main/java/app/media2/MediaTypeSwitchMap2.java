/*
 * Maps Media.Type ordinals to case numbers (IMAGE 1, VIDEO 2, AUDIO 3); a constant missing at run
 * time, or one not listed, keeps slot 0.
 */
package app.media2;

import renmero.items.Media;

// Ordinal-to-case table for switches over the media type.
public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$renmero$items$Media$Type;

    static {
        int[] iArr = new int[Media.Type.values().length];
        try {
            iArr[Media.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Media.Type.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Media.Type.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$renmero$items$Media$Type = iArr;
    }
}
