/*
 * Stamps a fixed bitmap with its top-left corner at the origin of the canvas's current matrix, so
 * Shape's placement decides where it lands and at what angle. Its size is the bitmap's size.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class BitmapShape extends Shape {
  public final Bitmap bitmap;
  public final Paint paint;

  public BitmapShape(
      Bitmap targetBitmap, Bitmap bitmap, Paint paint, int angle, float scaleFactor) {
    super(targetBitmap, angle, scaleFactor);
    this.bitmap = bitmap;
    this.paint = paint;
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.drawBitmap(bitmap, 0f, 0f, paint);
  }

  @Override
  public final int getWidth() {
    return bitmap.getWidth();
  }

  @Override
  public final int getHeight() {
    return bitmap.getHeight();
  }
}
