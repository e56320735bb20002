/*
 * Lookup table that maps a Media.Type ordinal to a switch case number: IMAGE 1, VIDEO 2, AUDIO 3,
 * and 0 for any other type.
 */
package app.gallery.ui3;

import renmero.items.Media;

public abstract class MediaTypeMapping {
    public static final int[] $SwitchMap$renmero$items$Media$Type;

    static {
        int[] mapping = new int[Media.Type.values().length];
        // Each entry sits in its own try block, so a constant missing at run time leaves only that
        // slot at 0.
        try {
            mapping[Media.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Media.Type.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Media.Type.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renmero$items$Media$Type = mapping;
    }
}
