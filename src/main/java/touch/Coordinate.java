package touch;

/**
 * A point in the drawing's pixels: the touch point of the drawing shapes (drawing.Shape) and the
 * direction that ArrowShape turns toward.
 */
public final class Coordinate {
    public final float x;
    public final float y;

    public Coordinate() {
        this(0f, 0f, 0);
    }

    /** Every caller passes 0 as flags; nothing reads it. */
    public Coordinate(float x, float y, int flags) {
        this.x = x;
        this.y = y;
    }
}
