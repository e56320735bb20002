/*
 * Maps each Media.Type constant's ordinal to a branch number: IMAGE to 1, VIDEO to 2, AUDIO to 3.
 * Any other constant stays 0. A constant missing at runtime raises NoSuchFieldError, which is
 * caught, so its slot is simply left at 0.
 */
package app.gallery.ui3;

import renmero.items.Media;

public abstract class MediaTypeSwitchMap {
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
