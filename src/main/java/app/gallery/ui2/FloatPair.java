/*
 * Holds a mutable position and size; both constructors leave the two fields at 0.
 */
package app.gallery.ui2;

public final class FloatPair {
    public float position;
    public float size;

    public FloatPair() {}

    public FloatPair(int value) {}
}
