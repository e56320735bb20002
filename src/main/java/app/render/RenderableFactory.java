package app.render;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import drawing2.CompositeRenderable;
import drawing2.Renderable;
import drawing2.TransformRenderable;
import renmero.drawing.RasmContext;

/**
 * Builds what the draw screen saves from its RasmView's context: the drawing at its own size, from
 * the top-left corner, over the context's background colour when asked.
 */
public final class RenderableFactory {
    private RenderableFactory() {
    }

    /**
     * withBackground false draws the drawing's bitmap alone, so wherever it is transparent the
     * picture below shows through; true fills the drawing's rectangle with the background colour
     * first.
     */
    public static CompositeRenderable create(RasmContext rasmContext, boolean withBackground) {
        List<Renderable> renderables = new ArrayList<>();
        if (withBackground) {
            renderables.add(new TransformRenderable(rasmContext.getBackgroundColor(),
                    new Rect(0, 0, rasmContext.getWidth2(), rasmContext.getHeight2())));
        }
        renderables.add(new CompositeRenderable(rasmContext.getRasm()));
        return new CompositeRenderable(renderables);
    }
}
