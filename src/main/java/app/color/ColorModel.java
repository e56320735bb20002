/*
 * Names four colour models; the constants carry no data or behaviour.
 */
package app.color;

public enum ColorModel {
    HSL,
    RGB,
    CMYK,
    LAB
}
