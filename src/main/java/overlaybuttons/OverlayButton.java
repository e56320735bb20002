package overlaybuttons;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import app.ui.overlay.OverlayView;

/**
 * A round handle on a corner of an OverlayView's box. rect is kept in the overlay's own (unscaled,
 * unrotated) coordinates and is recomputed from the box by computeRect whenever the box changes;
 * the handle itself is drawn and touched at a fixed size in view coordinates.
 */
public abstract class OverlayButton {
    public final OverlayView overlay;
    public final RectF rect = new RectF();
    /** Radius of the drawn handle in pixels. */
    public final float radius;

    public OverlayButton(OverlayView overlay) {
        this.overlay = overlay;
        this.radius = 12f * overlay.getResources().getDisplayMetrics().density;
    }

    /** The handle's rect for the given box, in the overlay's own coordinates. */
    public abstract RectF computeRect(RectF bounds);

    /** Called after rect was set from the box. */
    public void onRectChanged() {
    }

    /** Draws the handle centred on (cx, cy), in view coordinates. */
    public abstract void draw(Canvas canvas, float cx, float cy);

    /** A tap on the handle. */
    public void onClick() {
    }

    /** A drag that started on the handle; the event is in view coordinates. */
    public void onDrag(MotionEvent event) {
    }
}
