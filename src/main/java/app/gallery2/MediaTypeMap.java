/*
 * Maps each Media.Type ordinal to a case number: IMAGE 1, VIDEO 2, AUDIO 3, and 0 for other types;
 * each catch lets setup continue if a constant is absent.
 */
package app.gallery2;

import renmero.items.Media;

public abstract class MediaTypeMap {
    public static final int[] $SwitchMap$renmero$items$Media$Type;

    static {
        int[] is = new int[Media.Type.values().length];
        try {
            is[Media.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Media.Type.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Media.Type.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renmero$items$Media$Type = is;
    }
}
