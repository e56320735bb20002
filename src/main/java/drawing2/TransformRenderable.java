/*
 * Draws either a rectangle filled with one color or a CompositeRenderable under a replacement
 * matrix. Each constructor sets kind and stores the matching pair of objects in the two shared
 * fields, and draw casts them back according to kind.
 */
package drawing2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public final class TransformRenderable implements Renderable {
    public final Object matrixOrRect;
    public final Object paintOrChild;
    public final int kind;

    public TransformRenderable(Matrix matrix, CompositeRenderable child) {
        this.kind = 1;
        this.matrixOrRect = matrix;
        this.paintOrChild = child;
    }

    @Override
    public void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                canvas.drawRect((Rect)this.matrixOrRect, (Paint)this.paintOrChild);
                break;
            default:
                // Wrapping setMatrix in save and restore keeps the replaced matrix from carrying
                // over into later drawing on the same canvas.
                canvas.save();
                canvas.setMatrix((android.graphics.Matrix)this.matrixOrRect);
                ((CompositeRenderable)this.paintOrChild).draw(canvas);
                canvas.restore();
        }
    }

    public TransformRenderable(int color, Rect rect) {
        this.kind = 0;
        this.matrixOrRect = rect;
        // The paint keeps its default fill style, so drawRect fills the rectangle with this color.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(color);
        this.paintOrChild = paint;
    }

}
