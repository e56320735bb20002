/*
 * Stand-in for RasmView's BrushConfig (com.raedapps:rasmview, here relocated under renmero.drawing;
 * JitPack only, so no registry here serves it). It holds the settings of the brush that the
 * drawing view paints with: size (0..1 of the largest brush), opacity (0..1), whether it erases,
 * and whether it draws an arrow (the app's own Arrow brush).
 */
package renmero.drawing.brushtool.model;

public class BrushConfig {
    private float size = 0.25f;
    private float opacity = 1f;
    private boolean isEraser;
    private boolean isArrow;
    /** Stroke width in pixels of the largest brush; the drawing context keeps it in step with its canvas. */
    public float largestPixels = 64f;

    public float getSize() {
        return size;
    }

    public void setSize(float value) {
        size = Math.max(0f, Math.min(1f, value));
    }

    /**
     * The alpha of each dab that the library stamps along a stroke (0..1). The stand-in draws a stroke
     * as one path at the brush's opacity, so it keeps the value for the callers only.
     */
    private float flow = 1f;

    public float getFlow() {
        return flow;
    }

    public void setFlow(float value) {
        flow = Math.max(0f, Math.min(1f, value));
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float value) {
        if (value <= 0f || value > 1f) {
            throw new IllegalArgumentException("opacity must be between > 0 and <= 1");
        }
        opacity = value;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setEraser(boolean value) {
        isEraser = value;
    }

    public boolean isArrow() {
        return isArrow;
    }

    public void setArrow(boolean value) {
        isArrow = value;
    }

    /** Stroke width in pixels for a size of 0..1. */
    public int toPixels(float size) {
        return Math.max(1, Math.round(size * largestPixels));
    }
}
