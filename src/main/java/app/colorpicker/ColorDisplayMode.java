/*
 * Two display modes for the picker: pure color or output color.
 */
package app.colorpicker;

public enum ColorDisplayMode {
    PURE_COLOR,
    OUTPUT_COLOR
}
