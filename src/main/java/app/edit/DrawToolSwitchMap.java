/*
 * Gives every DrawTool ordinal a fixed case number for switch statements: Pen 1, Eraser 2, Arrow
 * 3, Pencil 4, Marker 5. For example, Arrow (ordinal 0) reads 3.
 */
package app.edit;

// Switch table for DrawTool ordinals.
public abstract class DrawToolSwitchMap {
    public static final int[] $SwitchMap$app$edit$DrawTool;

    static {
        int[] shapeMap = new int[DrawTool.values().length];
        // Each store is guarded on its own. If a constant is absent at run time, its slot stays 0,
        // which is the default case, and class setup still finishes.
        try {
            shapeMap[DrawTool.Pen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[DrawTool.Eraser.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[DrawTool.Arrow.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[DrawTool.Pencil.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[DrawTool.Marker.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$edit$DrawTool = shapeMap;
    }
}
