/*
 * Builds integer tables, indexed by enum ordinal, that turn HslChannel and ColorDisplayMode
 * constants into small case numbers for int switches. Each ColorDisplayMode table maps PURE_COLOR
 * to 1 and OUTPUT_COLOR to 2. Each HslChannel table maps hue, saturation and lightness to 1, 2 and
 * 3. Every table is filled once during class initialization, and the copies of each kind hold
 * identical values, so any of them gives the same case number.
 */
package app.colorpicker;

/** Ordinal lookup tables for switch statements over the color picker enums. */
public abstract class EnumSwitchMaps {
    /**
     * This table is allocated in its own initializer, which runs before the static block below, so
     * the block can write into it at once. Its length follows HslChannel.values(), so a new
     * constant would grow the table, but its slot would stay 0 until a line assigns it.
     */
    public static final int[] $SwitchMap$app$colorpicker$HslChannel = new int[HslChannel.values().length];
    /**
     * Declared without a value; the static block must assign this table and every later final
     * table exactly once.
     */
    public static final int[] $SwitchMap$app$colorpicker$ColorDisplayMode;
    public static final int[] $SwitchMap$app$colorpicker$ColorDisplayMode$;
    public static final int[] $SwitchMap$app$colorpicker$ColorDisplayMode$$;
    public static final int[] $SwitchMap$app$colorpicker$HslChannel$;
    public static final int[] $SwitchMap$app$colorpicker$HslChannel$$;
    public static final int[] $SwitchMap$app$colorpicker$ColorDisplayMode$$$;
    public static final int[] $SwitchMap$app$colorpicker$ColorDisplayMode$$$$;
    public static final int[] $SwitchMap$app$colorpicker$ColorDisplayMode$$$$$;
    public static final int[] $SwitchMap$app$colorpicker$HslChannel$$$;

    static {
        // Each constant is looked up once and reused for every table, so all copies index the same
        // ordinal. For example, MODE_SATURATION is declared second, so its ordinal is 1 and slot 1
        // gets case 2.
        HslChannel hue = HslChannel.MODE_HUE;
        $SwitchMap$app$colorpicker$HslChannel[hue.ordinal()] = 1;
        HslChannel saturation = HslChannel.MODE_SATURATION;
        $SwitchMap$app$colorpicker$HslChannel[saturation.ordinal()] = 2;
        HslChannel lightness = HslChannel.MODE_LIGHTNESS;
        $SwitchMap$app$colorpicker$HslChannel[lightness.ordinal()] = 3;
        // Ordinals follow declaration order in ColorDisplayMode, so PURE_COLOR sits in slot 0 and
        // OUTPUT_COLOR in slot 1.
        $SwitchMap$app$colorpicker$ColorDisplayMode = new int[ColorDisplayMode.values().length];
        ColorDisplayMode pureColor = ColorDisplayMode.PURE_COLOR;
        $SwitchMap$app$colorpicker$ColorDisplayMode[pureColor.ordinal()] = 1;
        ColorDisplayMode outputColor = ColorDisplayMode.OUTPUT_COLOR;
        $SwitchMap$app$colorpicker$ColorDisplayMode[outputColor.ordinal()] = 2;
        $SwitchMap$app$colorpicker$ColorDisplayMode$ = new int[ColorDisplayMode.values().length];
        $SwitchMap$app$colorpicker$ColorDisplayMode$[pureColor.ordinal()] = 1;
        $SwitchMap$app$colorpicker$ColorDisplayMode$[outputColor.ordinal()] = 2;
        $SwitchMap$app$colorpicker$ColorDisplayMode$$ = new int[ColorDisplayMode.values().length];
        $SwitchMap$app$colorpicker$ColorDisplayMode$$[pureColor.ordinal()] = 1;
        $SwitchMap$app$colorpicker$ColorDisplayMode$$[outputColor.ordinal()] = 2;
        $SwitchMap$app$colorpicker$HslChannel$ = new int[HslChannel.values().length];
        $SwitchMap$app$colorpicker$HslChannel$[hue.ordinal()] = 1;
        $SwitchMap$app$colorpicker$HslChannel$[saturation.ordinal()] = 2;
        $SwitchMap$app$colorpicker$HslChannel$[lightness.ordinal()] = 3;
        $SwitchMap$app$colorpicker$HslChannel$$ = new int[HslChannel.values().length];
        $SwitchMap$app$colorpicker$HslChannel$$[hue.ordinal()] = 1;
        $SwitchMap$app$colorpicker$HslChannel$$[saturation.ordinal()] = 2;
        $SwitchMap$app$colorpicker$HslChannel$$[lightness.ordinal()] = 3;
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$ = new int[ColorDisplayMode.values().length];
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$[pureColor.ordinal()] = 1;
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$[outputColor.ordinal()] = 2;
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$$ = new int[ColorDisplayMode.values().length];
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$$[pureColor.ordinal()] = 1;
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$$[outputColor.ordinal()] = 2;
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$$$ = new int[ColorDisplayMode.values().length];
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$$$[pureColor.ordinal()] = 1;
        $SwitchMap$app$colorpicker$ColorDisplayMode$$$$$[outputColor.ordinal()] = 2;
        $SwitchMap$app$colorpicker$HslChannel$$$ = new int[HslChannel.values().length];
        $SwitchMap$app$colorpicker$HslChannel$$$[hue.ordinal()] = 1;
        $SwitchMap$app$colorpicker$HslChannel$$$[saturation.ordinal()] = 2;
        $SwitchMap$app$colorpicker$HslChannel$$$[lightness.ordinal()] = 3;
    }
}
