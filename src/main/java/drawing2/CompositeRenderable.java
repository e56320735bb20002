/*
 * Draws either one bitmap at the canvas origin or every renderable in a list, in list order. The
 * constructor chosen fixes kind, and draw switches on kind to cast content back to the matching
 * type.
 */
package drawing2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.List;

public final class CompositeRenderable implements Renderable {
    /**
     * 0 means content is a Bitmap; any other value means content is an iterable of Renderable.
     */
    public final int kind;
    public final Object content;

    public CompositeRenderable(List renderers) {
        this.kind = 1;
        this.content = renderers;
    }

    @Override
    public void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                canvas.drawBitmap((Bitmap) this.content, 0.0f, 0.0f, null);
                break;
            default:
                // Children draw in list order, so later ones paint over earlier ones.
                for (Renderable renderer : (Iterable<? extends Renderable>) this.content) {
                    renderer.draw(canvas);
                }
        }
    }

    public CompositeRenderable(Bitmap bitmap) {
        this.kind = 0;
        this.content = bitmap;
    }
}
