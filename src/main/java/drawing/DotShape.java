/*
 * Stamps a dot of the given size. Mode 0 draws a circle filling a size-by-size box, and any other
 * mode draws a flat oval a quarter as tall.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DotShape extends Shape {
  public final int mode;

  public DotShape(
      Bitmap bitmap, int size, Paint paint, int angle, float scaleFactor, int mode) {
    super(bitmap, angle, scaleFactor);
    this.mode = mode;
    this.size = size;
    this.paint = paint;
  }

  @Override
  public void onDraw(Canvas canvas) {
    switch (mode) {
      case 0:
        var radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        break;
      default:
        canvas.drawOval(0f, 0f, size, size / 4f, paint);
        break;
    }
  }

  @Override
  public final int getWidth() {
    switch (mode) {
      case 0:
        return size;
      default:
        return size;
    }
  }

  @Override
  public final int getHeight() {
    switch (mode) {
      case 0:
        return size;
      default:
        return size;
    }
  }

  public final int size;
  public final Paint paint;
}
