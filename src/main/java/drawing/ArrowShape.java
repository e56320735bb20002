/*
 * Draws an arrow-shaped brush stamp. Each onDraw paints a dot through DotShape and records the
 * current touch point in a bounded undo stack, and render later uses those points to find the
 * stroke direction. The direction comes from the newest recorded point that lies far enough from
 * the touch point. The head is then drawn as two rows of shrinking circles, rotated to that angle
 * around the touch point. When no usable direction is found, render draws nothing and may send an
 * undo_arrow broadcast.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.text.StringsKt;

import com.easy.apps.easygallerypro.R;
import kotlin.math.MathKt;

import app.media2.GalleryUtils;

import app.gallery.AppContext;

import touch.Coordinate;

public final class ArrowShape extends DotShape {
  public final Coordinate touchPoint;
  public final UndoStack history;
  public final float allowedDistance;
  public final float arrowLength;
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public ArrowShape(
      Bitmap bitmap, int size, Paint paint, int angle, float size2, Coordinate touchPoint) {
    super(bitmap, size, paint, angle, size2, 0);
    this.touchPoint = touchPoint;
    // Minimum offset on either axis between the touch point and a recorded point before that point
    // counts as a direction.
    allowedDistance = AppContext.get().getResources().getDimension(R.dimen.arrow_allowed_size);
    history = new UndoStack();
    // The bounds reach arrowLength plus one dot size in each direction from the origin. For
    // example, size 10 gives arrowLength 30 and bounds from -40 to 40.
    arrowLength = 3 * size;
    var halfExtent = arrowLength + size;
    left = -halfExtent;
    top = left;
    right = halfExtent;
    bottom = right;
  }

  /**
   * Overrides the base placement, so this stamp is not moved or randomly rotated on touch.
   */
  @Override
  public void onTouch(Coordinate event) {}

  @Override
  public final float getLeft() {
    return left;
  }

  @Override
  public final float getTop() {
    return top;
  }

  @Override
  public final float getRight() {
    return right;
  }

  @Override
  public final float getBottom() {
    return bottom;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    var touchX = touchPoint.x;
    var touchY = touchPoint.y;
    // Points are stored as "x:y" text and split again at the colon in render.
    history.push(touchX + ":" + touchY);
  }

  @Override
  public final void render(Canvas canvas) {
    // Read before popping, because the loop empties the stack. It decides whether a failed search
    // sends the broadcast.
    var isEmpty = history.isEmpty();
    var touchX = touchPoint.x;
    var touchY = touchPoint.y;
    var targetX = 0f;
    var targetY = 0f;
    // walk back through the recorded points until one lies far enough away to give a direction
    while (true) {
      var dir = history.pop();
      if (dir == null) {
        targetX = 0f;
        targetY = 0f;
        break;
      }
      var historicX = Float.parseFloat(StringsKt.substringBefore(dir, ':', dir));
      var historicY = Float.parseFloat(StringsKt.substringAfter(dir, ':', dir));
      // Distances compare absolute coordinates. For example, touch (100, 50) against a record at
      // (90, 50) gives distX 10, which passes only if allowedDistance is below 10.
      var distX = Math.abs(Math.abs(touchX) - Math.abs(historicX));
      var distY = Math.abs(Math.abs(touchY) - Math.abs(historicY));
      if (distX > allowedDistance || distY > allowedDistance) {
        targetX = historicX;
        targetY = historicY;
        break;
      }
    }
    // A found point of exactly (0, 0) is handled the same as no point found.
    var target =
        (targetX == 0f && targetY == 0f) ? new Coordinate() : new Coordinate(touchX - targetX, touchY - targetY, 0);
    if (target.x == 0f && target.y == 0f) {
      if (!isEmpty) {
        GalleryUtils.sendEmptyBroadcast("undo_arrow");
      }
      return;
    }
    // Drops the remaining older points, so the next stroke starts with an empty history.
    history.clear();
    // The angle in degrees is shifted into the range 0 to 360. For example, target (0, -5) gives
    // atan2 -90 degrees and a rotate of 270.
    var rotate = (float) ((Math.toDegrees((float) Math.atan2(target.y, target.x)) + 360) % 360);
    var initialX = -size / 2f;
    var initialY = initialX;
    var currentRadius = size / 2f;
    // One pair of circles per unit of arrow length. Size 10 gives 30 pairs and a distance of 5 /
    // 30.
    var count = MathKt.roundToInt(arrowLength);
    var distance = currentRadius / count;
    var matrix = this.matrix;
    var paint = this.paint;
    for (var i = 0; i < count; i++) {
      var cx = touchX - i;
      var cy = touchY - i;
      matrix.setTranslate(cx, cy);
      matrix.preTranslate(initialX, initialY);
      matrix.postRotate(rotate, touchX, touchY);
      canvas.setMatrix(matrix);
      var radius = currentRadius;
      // The radius shrinks along each arm. With size 10 and i = 29, it is 5 - 29 × 0.333 × 0.1667,
      // about 3.39.
      radius -= (i * 0.333f) * distance;
      canvas.drawCircle(radius, radius, radius, paint);
      // The second row mirrors the first in y, so before rotation the two rows leave the touch
      // point diagonally as the head's two sides.
      matrix.setTranslate(cx, touchY + i);
      matrix.preTranslate(initialX, initialY);
      matrix.postRotate(rotate, touchX, touchY);
      canvas.setMatrix(matrix);
      canvas.drawCircle(radius, radius, radius, paint);
    }
  }
}
