/*
 * Maps each Media.Type ordinal to a switch index: IMAGE 1, VIDEO 2, AUDIO 3, others 0. Each
 * assignment has its own try, so a missing constant leaves its slot at 0.
 */
package app.media.scan;

import renmero.items.Media;

public abstract class MediaTypeMapping {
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
