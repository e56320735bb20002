/*
 * Stand-in for RasmView's Brush (com.raedapps:rasmview, relocated under renmero.drawing; JitPack
 * only): the names of the ready-made brushes that BrushesRepository hands out. Only the brushes
 * the app picks are here; Arrow is the app's own.
 */
package renmero.drawing.brushtool.data;

public enum Brush {
    Pencil,
    Calligraphy,
    AirBrush,
    HardEraser,
    Arrow
}
