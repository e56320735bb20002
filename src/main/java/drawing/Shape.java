/*
 * Base for brush stamps drawn onto one target bitmap through a canvas built on it. onTouch moves
 * the shared matrix to the touch point with a random turn and sets it on that canvas. Subclasses
 * draw in their own local box from (0,0) to (width, height). getBounds maps that same box through
 * the matrix to report the area the stamp covers.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import touch.Coordinate;

public abstract class Shape {
  public final RectF bounds;
  public final Matrix matrix;
  public final Canvas canvas;
  public final int baseAngle;
  public final float randomness;

  public Shape(Bitmap targetBitmap, int baseAngle, float scaleFactor) {
    this.baseAngle = baseAngle;
    // scaleFactor is stored as randomness. For example, 0.5 limits the random turn to 90 degrees
    // either side of baseAngle.
    randomness = scaleFactor;
    canvas = new Canvas(targetBitmap);
    bounds = new RectF();
    matrix = new Matrix();
  }

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract void onDraw(Canvas canvas);

  public void render(Canvas canvas) {
    onDraw(canvas);
  }

  public void onTouch(Coordinate point) {
    randomizePlacement(point);
  }

  public final void getBounds(Rect rect) {
    if (rect == null) return;
    var bounds = this.bounds;
    // Uses the overridable edges, so subclasses with centred boxes, such as ArrowShape, report
    // their own extents.
    bounds.set(getLeft(), getTop(), getRight(), getBottom());
    matrix.mapRect(bounds);
    // Right and bottom are rounded up with ceil, while left and top are cast, which truncates
    // toward zero.
    rect.set((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
  }

  public float getTop() {
    return 0f;
  }

  public float getLeft() {
    return 0f;
  }

  public float getRight() {
    return getWidth();
  }

  public float getBottom() {
    return getHeight();
  }

  public final void randomizePlacement(Coordinate point) {
    var m = matrix;
    m.reset();
    m.setTranslate(point.x, point.y);
    // base angle plus a random turn of up to 180 degrees either way, scaled by randomness
    m.preRotate(baseAngle + ((float) Math.random() * 360 - 180) * randomness);
    // Shifts back by half the size, so the rotation and the touch point both fall on the centre of
    // the width-by-height box.
    m.preTranslate(-getWidth() / 2f, -getHeight() / 2f);
    canvas.setMatrix(m);
  }
}
