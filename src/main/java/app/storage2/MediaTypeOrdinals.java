/*
 * Maps each Media.Type ordinal to a switch case number: IMAGE to 1, VIDEO to 2 and AUDIO to 3,
 * with every other constant left at 0. A NoSuchFieldError for a missing constant is caught, so
 * that constant is skipped without failing class loading.
 */
package app.storage2;

import renmero.items.Media;

public abstract class MediaTypeOrdinals {
    public static final int[] $SwitchMap$renmero$items$Media$Type;

    static {
        int[] ordinals = new int[Media.Type.values().length];
        try {
            ordinals[Media.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Media.Type.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Media.Type.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renmero$items$Media$Type = ordinals;
    }
}
