/*
 * A common drawing contract: each implementation paints itself onto the given canvas.
 */
package drawing2;

import android.graphics.Canvas;

public interface Renderable {
    public void draw(Canvas canvas);
}
